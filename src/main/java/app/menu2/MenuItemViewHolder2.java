/*
 * Binds one menu item to a recycler row and reacts to taps on it. replaceItem fills in the image,
 * texts, prices, favorite heart, sold-out badge and add-to-bag button, reading the store id,
 * language, favorites and app attributes from session singletons. The constructor must run first,
 * because it resolves the colors and tints that every bind reuses. Most of the presenter callbacks
 * are empty; addToCart and removeFromCart pass work to the navigator and to a config-fetch task. A
 * shared-preference listener re-tints the heart for the last bound item whenever the favorites
 * entry changes.
 */
package app.menu2;

import android.view.View;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import com.bumptech.glide.load.engine.GlideException;

import config.ConfigProvider;

import core.FormatUtils;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;

import app.main.listeners.MultiActionClickListener;

import menu.presenter.MenuPresenter;
import menu.presenter.MenuView;

import navigation.MenuNavigator;

import tasks.MenuItemTask;

import app.viewbinding.MenuItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One holder is reused across many positions, so each bind must overwrite every view state it sets
 * for a previous item.
 */
public final class MenuItemViewHolder2 extends RecyclerView.ViewHolder implements MenuPresenter, SharedPreferences.OnSharedPreferenceChangeListener {
  public static final int UNSET_INDEX;

  @NotNull
  public final Context context;
  @NotNull
  public final ColorStateList disabledTint;
  @NotNull
  public final MenuItemBinding binding;
  /**
   * Fixed ARGB values parsed once; favoriteColor tints the heart when the item id is in the
   * session favorites, and defaultColor tints it otherwise.
   */
  public final int favoriteColor;
  public final int defaultColor;
  @NotNull
  public final ColorStateList primaryTint;
  /**
   * soldOutColor is laid over the image as a color filter for sold-out items; transparentColor
   * replaces it for other items, so a recycled row does not keep the sold-out tint.
   */
  public final int soldOutColor;
  public final int transparentColor;
  @NotNull
  public final MenuView menuPresenter;
  @Nullable 
  public MenuItem selectedItem;
  /**
   * Read once in the constructor from whether the session has a customer, and not re-read on later
   * binds.
   */
  public boolean showFavorites;

