/*
 * Lists delivery time slots in a RecyclerView and shows which one is picked. Each row is inflated
 * from item_time_delivery and bound by ButterKnife. onBindViewHolder shows the slot label and
 * styles an available slot in the theme colour with a green dot and a click handler, or an
 * unavailable one in silver with a red dot and no handler. It then ticks the row whose position
 * equals selectedPosition.
 */
package com.ixravel.subscription.premade.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import fj.DeliveryTimeSlot;

import app.core.ContextUtils;

import vf.PositionClickListener;

public final class DeliveryTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DeliveryTimeSlot> times;
    public Context context;
    public OnTimeSelectedListener listener;
    /**
     * -1 matches no adapter position, since positions start at 0, so nothing is ticked until it is
     * set. It is public so code holding the adapter can move the selection, which shows only after
     * rebinding.
     */
    public int selectedPosition = -1;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_delivery, parent, false));
    }

    public class ViewHolderData extends RecyclerView.ViewHolder {

        @BindView(R.id.time_main)
        public MaterialCardView timeMain;
        @BindView(R.id.check_image)
        public ImageView checkImage;
        @BindView(R.id.indicator_image)
        public ImageView indicatorImage;
        @BindView(R.id.time)
        public AppCompatTextView time;

        public ViewHolderData(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public DeliveryTimeAdapter(Context context, List<DeliveryTimeSlot> times, OnTimeSelectedListener listener) {
        this.times = times;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.times.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderData viewHolderData = (ViewHolderData) holder;
        DeliveryTimeSlot time = this.times.get(position);
        viewHolderData.time.setText(time.label);

        if (time.available) {
            String color = ContextUtils.resolve(this.context);
            // Color.parseColor throws IllegalArgumentException if the resolved string is not a
            // colour it can parse, so such a value makes the bind fail.
            int colorInt = Color.parseColor(color);

            viewHolderData.time.setTextColor(colorInt);
            viewHolderData.indicatorImage.setImageResource(R.drawable.ic_ellipse_green);
            // Only available slots get a handler, built fresh with the adapter, the slot and its
            // position.
            viewHolderData.timeMain.setOnClickListener(new PositionClickListener(this, time, position, 2));
        } else {
            viewHolderData.time.setTextColor(context.getResources().getColor(R.color.silver));
            viewHolderData.indicatorImage.setImageResource(R.drawable.ic_ellipse_red);
            // Clearing is needed because a holder recycled from an available slot would otherwise
            // keep that slot's handler.
            viewHolderData.timeMain.setOnClickListener(null);
        }

        // Set in both branches so a reused holder drops a stale tick.
        if (selectedPosition == position) {
            viewHolderData.checkImage.setImageResource(R.drawable.ic_picked_payment_type_svg);
        } else {
            viewHolderData.checkImage.setImageResource(R.drawable.ic_rectangle_47);
        }
    }

    public interface OnTimeSelectedListener {
    }
}
