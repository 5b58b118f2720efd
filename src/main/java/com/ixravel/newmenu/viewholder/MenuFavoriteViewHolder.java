/*
 * Shows one saved favorite as a menu card. bindFavorite maps the Favorite to a MenuItem, loads its
 * image with Glide, and fills in the name and prices. It then styles the card by the application's
 * home screen design and wires the card, heart and add-to-bag clicks. The heart state comes from
 * showItemOptions, which compares the item id with the favorites cached in SessionCache. The
 * sign-in flag, captured once in the constructor, decides whether tapping the heart flips it or
 * opens SignInActivity. The old-price and sold-out blocks set the same views in both branches, so
 * recycled holders do not show a previous favorite's state.
 */
package com.ixravel.newmenu.viewholder;

import android.support.v4.media.TranslationHelper;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.FavoriteModifier;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import config.ConfigProvider;

import app.core.FavoriteMapper;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fonts.FontManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.order.ui2.MultiActionClickListener;

import menu.presenter.MenuPresenter;
import menu.presenter.MenuView;

import navigation.MenuNavigator;

import com.bumptech.glide.request.RequestOptions;

import tasks.MenuItemTask;

/**
 * Card holder for one favorite. context must be a MainActivity whenever the heart is tapped while
 * signed in, because that click handler casts it.
 */
public class MenuFavoriteViewHolder extends RecyclerView.ViewHolder implements MenuPresenter {
    /**
     * Threshold for the old price: only values above zero show a struck-through price.
     */
    public static final int NONE = 0;
    /**
     * Shimmer placeholder, hidden as soon as Glide reports either success or failure.
     */
    @BindView(R.id.loader)
    public ShimmerFrameLayout loader;
    @BindView(R.id.image_item)
    public ImageView image;
    @BindView(R.id.item_name)
    public TextView name;
    @BindView(R.id.item_price)
    public TextView price;
    @BindView(R.id.old_price)
    public TextView oldPrice;
    @BindView(R.id.container)
    public MaterialCardView container;

    @BindView(R.id.menuItemBottomButtons)
    public ConstraintLayout menuItemBottomButtons;

    @BindView(R.id.favorite_card)
    public FrameLayout favoriteCard;

    @BindView(R.id.favorite_container)
    public RelativeLayout favoriteContainer;

    @BindView(R.id.favorite_icon)
    public ImageView favoriteIcon;
    @BindView(R.id.add)
    public TextView addToCart;
    @BindView(R.id.ivSoldout)
    public ImageView ivSoldout;
    @BindView(R.id.soldout)
    public TextView soldout;
    /**
     * Receives the showFavorite, openItemDetail, getCategoryForItem and setEnabled calls made from
     * the click handlers.
     */
    public MenuView presenter;
    public Context context;
    /**
     * Read once from SessionStore when the holder is built. Signing in later does not change it
     * for this holder, so the heart display and its click path follow the value captured at
     * construction.
     */
    public boolean isSignedIn;

    public MenuFavoriteViewHolder(Context context, MenuView presenter, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.context = context;
        this.presenter = presenter;
        isSignedIn = SessionStore.getInstance().hasCustomer();

        // Runs after ButterKnife.bind, so addToCart is already assigned when its label is set.
        setupTranslations();
    }

    /**
     * unavailableStores must be non-null, and the application's home screen design must be
     * non-null, because a switch on a null String throws NullPointerException. newPriceValue is
     * always shown; oldPriceValue is shown only when above zero.
     */
    public final void bindFavorite(Favorite favorite, ArrayList<String> unavailableStores, double oldPriceValue,
                                   double newPriceValue) {
        StringBuilder modifiersString = new StringBuilder();
        // The click listeners and the heart state use this mapped MenuItem rather than reading the
        // Favorite's fields directly.
        MenuItem menuItem = FavoriteMapper.fromFavorite(favorite);

        String imageUrl = favorite.getAttributes().getImageUri();

        // Null, the literal text null, an empty string, or an address already containing
        // default-image.png all fall back to one fixed default image address, so Glide always gets
        // a non-empty address.
        if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty()
                || imageUrl.toLowerCase().contains("default-image.png")) {
            imageUrl = "https://cdn.example/system/default-image.png";
        }

        // Uses the memory cache and caches all data on disk, centre-cropped. The listener only
        // toggles visibility.
        Glide.with(context)
                .load(imageUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.centerCropTransform())
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        // On failure both the shimmer and the image are hidden, leaving the card
                        // without a picture.
                        loader.setVisibility(View.GONE);
                        image.setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its normal handling of the
                        // target after this listener.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        // Success makes the image visible again even if an earlier failed load on
                        // this recycled holder had hidden it.
                        image.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(image);