  public MenuItemViewHolder2(@NotNull Context context, @NotNull MenuView menuPresenter, @NotNull MenuItemBinding binding) {
      super(binding.rootView);
      this.context = context;
      this.menuPresenter = menuPresenter;
      this.binding = binding;
    ViewConfiguration configuration = ViewConfiguration.get(context);
      configuration.getScaledPagingTouchSlop();
      configuration.getScaledTouchSlop();
      this.favoriteColor = Color.parseColor("#F22424");
      this.defaultColor = Color.parseColor("#DEDEDE");
      this.showFavorites = SessionStore.getInstance().hasCustomer();
      // Resolves the theme's colorPrimary into a single-state tint; getColor falls back to 0 if
      // the attribute is missing, and the array is recycled right after the read.
      TypedArray array = context.obtainStyledAttributes(new TypedValue().data, new int[]{org.koin.android.R.attr.colorPrimary});
      int primaryColor = array.getColor(0, 0);
      array.recycle();
      this.primaryTint = ColorStateList.valueOf(primaryColor);
      this.disabledTint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, com.bakkar.android.R.color.disabled_tint));
      this.soldOutColor = androidx.core.content.ContextCompat.getColor(context, com.bakkar.android.R.color.soldout);
      this.transparentColor = androidx.core.content.ContextCompat.getColor(context, com.bakkar.android.R.color.transparent);
      // The listener gets every preference change; onSharedPreferenceChanged filters them by key.
      SessionCache.getInstance().prefs.registerOnSharedPreferenceChangeListener(this);
   // The button label is set only here, because replaceItem changes the button's tint and enabled
   // state but not its text.
   this.setupTranslations();
  }

  @Override
  public final void replaceItem(@NotNull MenuCategory menuCategory, @NotNull MenuItem menuItem) {
    this.binding.rootView.setOnLongClickListener(ViewLongClickListener.headerInstance);
    // Stored before the heart is tinted, so a preference change that arrives later refreshes this
    // item and not the one previously bound.
    this.selectedItem = menuItem;
      this.updateFavoriteIcon(menuItem);
    // The same store-specific price is shown, checked for visibility and passed to both click
    // listeners, so the shown price matches the one sent to the cart.
    double price = menuItem.getPrice(SessionCache.getStoreId());
      this.binding.container.setOnClickListener(new CategoryPriceClickListener(this, menuCategory, menuItem, price));
      this.binding.imageItem.setOnClickListener(new CategoryItemClickListener(this, menuCategory, menuItem));
    String image = menuItem.getImage();
    String imageUrl;
    // Missing, "null" or default images fall back to the shared placeholder image
    if (image != null && !kotlin.text.StringsKt.equals(image, "null", false) && image.length() != 0) {
       // Lowercasing makes the placeholder check case-insensitive: an image path ending in
       // "Default-Image.PNG" also gets the shared placeholder, while any other path goes through
       // FormatUtils.getImageUrl.
       String lowerImage = image.toLowerCase();
       if (!kotlin.text.StringsKt.contains(lowerImage, "default-image.png", false)) {
          imageUrl = FormatUtils.getImageUrl(image);
       } else {
          imageUrl = "https://cdn.vendor.example/system/default-image.png";
       }
   } else {
      imageUrl = "https://cdn.vendor.example/system/default-image.png";
   }

      ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(imageUrl).skipMemoryCache(false)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).apply(com.bumptech.glide.request.RequestOptions.centerInsideTransform()).listener(new com.bumptech.glide.request.RequestListener() {
         @Override
         public final boolean onLoadFailed(@Nullable GlideException exception, @Nullable Object model, @Nullable com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
            // Hides the view on failure so no stale or empty frame is left showing.
            MenuItemViewHolder2.this.binding.imageItem.setVisibility(View.INVISIBLE);
            return false;
         }

         @Override
         public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            // Makes the view visible again, since an earlier failed load on this recycled holder
            // may have hidden it.
            MenuItemViewHolder2.this.binding.imageItem.setVisibility(View.VISIBLE);
            return false;
         }
         }).into(this.binding.imageItem);
      // A null, empty or literal "null" description is shown as an empty string.
      String description = menuItem.getDescription(LanguageManager.getInstance().getLanguageCode());
         this.binding.itemDescription.setText(description == null || description.length() == 0 || kotlin.text.StringsKt.equals(description, "null", false)
                 ? "" : description);
         this.binding.itemPrice.setText(FormatUtils.formatPrice(price));
         // 4 is the value of View.INVISIBLE; it hides the favorite card below while keeping its
         // space in the layout.
         int hiddenVisibility = 4;
         // A price of 0.0 or below hides the label but keeps its space; for example, a free item
         // shows no price.
         if (price > 0.0) {
            this.binding.itemPrice.setVisibility(View.VISIBLE);
      } else {
         this.binding.itemPrice.setVisibility(View.INVISIBLE);
      }

         this.binding.itemName.setText(menuItem.getName(LanguageManager.getInstance().getLanguageCode()));
      // The heart is shown only to a signed-in customer and never on combo items.
      this.binding.favoriteCard.setVisibility(this.showFavorites && !menuItem.isCombo ? View.VISIBLE : hiddenVisibility);
      this.showItemOptions(menuItem);
      this.binding.favoriteContainer.setOnClickListener(new MultiActionClickListener(this, menuCategory, menuItem, 1));
      // The stock check below sets the button tint again, so the final tint comes from there; only
      // the background drawable set here stays.
      if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
         this.binding.addToBag.setBackgroundTintList(this.disabledTint);
      } else {
         this.binding.addToBag.setBackgroundResource(com.bakkar.android.R.drawable.background_add_to_bag);
      }

      this.binding.addToBag.setOnClickListener(new PopularItemClickListener(this, menuItem, price));
      // Direction 0 is used for Arabic and 1 for other languages; what each value means is decided
      // by the badge view.
      if (LanguageManager.getInstance().isArabic()) {
         this.binding.soldoutBadge.setDirection(0);
      } else {
         this.binding.soldoutBadge.setDirection(1);
      }

      // A positive list price is shown struck through next to a discount marker, for example 12.00
      // crossed out above a current price of 9.00; a zero list price removes both views with GONE.
      if (menuItem.getListPrice() > 0.0) {
         SpannedString listPrice = FormatUtils.formatPrice(menuItem.getListPrice());
         SpannableString struckPrice = new SpannableString(listPrice);
         // The span covers the whole formatted string, so the currency symbol is struck through as
         // well.
         struckPrice.setSpan(new StrikethroughSpan(), 0, listPrice.length(), 0);
         this.binding.oldPrice.setText(struckPrice);
         this.binding.oldPrice.setVisibility(View.VISIBLE);
         this.binding.discountIndicator.setVisibility(View.VISIBLE);
      } else {
         this.binding.oldPrice.setVisibility(View.GONE);
         this.binding.discountIndicator.setVisibility(View.GONE);
      }

      // An item is sold out only when a store is selected and its id is in the item's out-of-stock
      // list; with no store id the item is always shown as available.
      if (SessionCache.getStoreId() != null && menuItem.getOutOfStockLocations().contains(SessionCache.getStoreId())) {
         this.binding.soldoutBadge.setLabel(SessionCache.getInstance().translateWithDefault("sold_out", "SOLD OUT"));
         this.binding.soldoutBadge.setVisibility(View.VISIBLE);
         this.binding.imageItem.setColorFilter(this.soldOutColor);
         this.binding.addToBag.setBackgroundTintList(this.disabledTint);
         this.binding.addToBag.setEnabled(false);
      } else {
         // In menu-only mode the button stays enabled but takes the disabled tint.
         boolean menuOnly = SessionCache.getInstance().getApplication().getAttributes().getMenuOnly();
         this.binding.imageItem.setColorFilter(this.transparentColor);
         this.binding.addToBag.setBackgroundTintList(menuOnly ? this.disabledTint : this.primaryTint);
         this.binding.soldoutBadge.setVisibility(View.GONE);
         this.binding.addToBag.setEnabled(true);
      }
   }

   @Override
   public final void addToCart(@Nullable MenuItem item, @Nullable MenuCategory category, double price, int quantity) {
      // Forwards the item, category, price and quantity, together with this holder's context, to
      // the navigator.
      MenuNavigator.Companion navigator = MenuNavigator.Companion;
      Context context = this.context;
      navigator.addToCart(context, item, category, price, quantity);
   }

   @Override
   public final void showComponents(int position, @Nullable List<ComponentModifierItem> items, int count, int index) {
   }

   @Override
   public final void updateComponents(int position, @Nullable List<ComponentModifierItem> items, int count) {
   }

   @Override
   public final void setPage(int page) {
   }

   @Override
   public final void removeFromCart(@NotNull MenuItem menuItem) {
      Context context = this.context;
      if (context != null) {
         ConfigProvider provider = ConfigProvider.getInstance();
         provider.fetch().addOnCompleteListener(new MenuItemTask(provider, menuItem, context, 5));
      }

   }

   @Override
   public final void showEmptyCart() {
   }

   @Override
   public final void showItemImage(@NotNull MenuItem menuItem, @NotNull ImageView view) {
   }

   @Override
   public final void showRefreshing() {
   }

   @Override
   public final void setCategory(int position, @NotNull MenuCategory menuCategory) {
   }

   @Override
   public final void logEvent(@Nullable String name, @Nullable HashMap<String, String> params, @Nullable String currency, double value) {
   }

   @Override
   public final void showAlert(@Nullable String title, @Nullable String message) {
   }

   @Override
   public final void setItemList(boolean refreshed, @Nullable List items) {
   }

   @Override
   public final void setPresenter(Object presenter) {
   }

   @Override
   public final void showInfo(@NotNull String message) {
   }

   @Override
   public final void showToast(@NotNull String error) {
   }

   @Override
   @NotNull
   public final String translate(@Nullable String text) {
      return "";
   }

   @Override
   public final void showRecentItems(@NotNull ArrayList<MenuItem> menuItems) {
   }

   @Override
   public final void showMenuLoaded() {
   }

   @Override
   public final void showErrorMessage(@Nullable String message) {
   }

   @Override
   public final void showLabelValue(@NotNull String categoryId, @NotNull String menuItemId) {
   }

   @Override
   public final void showFavoriteStatus(boolean success, @NotNull String message) {
   }

   @Override
   public final void showCampaign(@NotNull Campaign digitalCoupon) {
   }

   @Override
   public final void showTotal(double price) {
   }

   @Override
   public final void showCategory(@NotNull MenuCategory menuCategory) {
   }

   @Override
   public final void showItemUnavailable(@NotNull MenuItem menuItem) {
   }

   @Override
   public final void showEmptyMenu() {
   }

   @Override
   public final void showStore(@NotNull Store store) {
   }

   @Override
   public final void setItemAvailable(boolean available, int position) {
   }

   @Override
   public final void showItemDetail(@Nullable MenuItem item) {
   }

   @Override
   public final void setCartExpiry() {
   }

   @Override
   public final void showItemOptions(@NotNull MenuItem menuItem) {
      ImageView favoriteIcon;
      int color;
      if (this.showFavorites && !menuItem.isCombo && SessionCache.getInstance().getFavorites().contains(menuItem.getId())) {
         favoriteIcon = this.binding.favoriteIcon;
         color = this.favoriteColor;
      } else {
         favoriteIcon = this.binding.favoriteIcon;
         color = this.defaultColor;
      }

      favoriteIcon.setColorFilter(color);
   }

   @Override
   public final void showStoreName(@NotNull String address) {
   }

   @Override
   public final void showPopularItems(@NotNull ArrayList<MenuItem> searchedMenuItems) {
   }

   @Override
   public final void showFavorites(boolean success, @NotNull ArrayList<Favorite> favorites) {
   }

   @Override
   public final void showFavoriteItems(@NotNull ArrayList<MenuItem> menuCategories) {
   }

   @Override
   public final void showCampaigns(@NotNull List<Campaign> latestOffers) {
   }

   @Override
   public final void hideLoading() {
   }

   @Override
   public final void setupViews() {
   }

   @Override
   public final void setupFonts() {
   }

   @Override
   public final void setupTranslations() {
      this.binding.addToBag.setText(SessionCache.getInstance().translateWithDefault("add_to_bag", "Add to Bag"));
   }

   @Override
   public final void addItem(@NotNull MenuCategory menuCategory, @NotNull MenuItem menuItem) {
   }

   @Override
   public final void onSharedPreferenceChanged(@NotNull SharedPreferences sharedPreferences, @NotNull String key) {
      if (kotlin.text.StringsKt.equals(key, "Favorites", false)) {
         MenuItem item = this.selectedItem;
         if (item != null) {
            this.updateFavoriteIcon(item);
         }
      }

   }

   public final void updateFavoriteIcon(@NotNull MenuItem menuItem) {
      // Looks up the item id in the session favorites on each call, so the tint follows the
      // current set and not a cached copy.
      this.binding.favoriteIcon.setColorFilter(SessionCache.getInstance().getFavorites().contains(menuItem.getId()) ? this.favoriteColor : this.defaultColor);
   }

   static {
      // The only assignment of UNSET_INDEX in this class.
      UNSET_INDEX = 0;
   }
}
