/*
 * Binds one subscription plan row: views are found by id when the holder is built, and bindItem
 * fills them and attaches click listeners. The calorie figure, day count, name, description, price
 * and order-type texts are fixed values, and the id passed in reaches only the container's click
 * listener. Part of the name is coloured with a value resolved from the context and embedded as
 * HTML. setSelection and clear have empty bodies.
 */
package com.ixravel.subscription.subhome.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;

import app.core.StringUtils2;

import cart.ui.ContainerClickListener;

import model.SubHomeItemBinder;

import java.util.ArrayList;

import handlers.ActivityClickListener;

import app.core.ContextUtils;

import callbacks.ItemCallback;

public class SubHomeViewHolder extends RecyclerView.ViewHolder implements SubHomeItemBinder {

    @BindView(R.id.item_image)
    public ImageView itemImage;

    @BindView(R.id.item_avg_cal)
    public AppCompatTextView averageCal;

    @BindView(R.id.item_days)
    public AppCompatTextView days;

    @BindView(R.id.item_name)
    public AppCompatTextView itemName;

    @BindView(R.id.item_price)
    public AppCompatTextView itemPrice;

    @BindView(R.id.item_description)
    public AppCompatTextView itemDescription;

    @BindView(R.id.item_order_type)
    public AppCompatTextView itemOrderType;

    @BindView(R.id.container)
    public ConstraintLayout container;

    public Context context;

    public ItemCallback callback;

    public SubHomeViewHolder(Context context,
                             ItemCallback callback,
                             @NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void bindItem(Integer id) {
        averageCal.setText("3200 avg cal/meal");
        days.setText("20 days");

        // The resolved string goes straight into the font tag's color attribute, and Html.fromHtml
        // turns the tagged name into styled text with only the "(40 meals)" part coloured.
        String color = ContextUtils.resolve(context);
        itemName.setText(Html.fromHtml("Keto Breakfast and Lunch Plan Lite <font color=" + color + ">(40 meals)</font>"));
        itemDescription.setText("2x meals per day  •  4x weeks  •  for 1x person");
        itemPrice.setText(StringUtils2.formatPrice(6000.00));

        // The container listener carries the item id and code 5, while the calorie text gets a
        // separate listener with code 16 and no id.
        container.setOnClickListener(new ContainerClickListener(this, id, 5));
        averageCal.setOnClickListener(new ActivityClickListener(this, 16));

        itemOrderType.setText("Delivery and VAT are included");
    }

    @Override
    public void setSelection(ArrayList<Integer> list) {

    }

    @Override
    public void clear() {

    }
}
