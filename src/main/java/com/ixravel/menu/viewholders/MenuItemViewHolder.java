/*
 * Binds one menu item into a list row (image, price, name, calories and a favorite toggle) and
 * sends row, image, favorite and add taps to the MenuView passed in. The constructor binds the
 * views through ButterKnife, then reads the login state once and applies fonts and translated
 * text. replaceItem fills the row for a single item and replaces every click listener, so a
 * recycled row acts only on the item it last received. showItemOptions picks the favorite icon
 * from that same login flag and the cached favorites. removeFromCart starts a config fetch whose
 * completion is handled by a MenuItemTask.
 */
package com.ixravel.menu.viewholders;

import android.support.v4.media.TranslationHelper;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.auth.views.AuthActivity;
import com.ixravel.components.AmountTextView;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import config.ConfigProvider;

import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import fonts.FontManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import menu.presenter.MenuPresenter;
import menu.presenter.MenuView;

import pricing.Amount;
import tasks.MenuItemTask;

// com.ixravel.menu.viewholders.MenuItemViewHolder
public class MenuItemViewHolder extends RecyclerView.ViewHolder implements MenuPresenter {

    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.shimmer)
    public ShimmerFrameLayout shimmer;

    @BindView(R.id.price)
    public AmountTextView price;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.calories)
    public TextView calories;

    @BindView(R.id.add)
    public TextView add;

    @BindView(R.id.favorite)
    public ImageButton favorite;

    /**
     * When the user is logged in, the favorite tap casts this to MainActivity, so a holder built
     * with any other kind of context throws ClassCastException there.
     */
    public Context context;
    /**
     * Receives every tap action, and the favorite tap reads the selected category and item back
     * from it before opening the login screen.
     */
    public MenuView presenter;
    /**
     * Read once in the constructor; replaceItem and showItemOptions reuse this value on every bind
     * instead of asking the session again.
     */
    public boolean isLoggedIn;

    public MenuItemViewHolder(Context context, MenuView presenter, View itemView) {
        super(itemView);
        // ButterKnife.bind fills all eight @BindView fields through
        // MenuItemViewHolder_ViewBinding. They stay null until this runs, so both setup calls
        // below must come after it.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = presenter;

        // hasCustomer() decides whether the favorite button is shown, which icon it gets, and what
        // a favorite tap does.
        isLoggedIn = SessionStore.getInstance().hasCustomer();

        setupFonts();
        setupTranslations();
    }

    @Override
    public void setupFonts() {
        // The amount itself always uses the regular face. Only the currency part is made bold, at
        // whichever end the format puts it: amountCurrencyCode bolds endText, while
        // currencySymbolAmount bolds startText.
        price.binding.midText.setTypeface(FontManager.regular());
        // A format matching none of these four cases leaves both ends in their existing typeface.
        switch (price.concept.getCurrencyFormat()) {
            case amountCurrencySymbol:
            case amountCurrencyCode:
                price.binding.endText.setTypeface(FontManager.bold());
                break;
            case currencyCodeAmount:
            case currencySymbolAmount:
                price.binding.startText.setTypeface(FontManager.bold());
                break;
        }
        name.setTypeface(FontManager.regular());
        calories.setTypeface(FontManager.regular());
        add.setTypeface(FontManager.bold());
    }

    @Override
    public void setupTranslations() {
        // Sets the add button text from the translation keyed "add_to_cart". This happens once per
        // holder, not on each bind.
        TranslationHelper.setTranslatedText("add_to_cart", add);
    }

    @Override
    public void replaceItem(MenuCategory category, MenuItem item) {
        // setOnClickListener replaces the previous listener, so taps on a recycled row reach this
        // call's category and item rather than the last ones bound. The row and its image both
        // send addItemToCategory.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.addItemToCategory(category, item);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.addItemToCategory(category, item);
            }
        });

        String url = null;

        // The item's own image is used only if it is non-null, is not the text "null" in any case,
        // is not empty, and does not contain default-image.png in any case. The null test comes
        // first, so the later calls never run on null. For example, "NULL" and
        // "img/Default-Image.png" both fall through to the fixed default image.
        if (item.getAttributes().getImage() != null &&
                !item.getAttributes().getImage().equalsIgnoreCase("null") &&
                !item.getAttributes().getImage().isEmpty() &&
                !item.getAttributes().getImage().toLowerCase().contains("default-image.png")) {
            url = StringUtils2.formatImageUrl(item.getAttributes().getImage());
        } else {
            url = "https://cdn.getsolo.io/system/default-image.png";
        }

        // Memory caching stays on, and DiskCacheStrategy.ALL keeps both the fetched and the
        // transformed image on disk, so binding the same URL again can be served from cache.
        // centerInside scales the image to fit without cropping.
        Glide.with(context).load(url).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.centerInsideTransform())
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, which lets Glide still place the result in the
                    // ImageView itself; the callbacks only swap the shimmer placeholder for the
                    // image.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        shimmer.setVisibility(View.GONE);
                        image.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        shimmer.setVisibility(View.GONE);
                        // INVISIBLE rather than GONE keeps the image's space in the layout after a
                        // failed load.
                        image.setVisibility(View.INVISIBLE);
                        return false;
                    }
                }).into(image);

        // currency stays null when no customer is cached, and getPrice then receives that null.
        String currency = null;

        if (SessionCache.getInstance().getCustomer() != null) {
            currency = android.support.v4.media.b_2.f();
        }

        // The price is rebuilt on every bind, with an empty second argument and the app's current
        // locale, and then handed to the AmountTextView.
        Amount concept = new Amount(
                item.getPrice(currency),
                "", LanguageManager.getCurrentLocale());
        price.setAmount(concept);

        name.setText(item.getName(LanguageManager.getInstance().getLanguageCode()));

        String cal = item.getCalories();
        int calCount = item.getCalorieCount();

        // The calorie text wins when it is non-empty and, once trimmed, is neither "null" nor "0".
        // Otherwise the numeric count is used, and a count of 0 hides the field. For example, cal
        // " 0 " with a count of 250 shows the calories label followed by 250, while cal "120"
        // shows 120 whatever the count is.
        if (cal != null && !cal.isEmpty() && !cal.trim().equals("null") && !cal.trim().equals("0")) {
            calories.setText(SessionCache.getInstance().getTranslation("calories") + " " + cal);
            calories.setVisibility(View.VISIBLE);
        } else {
            if (calCount == 0) {
                // INVISIBLE rather than GONE keeps the field's space in the row.
                calories.setVisibility(View.INVISIBLE);
            } else {
                calories.setText(SessionCache.getInstance().getTranslation("calories") + " " + calCount);
                calories.setVisibility(View.VISIBLE);
            }
        }

        // The favorite button shows only for a logged-in user and an item that is not a combo.
        // INVISIBLE keeps its space either way, and showItemOptions then picks its icon.
        favorite.setVisibility(isLoggedIn && !item.isCombo ?
                View.VISIBLE :
                View.INVISIBLE);
        showItemOptions(item);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches first select the category and open the detail, so the values read
                // back from the presenter below are read after these two calls.
                presenter.selectCategory(category);
                presenter.openItemDetail(item);

                if (isLoggedIn) {
                    ((MainActivity) context).showLoadingDialog();
                    // While the loading dialog is up, the presenter is disabled.
                    presenter.setEnabled(false);
                } else {
                    // Remember the selected category and item, then open the login screen.

                    SessionCache.getInstance().setFavoriteMenuCategory(presenter.getSelectedCategory());
                    SessionCache.getInstance().setFavoriteMenuItem(presenter.getSelectedItem());

                    // The intent carries only the favorite_home flag. The chosen category and item
                    // therefore travel through the shared SessionCache, which is written just
                    // above, before the login activity starts.
                    Intent intent = new Intent(context, AuthActivity.class);
                    intent.putExtra("favorite_home", true);
                    context.startActivity(intent);
                }
            }
        });

        // The add tap shows the loading dialog, then selects the category, opens the item detail
        // and shows the cart, in that order. The dialog comes from itemView's context, not the
        // stored one.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) itemView.getContext()).showLoadingDialog();

                presenter.selectCategory(category);
                presenter.openItemDetail(item);
                presenter.showCart();
            }
        });
    }

    @Override
    public void setPresenter(Object presenterObject) {
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void addItem(MenuCategory menuCategory, MenuItem menuItem) {

    }

    @Override
    public void showCategory(MenuCategory menuCategory) {

    }

    @Override
    public void setCategory(int position, MenuCategory category) {

    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void setPage(int position) {

    }

    @Override
    public void showEmptyMenu() {

    }

    @Override
    public void setItemList(boolean enabled, List<MenuCategory> menu) {

    }

    @Override
    public void showItemDetail(MenuItem item) {

    }

    @Override
    public void showRecentItems(ArrayList<MenuItem> items) {

    }

    @Override
    public void showPopularItems(ArrayList<MenuItem> items) {

    }

    @Override
    public void showTotal(double total) {

    }

    @Override
    public void removeFromCart(MenuItem menuItem) {
        // The field is copied into a local and the method returns early when it is null, so no
        // fetch starts for a holder without a context.
        Context context = this.context;
        if (context == null) return;
        ConfigProvider configProvider = ConfigProvider.getInstance();
        // MenuItemTask is attached as the completion listener of the fetch started here, so its
        // work runs when that fetch completes rather than now.
        configProvider.fetch().addOnCompleteListener(new MenuItemTask(configProvider, menuItem, context, 5));
    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void addToCart(MenuItem item, MenuCategory category, double quantity, int variant) {

    }

    @Override
    public void showCampaigns(List<Campaign> campaigns) {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void showFavorites(boolean enabled, ArrayList<Favorite> favorites) {

    }

    @Override
    public void showFavoriteStatus(boolean isFavorite, String menuId) {

    }

    @Override
    public void showFavoriteItems(ArrayList<MenuItem> favorites) {

    }

    @Override
    public void showMenuLoaded() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public String translate(String code) {
        return "";
    }

    @Override
    public void showAlert(String title, String subtitle) {

    }

    @Override
    public void showComponents(int position, List<ComponentModifierItem> items, int count, int limit) {

    }

    @Override
    public void updateComponents(int position, List<ComponentModifierItem> items, int count) {

    }

    @Override
    public void showItemImage(MenuItem item, ImageView imageView) {

    }

    @Override
    public void logEvent(String eventName, HashMap<String, String> properties, String screenName, double timing) {

    }

    @Override
    public void showStoreName(String storeName) {

    }

    @Override
    public void showLabelValue(String label, String value) {

    }

    @Override
    public void showEmptyCart() {

    }

    @Override
    public void setItemAvailable(boolean available, int position) {

    }

    @Override
    public void showItemUnavailable(MenuItem item) {

    }

    @Override
    public void showItemOptions(MenuItem item) {
        // The filled icon needs both a logged-in user and the item's id in the cached favorites.
        // When the user is logged out, the && stops before getFavorites is called, and the empty
        // icon is shown even if the cache holds the id.
        favorite.setImageResource(
                isLoggedIn &&
                        SessionCache.getInstance().getFavorites()
                                .contains(item.getId()) ?
                        R.drawable.favorite_selected :
                        R.drawable.favorite_unselected
        );
    }
}
