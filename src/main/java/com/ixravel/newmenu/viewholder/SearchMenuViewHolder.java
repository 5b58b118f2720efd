/*
 * Shows a search-result menu item in a row. replaceItem sets the tap handlers, loads the image
 * through Glide, fills in the localized name and description and the store price, shows a favorite
 * heart, and wires the add-to-bag button. Like the recent-item holder, it implements MenuPresenter
 * with mostly empty callbacks so it can be handed to MenuItemClickListener. The constructor binds
 * the views and applies the add button translation; replaceItem must then run for each position.
 * Text follows LanguageManager's language code, and sign-in and favorites come from SessionStore
 * and SessionCache.
 */
package com.ixravel.newmenu.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import app.menu2.MenuItemClickListener;


import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import tasks.MenuItemTask;

import menu.presenter.MenuView;
import menu.presenter.MenuPresenter;

import config.ConfigProvider;

public class SearchMenuViewHolder extends RecyclerView.ViewHolder implements MenuPresenter {

    // region Binding
    @BindView(R.id.cardBag)
    public ConstraintLayout container;
    @BindView(R.id.itemImage)
    public ImageView itemImage;
    @BindView(R.id.itemName)
    public AppCompatTextView itemName;
    @BindView(R.id.itemDescription)
    public AppCompatTextView itemDescription;
    @BindView(R.id.itemPrice)
    public AppCompatTextView itemPrice;
    @BindView(R.id.addToBag)
    public AppCompatButton addToBag;
    @BindView(R.id.favorite_container)
    public RelativeLayout favoriteContainer;
    @BindView(R.id.favorite_card)
    public FrameLayout favoriteCard;
    @BindView(R.id.favorite_icon)
    public ImageView favoriteIcon;
    public static final int VIEW_TYPE = 0;
    // endregion

    // region Inits
    public Context context;
    /**
     * Tap handlers set in replaceItem call addItemToCategory and toggleFavorite on this.
     */
    public MenuView presenter;


    // endregion

    // region Translations
    @Override
    public void setupTranslations() {
        // Looks up the label through SessionCache's translateWithDefault, once at construction.
        addToBag.setText(SessionCache.getInstance().translateWithDefault("add_to_bag", "Add to Bag"));
    }
    // endregion

    // region Implementations
    @Override
    public void showRefreshing() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void setPresenter(Object presenter) {
        MenuView menuView = (MenuView) presenter;
    }

    @Override
    public void showErrorMessage(String errorMessage) {
    }

    @Override
    public void showItemUnavailable(MenuItem item) {

    }

    public void updateFavoriteIcon(MenuItem item) {
        // Reads the sign-in state directly from SessionStore on every call, so it works without
        // any earlier bind. It only changes the tint and keeps whatever icon drawable the layout
        // set.
        if (SessionStore.getInstance().hasCustomer() && SessionCache.getInstance().getFavorites().contains(item.getId())) {
            // Favorite
            favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
        } else {
            // Not Favorite
            favoriteIcon.setColorFilter(Color.parseColor("#DEDEDE"));
        }
    }

    @Override
    public void setItemList(boolean b, List list) {
    }

    @Override
    public void showMenuLoaded() {
    }

    @Override
    public void showCategory(MenuCategory menuCategory) {
    }

    @Override
    public void showAlert(String s, String s1) {
    }

    @Override
    public void showToast(String toastMessage) {
    }

    @Override
    public void showInfo(String s) {

    }

    @Override
    public void showCampaigns(List<Campaign> campaigns) {
    }

    @Override
    public void showEmptyMenu() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showStoreName(String s) {
    }

    @Override
    public String translate(String s) {
        return "";
    }

    @Override
    public void showItemImage(MenuItem menuItem, ImageView imageView) {
    }

    @Override
    public void showFavoriteStatus(boolean b, String s) {
    }

    @Override
    public void showEmptyCart() {
    }

    @Override
    public void showFavoriteItems(ArrayList<MenuItem> arrayList) {
    }

    @Override
    public void logEvent(String s, HashMap<String, String> hashMap, String s1, double v) {

    }

    @Override
    public void setCategory(int i, MenuCategory menuCategory) {

    }

    @Override
    public void setPage(int i) {

    }

    @Override
    public void showTotal(double v) {

    }

    @Override
    public void setItemAvailable(boolean available, int pos) {
    }

    @Override
    public void showRecentItems(ArrayList<MenuItem> arrayList) {
    }

    @Override
    public void showStore(Store store) {
    }

    @Override
    public void showLabelValue(String label, String value) {
    }

    @Override
    public void showItemDetail(MenuItem menuItem) {
    }

    @Override
    public void showPopularItems(ArrayList<MenuItem> arrayList) {
    }

    @Override
    public void showCampaign(Campaign campaign) {
    }

