/*
 * Shows one recent menu item as a card in a RecyclerView. bindItem loads the image through Glide
 * while a shimmer loader is showing, fills in the name and prices, and sets click handlers for
 * opening the item, toggling the favorite and adding to the bag. It also applies sold-out styling
 * and the home-screen layout style, reading both from session state. The constructor binds the
 * views with ButterKnife, stores the context and presenter, and applies translations, so bindItem
 * must run after construction for each position. Customer, favorites, store id and app attributes
 * come from the SessionStore and SessionCache singletons and are read again on every bind. Most
 * MenuPresenter callbacks have empty bodies.
 */
package com.ixravel.newmenu.viewholder;

import android.support.v4.media.TranslationHelper;
import android.content.Context;
import android.content.Intent;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.auth.views.SignInActivity;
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

import app.menu2.RecentMenuClickListener;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import tasks.MenuItemTask;

import fonts.FontManager;

import menu.presenter.MenuView;
import menu.presenter.MenuPresenter;

import config.ConfigProvider;

/**
 * Implements MenuPresenter so the holder itself can be passed as the view argument to
 * RecentMenuClickListener.
 */
public class MenuRecentViewHolder extends RecyclerView.ViewHolder implements MenuPresenter {

    // region Binding
    @BindView(R.id.container)
    public MaterialCardView container;
    @BindView(R.id.image_item)
    public ImageView image;
    @BindView(R.id.item_name)
    public TextView name;
    @BindView(R.id.item_price)
    public TextView price;
    @BindView(R.id.loader)
    public ShimmerFrameLayout loader;
    @BindView(R.id.menuItemBottomButtons)
    public ConstraintLayout menuItemBottomButtons;
    @BindView(R.id.add)
    public TextView addToBag;
    @BindView(R.id.favorite_container)
    public RelativeLayout favoriteContainer;
    @BindView(R.id.favorite_card)
    public FrameLayout favoriteCard;
    @BindView(R.id.favorite_icon)
    public ImageView favoriteIcon;
    @BindView(R.id.ivSoldout)
    public ImageView ivSoldout;
    @BindView(R.id.soldout)
    public TextView soldout;
    @BindView(R.id.old_price)
    public TextView oldPrice;
    public static final int VIEW_TYPE = 0;
    // endregion

    // region Inits
    public Context context;
    /**
     * Reset at the start of every bindItem from whether a customer is signed in.
     * updateFavoriteIcon and the favorite click handler both read it, so before the first bind
     * every item counts as not favorite.
     */
    public boolean favoritesEnabled;
    /**
     * MenuView passed to the constructor. The click handlers call setTitle, openItemDetail,
     * setEnabled and the selected category and item getters on it.
     */
    public MenuView presenter;


    // endregion

    // region Translations
    @Override
    public void setupTranslations() {
        // Runs once from the constructor, so the add button label uses the language in effect when
        // the holder was created, not when it is bound.
        TranslationHelper.setTranslatedText("add_to_bag", "Add to Bag", addToBag);
    }
    // endregion

    // region Implementations

