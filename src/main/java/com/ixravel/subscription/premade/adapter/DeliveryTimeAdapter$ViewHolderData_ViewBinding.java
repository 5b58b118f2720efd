/*
 * Binds the four views of a delivery-time row into a DeliveryTimeAdapter.ViewHolderData when
 * ButterKnife.bind runs in the holder's constructor, looking up each field by its id.
 */
package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class DeliveryTimeAdapter$ViewHolderData_ViewBinding implements Unbinder {
    
    /**
     * Any missing id or wrong view type throws, with the quoted field name in the message.
     */
    public DeliveryTimeAdapter$ViewHolderData_ViewBinding(DeliveryTimeAdapter.ViewHolderData target, View source) {
        target.timeMain = Utils.castView(Utils.findRequiredView(source, R.id.time_main, "field 'timeMain'"), R.id.time_main, "field 'timeMain'", MaterialCardView.class);
        target.checkImage = Utils.castView(Utils.findRequiredView(source, R.id.check_image, "field 'checkImage'"), R.id.check_image, "field 'checkImage'", ImageView.class);
        target.indicatorImage = Utils.castView(Utils.findRequiredView(source, R.id.indicator_image, "field 'indicatorImage'"), R.id.indicator_image, "field 'indicatorImage'", ImageView.class);
        // The time text is looked up with the id from org.koin.android.R rather than the app's R,
        // so the row layout must hold a view with that id.
        target.time = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.time, "field 'time'"), org.koin.android.R.id.time, "field 'time'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released here.
    }
}