    @Override
    public void updateComponents(int i, List<ComponentModifierItem> list, int i1) {
    }

    @Override
    public void showComponents(int i, List<ComponentModifierItem> list, int i1, int i2) {
    }

    @Override
    public void showFavorites(boolean b, ArrayList<Favorite> favorites) {
    }

    @Override
    public void showItemOptions(MenuItem menuItem) {
    }

    @Override
    public void addItem(MenuCategory category, MenuItem item) {
    }

    @Override
    public void addToCart(MenuItem menuItem, MenuCategory menuCategory, double v, int i) {
    }

    @Override
    public void replaceItem(MenuCategory category, MenuItem item) {

        // Tapping the row and tapping the image do the same thing: both pass this category and
        // item to presenter.addItemToCategory.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.addItemToCategory(category, item);
            }
        });

        itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.addItemToCategory(category, item);
            }
        });

        String imagePath = item.getImage();
        // A null, "null", empty or default-image path falls back to the default image URL. Any
        // other path goes through StringUtils2.formatImageUrl before loading, whereas the recent
        // holder loads its raw path.
        if (imagePath == null || imagePath.equalsIgnoreCase("null") || imagePath.isEmpty() || imagePath.toLowerCase().contains("default-image.png"))
            imagePath = "https://cdn.menuapp.example/system/default-image.png";
        else
            imagePath = StringUtils2.formatImageUrl(imagePath);

        // centerInside keeps the whole image visible. On failure the image becomes INVISIBLE,
        // which keeps its layout space. Returning false leaves Glide's default handling in place.
        RequestOptions options = RequestOptions.centerInsideTransform();
        RequestListener<Drawable> target = new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                itemImage.setVisibility(View.INVISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                itemImage.setVisibility(View.VISIBLE);
                return false;
            }

        };

        RequestBuilder<Drawable> request = Glide
                .with(context)
                .load(imagePath)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .listener(target);

        request.into(itemImage);

        String itemDescription = item.getDescription(LanguageManager.getInstance().getLanguageCode());
        // A null, empty or literal "null" description clears the text, so a recycled row does not
        // show the previous item's description.
        if (itemDescription != null && !itemDescription.isEmpty() && !itemDescription.equalsIgnoreCase("null"))
            this.itemDescription.setText(itemDescription);
        else
            this.itemDescription.setText("");

        // The store id is looked up only when an order store is set. Otherwise getPrice receives
        // null.
        String storeId = SessionCache.getInstance().getOrderStore() != null ? android.support.v4.media.b_2.f() : null;

        double price = item.getPrice(storeId);


        // The price text is always set, but zero or a negative value hides it with INVISIBLE and
        // keeps its space. For example, 0.0 is hidden and 4.5 is shown.
        this.itemPrice.setText(StringUtils2.formatPrice(price));
        if (price > 0)
            this.itemPrice.setVisibility(View.VISIBLE);
        else
            this.itemPrice.setVisibility(View.INVISIBLE);

        this.itemName.setText(item.getName(LanguageManager.getInstance().getLanguageCode()));

        // Guests and combo items get an INVISIBLE heart that still takes its space, unlike the
        // GONE used by the recent holder.
        favoriteCard.setVisibility(SessionStore.getInstance().hasCustomer() && !item.isCombo ? View.VISIBLE : View.INVISIBLE);
        updateFavoriteIcon(item);
        // A tap passes the item id straight to presenter.toggleFavorite, with no sign-in redirect
        // and no icon change here.
        favoriteContainer.setOnClickListener(view -> presenter.toggleFavorite(item.getId()));

        // Only the tint differs between menu-only apps (disabled tint) and other apps (primary
        // tint). The click listener below is attached either way.
        if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
            addToBag.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.disabled_tint)));
        } else {
            addToBag.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.primary_tint)));
        }

        // Passes this holder as the MenuPresenter, the item, the displayed store price and 1.
        addToBag.setOnClickListener(new MenuItemClickListener(this, item, price, 1));

    }

    @Override
    public void removeFromCart(MenuItem item) {
        // Does nothing without a context. Otherwise it waits for the config fetch and then runs
        // MenuItemTask with the provider, the item, the context and 5, the same as the recent
        // holder.
        Context ctx = context;
        if (ctx != null) {
            ConfigProvider provider = ConfigProvider.getInstance();
            provider.fetch().addOnCompleteListener(new MenuItemTask(provider, item, ctx, 5));
        }
    }

    // endregion

    public SearchMenuViewHolder(Context context, MenuView presenter, View view) {
        super(view);
        // Views must be bound before setupTranslations writes the add button label.
        ButterKnife.bind(this, view);
        this.context = context;
        this.presenter = presenter;
        setupTranslations();
    }
}
