/*
 * RecyclerView adapter that shows menu items as cards with an image, name, price, an optional
 * struck-through list price, an add button and a favorite heart, and routes taps to the MenuView
 * given at construction. Whether favorites are offered is read once from SessionStore when the
 * adapter is built, so a later sign-in does not change an existing adapter. Each bind installs
 * fresh click handlers and a PopularMenuImageListener on the recycled holder.
 * PopularMenuFavoriteClickListener reads the adapter's listener, context and favoritesEnabled
 * fields back from it.
 */
package com.ixravel.newmenu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import menu.presenter.MenuView;

import com.bumptech.glide.request.RequestOptions;

public final class PopularMenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MenuItem> items;
    public Context context;
    public MenuView listener;
    public boolean favoritesEnabled;

    public PopularMenuItemAdapter(Context context, List<com.ixravel.solosdk.api.models.objects.MenuItem> items, MenuView listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        // This flag decides both heart visibility during binds and which branch a heart tap takes.
        this.favoritesEnabled = SessionStore.getInstance().hasCustomer();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        return new PopularMenuItemAdapter.ViewHolderData(m_2.d(viewGroup, R.layout.item_menu_view_all, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolderData holder = (ViewHolderData) viewHolder;
        MenuItem item = items.get(i);

        // A card tap always opens the detail, separate from the add button and heart handlers set
        // further down.
        holder.container.setOnClickListener(v -> {
            listener.openItemDetail(item);
        });

        String _img_url = item.getAttributes().getImage();
        // Same fallback as the category tiles: null, "null", empty, or any path containing
        // default-image.png uses the default URL. For example, "" maps to the default, while
        // "items/cola.png" goes through formatImageUrl.
        String imageUrl = _img_url != null && !_img_url.equalsIgnoreCase("null") && !_img_url.isEmpty() && !_img_url.toLowerCase().contains("default-image.png") ? StringUtils2.formatImageUrl(_img_url) : "https://cdn.menu-host.example/system/default-image.png";

        // A list price above zero is shown with a strikethrough over its whole formatted text;
        // zero or less hides the field. Both cases set visibility because a recycled holder may
        // still show an earlier item's old price.
        if (item.getAttributes().getListPrice() > 0) {

            SpannedString spannable1 = StringUtils2.formatPrice(item.getListPrice());
            SpannableString spannable = new SpannableString(spannable1);
            spannable.setSpan(new StrikethroughSpan(), 0, spannable1.length(), 0);
            holder.oldPrice.setText(spannable);
            holder.oldPrice.setVisibility(View.VISIBLE);
        } else {
            holder.oldPrice.setVisibility(View.GONE);
        }

        // centerCrop fills the card's image area and crops any overflow, unlike the centerInside
        // used for category tiles.
        Glide.with(context)
                .load(imageUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.centerCropTransform())
                .listener(new PopularMenuImageListener(holder))
                .into(holder.image);

        // The shown price depends on the store id read from SessionCache.
        double price = item.getAttributes().getPrice(SessionCache.getStoreId());

        holder.price.setText(StringUtils2.formatPrice(price));

        holder.addToBag.setOnClickListener(v -> {
            // Items with any modifier groups go to the detail screen instead of the bag; items
            // with none are added to the bag straight away.
            if(item.getModifierGroups().size() > 0) {
                listener.openItemDetail(item);
            }else{
                listener.addItemToBag(item);
            }
        });

        holder.name.setText(item.getAttributes().getName());

        // The heart is hidden for combo items and whenever favorites are off.
        holder.favoriteCard.setVisibility(favoritesEnabled && !item.isCombo ? View.VISIBLE : View.GONE);
        // With favorites off, every item gets the grey empty heart, even one listed in the cached
        // favorites.
        final boolean isFavoriteMenuItem = favoritesEnabled && SessionCache.getInstance().getFavorites().contains(item.getId());
        holder.favoriteIcon.setImageResource(isFavoriteMenuItem ? R.drawable.ic_heart : R.drawable.ic_heart_empty);
        holder.favoriteIcon.setColorFilter(Color.parseColor(isFavoriteMenuItem ? "#F22424" : "#CCCCCC"));
        // A new listener per bind carries this item and holder, so a tap acts on the item
        // currently shown.
        holder.favoriteContainer.setOnClickListener(new PopularMenuFavoriteClickListener(this, item, holder));
        holder.menuItemBottomButtons.setVisibility(View.VISIBLE);
        // Visibility and stroke are set unconditionally so every recycled card ends up in the same
        // state.
        holder.container.setStrokeWidth(1);

    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class, so each id must be
     * present in item_menu_view_all.
     */
    public class ViewHolderData extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        public TextView name;
        @BindView(R.id.item_price)
        public TextView price;
        @BindView(R.id.old_price)
        public TextView oldPrice;
        @BindView(R.id.image_item)
        public ImageView image;
        @BindView(R.id.loader)
        public ShimmerFrameLayout loader;
        @BindView(R.id.favorite_container)
        public RelativeLayout favoriteContainer;
        @BindView(R.id.favorite_card)
        public FrameLayout favoriteCard;
        @BindView(R.id.favorite_icon)
        public ImageView favoriteIcon;
        @BindView(R.id.add)
        public TextView addToBag;
        @BindView(R.id.menuItemBottomButtons)
        public ConstraintLayout menuItemBottomButtons;
        @BindView(R.id.container)
        public MaterialCardView container;

        public ViewHolderData(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
