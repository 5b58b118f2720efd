/*
 * Shows filter options in a RecyclerView, one row per FilterOption, with a checked or unchecked
 * checkbox image that follows the option's selected flag. The list is kept by reference, so a
 * caller that changes it must notify the adapter, as the filter dialog does after refilling it.
 * Each row's container gets an ItemClickListener carrying this adapter, the option, its position
 * and the code 2. FilterListener declares no methods.
 */
package com.ixravel.subscription.subhome.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;

import model.FilterOption;

import listeners.ItemClickListener;

import java.util.List;

public final class FilterOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FilterOption> items;
    public FilterListener listener;

    public FilterOptionsAdapter(List<FilterOption> items, FilterListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever the viewType, and the cast to ViewHolderData in
        // onBindViewHolder relies on that.
        return new ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_option, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // define item
        FilterOption item = items.get(position);

        // cast holder
        ViewHolderData viewHolderData = (ViewHolderData) holder;
        viewHolderData.filterName.setText(item.name);
        // Both branches set an image because holders are recycled, and setting only one case would
        // leave a stale image on a reused row.
        if (item.selected) {
            viewHolderData.checkBox.setImageResource(R.drawable.ic_checked_checkbox);
        } else {
            viewHolderData.checkBox.setImageResource(R.drawable.ic_unchecked_checkbox_svg);
        }

        // Each bind replaces the container's listener, so a recycled row carries the option and
        // position it was last bound to.
        viewHolderData.containerItem.setOnClickListener(new ItemClickListener(this, item, position, 2));
    }

    public class ViewHolderData extends RecyclerView.ViewHolder {

        @BindView(R.id.item_check)
        public ImageButton checkBox;

        @BindView(R.id.filter_name)
        public AppCompatTextView filterName;

        @BindView(R.id.item_container)
        public ConstraintLayout containerItem;

        public ViewHolderData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface FilterListener {

    }
}
