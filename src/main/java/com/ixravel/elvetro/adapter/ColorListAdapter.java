/*
 * RecyclerView adapter that shows each color string as a circular swatch inflated from
 * item_car_color. It attaches a click listener to each swatch, built from the adapter, the color,
 * the position and zero. The colors list is held by reference.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import premade.clicks.PickupClickListener;

import java.util.List;

import app.core.ContextUtils;

public final class ColorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> colors;
    public ColorSelectListener listener;

    public ColorListAdapter(List<String> colors, ColorSelectListener listener){
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the item layout into the parent
        return new ViewHolderData(m_2.d(parent, R.layout.item_car_color, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolderData viewHolderData = (ViewHolderData) holder;

        final String data = colors.get(position);

        // Every # is removed before one is prepended, so both ff0000 and #ff0000 become #ff0000
        // before the drawable is created.
        viewHolderData.colorImage.setImageDrawable(ContextUtils.createColorDrawable("#" + data.replace("#","")));

        viewHolderData.itemColor.setOnClickListener(new PickupClickListener(this, data, position, 0));

    }

    @Override
    public int getItemCount() {
        // The count follows the shared colors list, so changes to that list must be signalled to
        // the adapter.
        return colors.size();
    }


    public class ViewHolderData extends RecyclerView.ViewHolder {

        @BindView(R.id.item_color_constraint)
        public FloatingActionButton itemColor;

        @BindView(R.id.color_image)
        public CircleImageView colorImage;


        public ViewHolderData(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ColorSelectListener {
    }

}
