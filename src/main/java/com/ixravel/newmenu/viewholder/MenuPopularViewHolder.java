/*
 * Fills one menu-item card in a RecyclerView list and implements MenuPresenter, though of its
 * overrides only setupTranslations, removeFromCart and showItemOptions do any work, translate
 * returns an empty string and the rest are empty. The constructor binds the views and sets the
 * add-to-bag label once, then bindMenuItem runs for each item shown. It reads the customer, store,
 * favorites and app settings from SessionStore and SessionCache, loads the image with Glide, and
 * sets text, favorite icon, click listeners, old price, sold-out state and a design-specific
 * style. bindMenuItem must set favoritesEnabled before it calls showItemOptions, which reads that
 * field.
 */
package com.ixravel.newmenu.viewholder;

import android.support.v4.media.TranslationHelper;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import navigation.MenuNavigator;

import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import tasks.MenuItemTask;

import fonts.FontManager;

import menu.presenter.MenuView;
import menu.presenter.MenuPresenter;

import config.ConfigProvider;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import app.menu2.MenuItemClickListener;

/**
 * Card holder that also acts as the MenuPresenter handed to MenuItemClickListener for the
 * add-to-bag button.
 */
public class MenuPopularViewHolder extends RecyclerView.ViewHolder implements MenuPresenter {
    @BindView(R.id.image_item)
    public ImageView image;
    @BindView(R.id.item_name)
    public TextView name;
    @BindView(R.id.item_price)
    public TextView price;
    @BindView(R.id.loader)
    public ShimmerFrameLayout loader;
    @BindView(R.id.container)
    public MaterialCardView container;
    @BindView(R.id.favorite_icon)
    public ImageView favoriteIcon;
    @BindView(R.id.favorite_container)
    public RelativeLayout favoriteContainer;
    @BindView(R.id.favorite_card)
    public FrameLayout favoriteCard;
    @BindView(R.id.ivSoldout)
    public ImageView ivSoldout;
    @BindView(R.id.soldout)
    public TextView soldout;
    @BindView(org.koin.android.R.id.add)
    public TextView addToBag;
    @BindView(R.id.old_price)
    public TextView oldPrice;
    @BindView(R.id.menuItemBottomButtons)
    public ConstraintLayout menuItemBottomButtons;
    /**
     * Context used for Glide, colors and navigation; the favorite click casts it to MainActivity.
     */
    public Context context;
    public MenuView presenter;
    /**
     * Set at the start of each bindMenuItem call and read by showItemOptions and the favorite
     * click listener.
     */
    public boolean favoritesEnabled;
    public MenuPopularViewHolder(@NonNull Context context, MenuView presenter, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = presenter;
        // Must run after ButterKnife.bind, since it writes into addToBag, which is null before
        // binding.
        setupTranslations();
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("add_to_bag", "Add to Bag", addToBag);
    }



    @Override
    public void showStoreName(String name) {

    }

    @Override
    public void showLabelValue(String label, String value) {

    }

    @Override
    public String translate(String text) {
        return "";
    }

    @Override
    public void showErrorMessage(String message) {

    }

    // ADAPTER HOLDER METHODS

    public void bindMenuItem(final MenuItem item, ArrayList<String> soln1, double soln2, double soln3) {
        // Favorites need a logged-in customer; this value drives the favorite card, the icon color
        // and the click handling below.
        favoritesEnabled = SessionStore.getInstance().hasCustomer();
        String src = item.getAttributes().getImage();
        // Null, the text "null", empty, or any URL already naming default-image.png all fall back
        // to the same default image, so Glide always gets a non-empty URL.
        if (src == null || src.equalsIgnoreCase("null") || src.isEmpty() || src.toLowerCase().contains("default-image.png")) {
            src = "https://cdn.images.example/system/default-image.png";
        }

        // Store-specific price for the current store; it goes to add-to-bag and the item screen,
        // while the shown price comes from soln3.
        double cartPrice = item.getAttributes().getPrice(SessionCache.getStoreId());


        // Memory and disk caching stay on, and centerCrop fills the image view; the shimmer loader
        // is hidden only from inside the listener.
        Glide.with(context).load(src).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.centerCropTransform())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure both the loader and the image are hidden, so the card shows
                        // no picture at all.
                        loader.setVisibility(View.GONE);
                        image.setVisibility(View.GONE);
                        // Returning false in both callbacks lets Glide carry on with its normal
                        // handling of the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        image.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(image);