        {
            name.setText(favorite.getAttributes().getName());
            // The card shows newPriceValue, whereas the item screen opened on tap receives
            // favorite.getAttributes().getPrice().
            price.setText(StringUtils2.formatPrice(newPriceValue));

            for (FavoriteModifier modifier : favorite.getAttributes().getModifiers()) {
                if (!modifier.getName().isEmpty()) {
                    if (!TextUtils.isEmpty(modifiersString)) {
                        modifiersString.append(", ");
                    }
                    modifiersString.append(modifier.getName());
                }
            }
            {

                // Tapping the card reports the favorite to the presenter first, then opens the
                // item screen with null as its third argument.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.showFavorite(favorite);
                        MenuNavigator.OrderSubmitter.openItem(context, menuItem, null,
                                favorite.getAttributes().getPrice());

                    }
                });
                // Read on every bind. Unrecognised values fall through to the default branch.
                String design = SessionCache.getInstance().getApplication().getAttributes().getHomeScreenDesign();
                switch (design) {
                    // option-1 and the default branch are identical: default typeface, bottom
                    // buttons hidden, no stroke and no background.
                    case "option-1": {
                        price.setTypeface(FontManager.getDefaultTypeface());
                        menuItemBottomButtons.setVisibility(View.GONE);
                        container.setStrokeWidth(0);
                        container.setBackground(null);
                        break;
                    }
                    // Same as option-1, except the card keeps its background and gets a stroke
                    // width of 1.
                    case "option-2": {
                        price.setTypeface(FontManager.getDefaultTypeface());
                        menuItemBottomButtons.setVisibility(View.GONE);
                        container.setStrokeWidth(1);
                        break;
                    }
                    // Only this design shows the bottom buttons and uses the alternate typeface.
                    case "option-3": {
                        price.setTypeface(FontManager.getAlternateTypeface());
                        menuItemBottomButtons.setVisibility(View.VISIBLE);
                        container.setStrokeWidth(1);
                        break;
                    }
                    default: {
                        price.setTypeface(FontManager.getDefaultTypeface());
                        menuItemBottomButtons.setVisibility(View.GONE);
                        container.setStrokeWidth(0);
                        container.setBackground(null);
                        break;
                    }

                }

                // Sets the heart from the cached favorites on every bind, so a recycled card does
                // not keep the previous item's heart.
                showItemOptions(menuItem);

                // Always calls openItemDetail first. When signed in, it shows a loading dialog,
                // flips the heart at once and disables the presenter. When signed out, the item
                // and its category are stored in SessionCache and SignInActivity starts with
                // favorite_home set, but only if the presenter finds a category.
                favoriteContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.openItemDetail(menuItem);
                        MenuCategory menuCategory = presenter.getCategoryForItem(menuItem);

                        if (isSignedIn) {
                            ((MainActivity) context).showLoadingDialog();

                            // Reads the cache as it is before any change. An item already saved
                            // therefore shows the empty heart, and an unsaved one shows the filled
                            // heart.
                            if (SessionCache.getInstance().getFavorites().contains(menuItem.getId())) {
                                favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
                                favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
                            } else {
                                favoriteIcon.setImageResource(R.drawable.ic_heart);
                                favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
                            }

                            presenter.setEnabled(false);
                        } else {
                            if (menuCategory != null) {
                                SessionCache.getInstance().setFavoriteMenuCategory(menuCategory);
                                SessionCache.getInstance().setFavoriteMenuItem(menuItem);
                                Intent intent = new Intent(context, SignInActivity.class);
                                intent.putExtra("favorite_home", true);
                                context.startActivity(intent);
                            }
                        }
                    }
                });

                // Menu-only applications get the disabled oval background, but the listener below
                // is still attached and the button stays enabled unless the item is sold out.
                if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    addToCart.setBackgroundResource(R.drawable.background_oval_disabled);
                } else {
                    addToCart.setBackgroundResource(R.drawable.background_oval);
                }
                // The listener receives this holder together with both the mapped item and the
                // original favorite.
                addToCart.setOnClickListener(new MultiActionClickListener(this, menuItem, favorite, 3));

            }

            // Example: an oldPriceValue of 12.5 shows the formatted 12.5 struck through. A value
            // of 0 or below clears and hides the field, so a recycled card shows no stale price.
            if (oldPriceValue > NONE) {
                SpannedString spannedString = StringUtils2.formatPrice(oldPriceValue);
                SpannableString ss = new SpannableString(spannedString);
                // The span covers the whole formatted text, from index 0 to its length.
                ss.setSpan(new StrikethroughSpan(), 0, spannedString.length(), 0);
                oldPrice.setText(ss);
                oldPrice.setVisibility(View.VISIBLE);
            } else {
                oldPrice.setText(null);
                oldPrice.setVisibility(View.GONE);
            }

            // The card is sold out only when a store is selected and its id is in
            // unavailableStores. With no store id it always shows as available.
            if (SessionCache.getStoreId() != null && unavailableStores.contains(SessionCache.getStoreId())) {
                ivSoldout.setVisibility(View.VISIBLE);
                soldout.setVisibility(View.VISIBLE);
                TranslationHelper.setTranslatedText("sold_out", "SOLD OUT", soldout);
                // Dims the image with the soldout colour. The other branch replaces this with a
                // transparent filter rather than removing the filter.
                image.setColorFilter(ContextCompat.getColor(context, R.color.soldout));
                addToCart.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.disabled_tint)));
                // Runs after the menu-only background choice, so a sold-out item's button is
                // disabled and tinted whichever background it got.
                addToCart.setEnabled(false);
            } else {
                ivSoldout.setVisibility(View.GONE);
                soldout.setVisibility(View.GONE);
                // Every state the sold-out branch changes is restored here, which recycled holders
                // need.
                addToCart.setEnabled(true);
                image.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                addToCart.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_tint)));
            }
        }
    }

    /**
     * Overrides with empty bodies accept presenter calls without effect. The only ones with bodies
     * are removeFromCart, setupTranslations, showItemOptions and translate.
     */
    @Override
    public void showMenuLoaded() {

    }

    @Override
    public void showComponents(int itemQuantity, List<ComponentModifierItem> components, int pos, int totalCount) {

    }

    @Override
    public void updateComponents(int quantity, List<ComponentModifierItem> itemList, int parentPosition) {

    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyMenu() {

    }

    @Override
    public void showItemUnavailable(MenuItem item) {

    }

    @Override
    public void showLabelValue(String label, String value) {

    }

    @Override
    public void showStoreName(String storeName) {

    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showAlert(String title, String message) {

    }

    @Override
    public void showTotal(double total) {

    }

    @Override
    public void showFavoriteStatus(boolean isFavorite, String menuItemId) {

    }

    @Override
    public void logEvent(String eventDescription, HashMap<String, String> params, String origin, double value) {

    }

    @Override
    public void addItem(MenuCategory menuCategory, MenuItem menuItem) {

    }

    @Override
    public void showItemDetail(MenuItem item) {

    }

    @Override
    public void replaceItem(MenuCategory menuCategory, MenuItem item) {

    }

    @Override
    public void addToCart(MenuItem item, MenuCategory category, double subtotal, int quantity) {

    }

    /**
     * Skipped when context is null. Otherwise the item goes to a MenuItemTask that runs once the
     * ConfigProvider fetch completes, whether the fetch succeeded or failed.
     */
    @Override
    public void removeFromCart(MenuItem item) {
        if (context != null) {
            ConfigProvider configProvider = ConfigProvider.getInstance();
            configProvider.fetch().addOnCompleteListener(new MenuItemTask(configProvider, item, context, 5));
        }
    }

    @Override
    public void setPage(int currentPage) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showCategory(MenuCategory category) {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void setupTranslations() {
        // Sets the add-to-bag label from the add_to_bag key and a default text. It is called once
        // from the constructor, not on each bind.
        TranslationHelper.setTranslatedText("add_to_bag", "Add to Bag", addToCart);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void showFavorites(boolean isEnabled, ArrayList<Favorite> favoriteList) {

    }

    /**
     * Shows the empty heart unless the user was signed in at construction and the item id is in
     * the cached favorites. Example: when signed out, an id that is in the cache still gets the
     * empty heart, because isSignedIn is checked first.
     */
    @Override
    public void showItemOptions(MenuItem item) {
        if (!isSignedIn || !SessionCache.getInstance().getFavorites().contains(item.getId())) {
            favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
            favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_heart);
            favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
        }
    }

    @Override
    public void showItemImage(MenuItem item, ImageView image) {

    }

    @Override
    public void setItemList(boolean isAscending, List items) {

    }

    @Override
    public void showCampaigns(List<Campaign> list) {

    }

    @Override
    public void showPopularItems(ArrayList<MenuItem> items) {

    }

    @Override
    public void showRecentItems(ArrayList<MenuItem> items) {

    }

    @Override
    public void showFavoriteItems(ArrayList<MenuItem> items) {

    }

    @Override
    public void showStore(Store store) {

    }

    /**
     * Returns the same empty string for any key.
     */
    @Override
    public String translate(String key) {
        return "";
    }

    @Override
    public void setCategory(int page, MenuCategory category) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void setItemAvailable(boolean isAvailable, int position) {

    }

    /**
     * Last no-op callback; an empty cart changes nothing on this card.
     */
    @Override
    public void showEmptyCart() {

    }
}