    @Override
    public void showRefreshing() {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @Override
    public void showItemUnavailable(MenuItem item) {

    }

    /**
     * Shows the filled heart with the favorite tint only when favorites are enabled and the cached
     * favorites contain the item id. Otherwise it shows the empty heart in the neutral tint. It
     * depends on favoritesEnabled, so call it after bindItem has set that flag, as bindItem itself
     * does.
     */
    public void updateFavoriteIcon(MenuItem item) {

        if (favoritesEnabled && SessionCache.getInstance().getFavorites().contains(item.getId())) {
            // Favorite
            favoriteIcon.setImageResource(R.drawable.ic_heart);
            favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
        } else {
            // Not Favorite
            favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
            favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"));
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

    }

    @Override
    public void removeFromCart(MenuItem item) {
        // Reads context into a local and does nothing while it is null. Otherwise it fetches the
        // config and, when the fetch completes, runs MenuItemTask with the provider, the item, the
        // context and the value 5.
        Context ctx = context;
        if (ctx != null) {
            ConfigProvider provider = ConfigProvider.getInstance();
            provider.fetch().addOnCompleteListener(new MenuItemTask(provider, item, ctx, 5));
        }
    }

    @Override
    public void showFavorites(boolean b, ArrayList<Favorite> favorites) {

    }

    @Override
    public void setPresenter(Object presenter) {
        MenuView menuView = (MenuView) presenter;
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupViews() {

    }

    // endregion

    public void bindItem(final MenuItem item, ArrayList<String> soldOutItems, double specialPrice, double itemPriceAfterCalculation) {
        // Read again on every bind because holders are recycled and the sign-in state can change
        // between binds.
        this.favoritesEnabled = SessionStore.getInstance().hasCustomer();
        String imagePath = item.getAttributes().getImage();

        // A null path, the literal "null" in any case, an empty string, or a path already naming
        // default-image.png is replaced by the fallback default image URL. So "" and "NULL" both
        // load the default, and Glide never receives an empty path.
        if (imagePath == null || imagePath.equalsIgnoreCase("null") || imagePath.isEmpty() || imagePath.toLowerCase().contains("default-image.png"))
            imagePath = "https://cdn.menuapp.example/system/default-image.png";

        RequestOptions options = RequestOptions.centerCropTransform();
        // Both callbacks hide the shimmer loader. The image is hidden on failure and shown on
        // success. Returning false leaves Glide's own handling in place, so on success Glide still
        // sets the drawable on the target view.
        RequestListener<Drawable> target = new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                loader.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                loader.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                return false;
            }

        };

        // Keeps the memory cache on and caches both the source data and the transformed result on
        // disk, then applies a center-crop to fill the card.
        RequestBuilder<Drawable> request = Glide
                .with(context)
                .load(imagePath)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .listener(target);

        request.into(image);

        // This local is the store-specific list price from the item attributes, and the click
        // handlers pass it on. It shadows the price TextView field, which is why the field is
        // written as this.price. The displayed text uses itemPriceAfterCalculation instead.
        double price = item.getAttributes().getPrice(SessionCache.getStoreId());

        this.name.setText(item.getAttributes().getName());
        this.price.setText(StringUtils2.formatPrice(itemPriceAfterCalculation));

        // A tap sets the presenter's title to the item id, then opens the item screen with the
        // list price and a null third argument.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setTitle(item.getId());
                MenuNavigator.INSTANCE.openItem(context, item, null, price);
            }
        });

        // GONE removes the heart from the layout entirely for guests and for combo items.
        favoriteCard.setVisibility(favoritesEnabled && !item.isCombo ? View.VISIBLE : View.GONE);
        updateFavoriteIcon(item);

        // Always calls presenter.openItemDetail first. For a signed-in customer it casts context
        // to MainActivity to show a loading dialog, so context must be a MainActivity or a
        // ClassCastException follows. It then flips the icon to the opposite of the cached
        // favorite state and calls presenter.setEnabled(false). For a guest it saves the
        // presenter's selected category and item in SessionCache and starts SignInActivity with
        // the favorite_home extra set to true.
        favoriteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                    presenter.setEnabled(false);
                } else {
                    SessionCache.getInstance().setFavoriteMenuCategory(presenter.getSelectedCategory());
                    SessionCache.getInstance().setFavoriteMenuItem(presenter.getSelectedItem());

                    Intent loginIntent = new Intent(context, SignInActivity.class);
                    loginIntent.putExtra("favorite_home", true);
                    context.startActivity(loginIntent);
                }
            }
        });

        // A positive specialPrice is formatted and struck through across its full length. For
        // example, 12.5 gets a strikethrough span from 0 to the length of the formatted text. Zero
        // or a negative value clears and hides oldPrice, which also removes a previous item's
        // value from a recycled holder.
        if (specialPrice > 0) {
            SpannedString spannedPrice = StringUtils2.formatPrice(specialPrice);
            SpannableString spannableString = new SpannableString(spannedPrice);
            spannableString.setSpan(new StrikethroughSpan(), 0, spannedPrice.length(), 0);
            oldPrice.setText(spannableString);
            oldPrice.setVisibility(View.VISIBLE);
        } else {
            oldPrice.setText(null);
            oldPrice.setVisibility(View.GONE);
        }

        // Sold-out state depends on whether soldOutItems contains the current store id, not the
        // item id. With a null store id the item counts as available. With a non-null store id,
        // soldOutItems must be non-null. The else branch undoes every change (overlay, label,
        // image filter, button tint, enabled state) so a recycled holder does not keep sold-out
        // styling.
        if (SessionCache.getStoreId() != null && soldOutItems.contains(SessionCache.getStoreId())) {
            ivSoldout.setVisibility(View.VISIBLE);
            soldout.setVisibility(View.VISIBLE);
            TranslationHelper.setTranslatedText("sold_out", "SOLD OUT", soldout);
            image.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.soldout));
            addToBag.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.disabled_tint)));
            addToBag.setEnabled(false);
        } else {
            ivSoldout.setVisibility(View.GONE);
            soldout.setVisibility(View.GONE);
            image.clearColorFilter();
            addToBag.setBackgroundTintList(null);
            addToBag.setEnabled(true);
        }

        // Runs after the sold-out block, so this background replaces the add button's background.
        // The background tint set above stays on the view and applies to the new drawable.
        if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
            addToBag.setBackgroundResource(R.drawable.background_oval_disabled);
        } else {
            addToBag.setBackgroundResource(R.drawable.background_oval);
        }

        // The listener gets this holder as the MenuPresenter and the list price, not the
        // calculated display price.
        addToBag.setOnClickListener(new RecentMenuClickListener(this, item, price));


        // option-3 shows a bold price and the bottom buttons. option-2 shows a regular price and
        // hides the buttons. Any other value also removes the card stroke and background and
        // returns early, so it skips the stroke width set after the switch. The assert is checked
        // only when assertions are enabled, and a switch on a null String throws a
        // NullPointerException.
        String mStyle = SessionCache.getInstance().getApplication().getAttributes().getHomeScreenDesign();
        assert mStyle != null;
        switch (mStyle) {
            case "option-3":
                this.price.setTypeface(FontManager.getBoldTypeface());
                menuItemBottomButtons.setVisibility(View.VISIBLE);
                break;
            case "option-2":
                this.price.setTypeface(FontManager.getRegularTypeface());
                menuItemBottomButtons.setVisibility(View.GONE);
                break;
            default:
                this.price.setTypeface(FontManager.getRegularTypeface());
                menuItemBottomButtons.setVisibility(View.GONE);
                container.setStrokeWidth(0);
                container.setBackground(null);
                return;
        }
        // Reached only for option-2 and option-3.
        container.setStrokeWidth(1);
    }

    public MenuRecentViewHolder(Context context, MenuView presenter, View view) {
        // ButterKnife.bind must run before setupTranslations, which writes to addToBag.
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
        this.presenter = presenter;
        setupTranslations();
    }
}
