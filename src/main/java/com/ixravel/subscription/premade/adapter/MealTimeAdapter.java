/*
 * Renders meal plan entries as RecyclerView rows, each offering store pickup or delivery plus a
 * time and a place to set. onBindViewHolder reads the MealPlanItem at the position. together picks
 * between the name-and-price header and a combined price line, and free picks which side is
 * highlighted and which time and place fields fill the two cards. It then attaches fresh click
 * handlers to the two cards and the two mode labels, each given the adapter, the item, the
 * position and a constant. The list, context and listener live in public fields set by the
 * constructor.
 */
package com.ixravel.subscription.premade.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import premade.clicks.PickupClickListener;

import fj.MealPlanItem;

import java.util.List;

import app.core.SessionCache;
import app.core.StringUtils2;

import ri.ItemClickListener;

import app.core.ContextUtils;

import ug.AdapterItemClickListener;

import vf.PositionClickListener;

public final class MealTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MealPlanItem> mealTimes;
    public Context context;
    public OnMealTimeActionListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_plan, parent, false));
    }

    public class ViewHolderData extends RecyclerView.ViewHolder {

        @BindView(R.id.top_layout)
        public ConstraintLayout topLayout;
        @BindView(R.id.meal_time)
        public AppCompatTextView mealTime, priceMealTime, pickupLabel, deliveryLabel, typeTimeLabel, typeAddressLabel, togetherPrice;
        @BindView(R.id.type_time_label_image)
        public ImageView typeTimeLabelImage, typeAddressLabelImage;
        @BindView(R.id.type_time)
        public MaterialCardView typeTime, typeAddress;
        @BindView(R.id.pickup_label_selection)
        public View pickupLabelSelection, deliveryLabelSelection;

        public ViewHolderData(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MealTimeAdapter(Context context, List<MealPlanItem> mealTimes, OnMealTimeActionListener listener) {
        this.mealTimes = mealTimes;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.mealTimes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderData viewHolderData = (ViewHolderData) holder;
        MealPlanItem mealTime = this.mealTimes.get(position);

        // Combined rows hide the whole header and show only the shared price unless the item is
        // free, as "+", then the formatted togetherPrice, then " sr/delivery".
        if (mealTime.together) {
            viewHolderData.topLayout.setVisibility(View.GONE);

            if (!mealTime.free) {
                viewHolderData.togetherPrice.setVisibility(View.VISIBLE);
                String price = new StringBuilder("+")
                        .append(StringUtils2.formatPrice(mealTime.togetherPrice))
                        .append(" sr/delivery")
                        .toString();

                viewHolderData.togetherPrice.setText(price);
            } else {
                viewHolderData.togetherPrice.setVisibility(View.GONE);
            }
        } else {
            // Separate rows show their name and, unless free, their own price in the same "+…
            // sr/delivery" form. The header is shown again and the combined price hidden because
            // the holder may last have shown a combined row.
            viewHolderData.mealTime.setText(mealTime.name);

            if (mealTime.free) {
                viewHolderData.priceMealTime.setVisibility(View.GONE);
            } else {
                viewHolderData.priceMealTime.setVisibility(View.VISIBLE);
                String price = new StringBuilder("+")
                        .append(StringUtils2.formatPrice(mealTime.price))
                        .append(" sr/delivery")
                        .toString();

                viewHolderData.priceMealTime.setText(price);
            }
            viewHolderData.topLayout.setVisibility(View.VISIBLE);
            viewHolderData.togetherPrice.setVisibility(View.GONE);
        }

        // Both mode labels are rewritten on every bind from the session translations, with the
        // English text passed as the default.
        viewHolderData.pickupLabel.setText(SessionCache.getInstance().translateWithDefault("store_pickup", "STORE PICKUP"));
        viewHolderData.deliveryLabel.setText(SessionCache.getInstance().translateWithDefault("delivery", "DELIVERY"));

        // One resolved colour string highlights whichever mode is active, and Color.parseColor
        // throws if it cannot parse it.
        String color = ContextUtils.resolve(this.context);

        // free selects the pickup side: its marker shows and its label takes the highlight colour,
        // while the delivery marker is hidden and its label greyed. The else branch mirrors this,
        // so every bind resets both sides of a reused holder.
        if (mealTime.free) {
            viewHolderData.pickupLabelSelection.setVisibility(View.VISIBLE);
            viewHolderData.pickupLabel.setTextColor(Color.parseColor(color));

            viewHolderData.deliveryLabelSelection.setVisibility(View.GONE);
            viewHolderData.deliveryLabel.setTextColor(this.context.getResources().getColor(R.color.silver));

            // With a pickup time the card shows the already-set icon and "SET TO" plus that time,
            // e.g. a pickupTime of 10:00 gives "SET TO 10:00"; without one it prompts for a pickup
            // time.
            if (mealTime.hasPickupTime) {
                viewHolderData.typeTimeLabelImage.setImageResource(R.drawable.ic_order_type_time_and_location_already_set_svg);
                String text = SessionCache.getInstance().translateWithDefault("set_to", "SET TO") + " " + mealTime.pickupTime;
                viewHolderData.typeTimeLabel.setText(text);
            } else {
                viewHolderData.typeTimeLabelImage.setImageResource(R.drawable.ic_add_main_dish_snack_drink_svg);
                String text = SessionCache.getInstance().translateWithDefault("set_pickup_time", "SET PICKUP TIME");
                viewHolderData.typeTimeLabel.setText(text);
            }

            if (!mealTime.hasPickupLocation) {
                viewHolderData.typeAddressLabelImage.setImageResource(R.drawable.ic_add_main_dish_snack_drink_svg);
                String text = SessionCache.getInstance().translateWithDefault("set_pickup_branch", "SET PICKUP BRANCH");
                viewHolderData.typeAddressLabel.setText(text);
            } else {
                viewHolderData.typeAddressLabelImage.setImageResource(R.drawable.ic_order_type_time_and_location_already_set_svg);
                // The branch name is wrapped in double quotes, so a branch called Main reads SET
                // TO "Main".
                String text = SessionCache.getInstance().translateWithDefault("set_to", "SET TO") + " " + "\"" + mealTime.pickupBranchName + "\"";
                viewHolderData.typeAddressLabel.setText(text);
            }

        } else {
            viewHolderData.deliveryLabelSelection.setVisibility(View.VISIBLE);
            viewHolderData.deliveryLabel.setTextColor(Color.parseColor(color));

            viewHolderData.pickupLabelSelection.setVisibility(View.GONE);
            viewHolderData.pickupLabel.setTextColor(this.context.getResources().getColor(R.color.silver));

            // The delivery side follows the same pattern, using hasTimeSlot and deliveryTime for
            // the time card.
            if (mealTime.hasTimeSlot) {
                viewHolderData.typeTimeLabelImage.setImageResource(R.drawable.ic_order_type_time_and_location_already_set_svg);
                String text = SessionCache.getInstance().translateWithDefault("set_to", "SET TO") + " " + mealTime.deliveryTime;
                viewHolderData.typeTimeLabel.setText(text);
            } else {
                viewHolderData.typeTimeLabelImage.setImageResource(R.drawable.ic_add_main_dish_snack_drink_svg);
                String text = SessionCache.getInstance().translateWithDefault("set_delivery_time", "SET DELIVERY TIME");
                viewHolderData.typeTimeLabel.setText(text);
            }

            if (!mealTime.hasDeliveryAddress) {
                viewHolderData.typeAddressLabelImage.setImageResource(R.drawable.ic_add_main_dish_snack_drink_svg);
                String text = SessionCache.getInstance().translateWithDefault("set_delivery_address", "SET DELIVERY ADDRESS");
                viewHolderData.typeAddressLabel.setText(text);
            } else {
                viewHolderData.typeAddressLabelImage.setImageResource(R.drawable.ic_order_type_time_and_location_already_set_svg);
                // As on the pickup side, the address is quoted after the translated "SET TO" text.
                String text = SessionCache.getInstance().translateWithDefault("set_to", "SET TO") + " " + "\"" + mealTime.deliveryAddress + "\"";
                viewHolderData.typeAddressLabel.setText(text);
            }
        }

        // Handlers are rebuilt on each bind so they capture this item and position. The position
        // is fixed at bind time, so after list changes the holders must be rebound through a
        // notify call before clicks report current positions.
        viewHolderData.typeTime.setOnClickListener(new PickupClickListener(this, mealTime, position, 1));
        viewHolderData.typeAddress.setOnClickListener(new AdapterItemClickListener(this, mealTime, position, 3));
        viewHolderData.pickupLabel.setOnClickListener(new ItemClickListener(this, mealTime, position, 1));
        viewHolderData.deliveryLabel.setOnClickListener(new PositionClickListener(this, mealTime, position, 3));
    }

    /**
     * Declares no methods; the constructor only stores the given instance in the public listener
     * field.
     */
    public interface OnMealTimeActionListener {
    }
}
