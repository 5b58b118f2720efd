/*
 * Binds the fourteen views of a meal-plan row into a MealTimeAdapter.ViewHolderData when
 * ButterKnife.bind runs in the holder's constructor. Each field is looked up by its own id. The
 * fields are the header, price and mode-label texts, the time and address cards with their label
 * and icon, the combined price text and two selection markers. Twelve lookups are cast to the
 * field's view type; the last two are not.
 */
package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class MealTimeAdapter$ViewHolderData_ViewBinding implements Unbinder {
    
    /**
     * A missing id or a view of the wrong type throws, with the quoted field name in the message.
     */
    public MealTimeAdapter$ViewHolderData_ViewBinding(MealTimeAdapter.ViewHolderData target, View source) {
        target.mealTime = Utils.castView(Utils.findRequiredView(source, R.id.meal_time, "field 'mealTime'"), R.id.meal_time, "field 'mealTime'", AppCompatTextView.class);
        target.priceMealTime = Utils.castView(Utils.findRequiredView(source, R.id.price_meal_time, "field 'priceMealTime'"), R.id.price_meal_time, "field 'priceMealTime'", AppCompatTextView.class);
        // This is the header block that MealTimeAdapter hides for combined rows and shows for
        // separate ones.
        target.topLayout = Utils.castView(Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'"), R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
        target.pickupLabel = Utils.castView(Utils.findRequiredView(source, R.id.pickup_label, "field 'pickupLabel'"), R.id.pickup_label, "field 'pickupLabel'", AppCompatTextView.class);
        target.deliveryLabel = Utils.castView(Utils.findRequiredView(source, R.id.delivery_label, "field 'deliveryLabel'"), R.id.delivery_label, "field 'deliveryLabel'", AppCompatTextView.class);
        target.typeTime = Utils.castView(Utils.findRequiredView(source, R.id.type_time, "field 'typeTime'"), R.id.type_time, "field 'typeTime'", MaterialCardView.class);
        target.typeTimeLabel = Utils.castView(Utils.findRequiredView(source, R.id.type_time_label, "field 'typeTimeLabel'"), R.id.type_time_label, "field 'typeTimeLabel'", AppCompatTextView.class);
        target.typeTimeLabelImage = Utils.castView(Utils.findRequiredView(source, R.id.type_time_label_image, "field 'typeTimeLabelImage'"), R.id.type_time_label_image, "field 'typeTimeLabelImage'", ImageView.class);
        target.typeAddress = Utils.castView(Utils.findRequiredView(source, R.id.type_address, "field 'typeAddress'"), R.id.type_address, "field 'typeAddress'", MaterialCardView.class);
        target.typeAddressLabel = Utils.castView(Utils.findRequiredView(source, R.id.type_address_label, "field 'typeAddressLabel'"), R.id.type_address_label, "field 'typeAddressLabel'", AppCompatTextView.class);
        target.typeAddressLabelImage = Utils.castView(Utils.findRequiredView(source, R.id.type_address_label_image, "field 'typeAddressLabelImage'"), R.id.type_address_label_image, "field 'typeAddressLabelImage'", ImageView.class);
        target.togetherPrice = Utils.castView(Utils.findRequiredView(source, R.id.together_price, "field 'togetherPrice'"), R.id.together_price, "field 'togetherPrice'", AppCompatTextView.class);
        // The selection markers are stored as plain View with no cast, so any view type with these
        // ids is accepted; the adapter only toggles their visibility.
        target.pickupLabelSelection = Utils.findRequiredView(source, R.id.pickup_label_selection, "field 'pickupLabelSelection'");
        target.deliveryLabelSelection = Utils.findRequiredView(source, R.id.delivery_label_selection, "field 'deliveryLabelSelection'");
    }

    @Override
    public void unbind() {
        // Bound views are not released here.
    }
}
