/*
 * RecyclerView adapter that shows menu categories as tiles with an image and a localized name, and
 * reports a tapped category to the listener given at construction. The category list is held by
 * reference, so its size and contents at bind time decide what is shown. Each bind starts a Glide
 * load whose listener swaps the shimmer loader for the image.
 */
package com.ixravel.newmenu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

import app.core.LanguageManager;
import app.core.StringUtils2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public final class NewHomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held, not copied, so changes made to this list elsewhere appear only after a notify call on
     * this adapter.
     */
    public List<MenuCategory> menuCategories;
    public Context context;
    public NewHomeMenuAdapter.OnCategoryClickListener listener;

    public NewHomeMenuAdapter(Context context, List<MenuCategory> menuCategories, NewHomeMenuAdapter.OnCategoryClickListener listener) {
        this.menuCategories = menuCategories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder)new NewHomeMenuAdapter.ViewHolderData(
                m_2.d(viewGroup, R.layout.tab_category, viewGroup, false)
        );
    }

    @Override
    public final int getItemCount() {
        return this.menuCategories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NewHomeMenuAdapter.ViewHolderData viewHolder = (NewHomeMenuAdapter.ViewHolderData) holder;
        final MenuCategory menuItem = (MenuCategory) this.menuCategories.get(position);

        String image = menuItem.getImage();
        // Null, the text "null" in any case, an empty string, or any path containing
        // default-image.png all fall back to the fixed default image URL. For example, "null" goes
        // straight to the default, while "img/burger.png" is passed through formatImageUrl.
        String imageUrl = image != null && !image.equalsIgnoreCase("null") && !image.isEmpty() && !image.toLowerCase().contains("default-image.png") ? StringUtils2.formatImageUrl(image) : "https://cdn.menu-host.example/system/default-image.png";
        // Memory caching stays on and DiskCacheStrategy.ALL keeps both the original and the
        // transformed image on disk, so a tile scrolled back into view can reuse a cached image.
        // centerInside scales the whole image to fit inside the tile.
        Glide.with(context)
                .load(imageUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.centerInsideTransform())
                .listener(new HomeMenuImageListener(viewHolder))
                .into(viewHolder.itemImage);

        viewHolder.itemName.setText(menuItem.getName(LanguageManager.getInstance().getLanguage()));
        // The click listener is reset on every bind because holders are recycled. The lambda
        // captures this position's category rather than reading the position at click time.
        viewHolder.mainItem.setOnClickListener(v -> {
            listener.onCategorySelected(menuItem);
        });
    }


    /**
     * ButterKnife.bind fills the annotated fields through the generated binding, so each id must
     * exist in tab_category.
     */
    public class ViewHolderData extends RecyclerView.ViewHolder {

        @BindView(R.id.tab_image)
        public ImageView itemImage;
        @BindView(R.id.tab_title)
        public TextView itemName;
        @BindView(R.id.category_image_card)
        public CardView mainItem;
        @BindView(R.id.loader)
        public ShimmerFrameLayout loader;

        public ViewHolderData(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCategoryClickListener {
        void onCategorySelected(MenuCategory menuItem);
    }


}