        name.setText(item.getAttributes().getName());
        // Shown price is soln3 as given by the caller, not the store price read above.
        price.setText(StringUtils2.formatPrice(soln3));

        // favorite card visibility
        if(favoritesEnabled && !item.isCombo) {
            favoriteCard.setVisibility(View.VISIBLE);
        } else {
            favoriteCard.setVisibility(View.GONE);
        }

        // favorite icon
        showItemOptions(item);

        // favorite onclick
        favoriteContainer.setOnClickListener(view -> {
            presenter.openItemDetail(item);
            if (favoritesEnabled) {
                ((MainActivity) context).showLoadingDialog();

                if (SessionCache.getInstance().getFavorites().contains(item.getId())) {
                    favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
                    favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
                } else {
                    favoriteIcon.setImageResource(R.drawable.ic_heart);
                    favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
                }
                presenter.openItemDetail(item);
                presenter.setEnabled(false);
            }
        });
        // add to bag looks disabled if menu only app
        if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
            addToBag.setBackgroundResource(R.drawable.background_oval_disabled);
        } else {
            addToBag.setBackgroundResource(R.drawable.background_oval);
        }

        // Each bind replaces the listener, so a recycled card never acts on the item it showed
        // before.
        addToBag.setOnClickListener(new MenuItemClickListener(this,item,cartPrice, 0));

        // Tapping the card sets the title from the item id and opens the item with the store
        // price, not soln3.
        container.setOnClickListener(view -> {
            presenter.setTitle(item.getId());
            MenuNavigator.OrderSubmitter.openItem(context, item, null, cartPrice);
        });

        // With soln2 = 12.5 the old price is formatted and struck through end to end; 0 or a
        // negative value hides it.
        if(soln2 > 0) {
            SpannedString oldP = StringUtils2.formatPrice(soln2);
            SpannableString spannableString = new SpannableString(oldP);
            // The span covers the whole formatted text, from index 0 to its length.
            spannableString.setSpan(new StrikethroughSpan(), 0, oldP.length(), 0);
            oldPrice.setText(spannableString);
            oldPrice.setVisibility(View.VISIBLE);
        } else {
            // Cleared and hidden so a recycled card does not keep an old price from an earlier
            // item.
            oldPrice.setText(null);
            oldPrice.setVisibility(View.GONE);
        }


        // soln1 holds the store ids where the item is sold out; e.g. store id "12" with soln1
        // ["12","40"] takes this branch, and a null store id always counts as available.
        if(SessionCache.getStoreId() != null && soln1.contains(SessionCache.getStoreId())) {
            ivSoldout.setVisibility(View.VISIBLE);
            soldout.setVisibility(View.VISIBLE);
            TranslationHelper.setTranslatedText("sold_out", "SOLD OUT", soldout);
            image.setColorFilter(ContextCompat.getColor(context, R.color.soldout));
            // Tint draws over whichever background the menu-only check set, so a sold-out item
            // looks disabled either way.
            addToBag.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.disabled_tint)));
            addToBag.setEnabled(false);
        } else {
            ivSoldout.setVisibility(View.GONE);
            soldout.setVisibility(View.GONE);
            // Both branches set every view they touch, since a recycled holder may still carry the
            // sold-out state.
            addToBag.setEnabled(true);
            image.setColorFilter(ContextCompat.getColor(context,R.color.transparent));
            addToBag.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_tint)));
        }

        // A null design value would throw at this switch; any value other than "option-2" or
        // "option-3" takes the default branch wherever it stands.
        switch (SessionCache.getInstance().getApplication().getAttributes().getHomeScreenDesign()) {
            // Flat style: no stroke, no card background and no bottom buttons.
            default: {
                price.setTypeface(FontManager.getDefaultFont());
                menuItemBottomButtons.setVisibility(View.GONE);
                container.setStrokeWidth(0);
                container.setBackground(null);
                break;
            }

            case "option-2": {
                price.setTypeface(FontManager.getDefaultFont());
                menuItemBottomButtons.setVisibility(View.GONE);
                // Keeps the card background and adds a 1 px outline, still without bottom buttons.
                container.setStrokeWidth(1);
                break;
            }

            // Only style using the accent font and showing the bottom buttons; as the last branch
            // it needs no break.
            case "option-3": {
                price.setTypeface(FontManager.getAccentFont());
                menuItemBottomButtons.setVisibility(View.VISIBLE);
                container.setStrokeWidth(1);
            }
        }
    }

    @Override
    public void setItemList(boolean lorder_setting, List base_items) {

    }

    @Override
    public void showTotal(double total) {

    }

    @Override
    public void removeFromCart(MenuItem item) {
        // Without a context nothing happens; otherwise a MenuItemTask is run for the item once the
        // config fetch completes.
        if (context != null) {
            ConfigProvider provider = ConfigProvider.getInstance();
            provider.fetch().addOnCompleteListener(new MenuItemTask(provider, item, context, 5));
        }
    }

    @Override
    public void addItem(MenuCategory category, MenuItem item) {

    }

    @Override
    public void replaceItem(MenuCategory category, MenuItem item) {

    }

    @Override
    public void addToCart(MenuItem item, MenuCategory category, double price, int quantity) {

    }

    @Override
    public void setPage(int pos) {

    }

    @Override
    public void showMenuLoaded() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showFavorites(boolean refresh, ArrayList<Favorite> items) {

    }

    @Override
    public void showComponents(int pagerPosition, List<ComponentModifierItem> items, int defaultPageShown, int pageNumber) {

    }

    @Override
    public void showFavoriteStatus(boolean isFavorite, String message) {

    }

    @Override
    public void showAlert(String typeff, String message) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void showPopularItems(ArrayList<MenuItem> items) {

    }

    @Override
    public void showFavoriteItems(ArrayList<MenuItem> items) {

    }

    @Override
    public void showItemImage(MenuItem item, ImageView target) {

    }

    @Override
    public void showRecentItems(ArrayList<MenuItem> recentItemsModel) {

    }

    @Override
    public void showItemUnavailable(MenuItem item) {

    }

    @Override
    public void setItemAvailable(boolean outOfStock, int quantity) {

    }

    @Override
    public void showItemOptions(MenuItem item) {
        // A full heart needs both a logged-in customer and the item id in the cached favorites;
        // otherwise the empty heart is shown.
        if(favoritesEnabled && SessionCache.getInstance().getFavorites().contains(item.getId())) {
            favoriteIcon.setImageResource(R.drawable.ic_heart);
            favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
            favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
        }
    }

    @Override
    public void showItemDetail(MenuItem item) {

    }

    @Override
    public void setCategory(int categoryHeaderPosition, MenuCategory currentCategory) {

    }

    @Override
    public void updateComponents(int defaultPageShown, List<ComponentModifierItem> items, int pageNumber) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showEmptyMenu() {

    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void showEmptyCart() {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void showCategory(MenuCategory category) {

    }

    @Override
    public void logEvent(String screen_name, HashMap<String, String> params, String setCurrentScreen, double setMinimumSessionDuration) {

    }

    @Override
    public void showCampaigns(List<Campaign> campaigns) {

    }

    @Override
    public void hideLoading() {

    }
}
