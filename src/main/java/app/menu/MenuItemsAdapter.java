/*
 * Shows a fixed array of menu items from one category as cards, each with an image, name,
 * description, price, optional struck-through list price, favorite toggle, sold-out badge and
 * add-to-bag button. The adapter acts on no item itself: taps become calls to three callbacks
 * given at construction, for selecting, toggling a favorite and adding to the cart, through
 * listener objects built on each bind. Per-item state is read at bind time from the session
 * caches: favorites, the cached store id for price and stock, the customer session for the
 * favorite control, and the menu-only flag for button styling.
 */
package app.menu;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.order.ui2.MultiActionClickListener;
import kotlin.text.StringsKt;
import app.viewbinding.MenuItemBinding;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.koin.android.R;

final public class MenuItemsAdapter extends RecyclerView.Adapter {

    @NotNull
    public final MenuCategory category;
    @NotNull
    public final Function2<MenuCategory, MenuItem, Unit> onSelect;
    @NotNull
    public final Function3<Boolean, MenuCategory, MenuItem, Unit> onAddRemoveFavorite;
    @NotNull
    public final Function4<ImageView, MenuItem, Double, Integer, Unit> onAddToCart;
    @NotNull
    public MenuItem[] items;

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MenuItemBinding binding = MenuItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder holder1 = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter((holder1), "holder");
        // A position past the end of the array binds nothing and leaves the row as it was.
        if (position < this.items.length) {
            MenuCategory menuCategory = this.category;
            MenuItem menuItem = this.items[position];
            final Function2<MenuCategory, MenuItem, Unit> onSelect = this.onSelect;
            final Function3<Boolean, MenuCategory, MenuItem, Unit> onAddRemoveFavorite = this.onAddRemoveFavorite;
            final Function4<ImageView, MenuItem, Double, Integer, Unit> onAddToCart = this.onAddToCart;

            Intrinsics.checkNotNullParameter(menuCategory, "menuCategory");
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            Intrinsics.checkNotNullParameter(onSelect, "onSelect");
            Intrinsics.checkNotNullParameter(onAddRemoveFavorite, "onAddRemoveFavorite");
            Intrinsics.checkNotNullParameter(onAddToCart, "onAddToCart");
            final ColorStateList textColorStates;
            final ColorStateList buttonColorStates;

            TypedValue typedValue = new TypedValue();
            // Resolves colorPrimary through the row's context. The color defaults to 0 if it is
            // not found, and the TypedArray is recycled right after the read.
            TypedArray a = ((ItemViewHolder) holder1).itemView.getContext().obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
            Intrinsics.checkNotNullExpressionValue(a, "itemView.context.obtainS\u2026yOf(R.attr.colorPrimary))");
            int primary = a.getColor(0, 0);
            a.recycle();

            // textColorStates tints an enabled add button. buttonColorStates, built from
            // disabled_tint, tints it in menu-only mode or when the item is sold out.
            textColorStates = ColorStateList.valueOf(primary);
            Intrinsics.checkNotNullExpressionValue(textColorStates, "valueOf(primaryColor)");

            buttonColorStates = ColorStateList.valueOf(ContextCompat.getColor(((ItemViewHolder) holder1).itemView.getContext(), com.bakkar.android.R.color.disabled_tint));
            Intrinsics.checkNotNullExpressionValue(buttonColorStates, "valueOf(ContextCompat.ge\u2026, R.color.disabled_tint))");

            final int soldOutColor = ContextCompat.getColor(((ItemViewHolder) holder1).itemView.getContext(), com.bakkar.android.R.color.soldout);
            final int transparent = ContextCompat.getColor(((ItemViewHolder) holder1).itemView.getContext(), com.bakkar.android.R.color.transparent);

            // Every row shares the single LongPressListener.instance.
            holder1.binding.root.setOnLongClickListener(LongPressListener.instance);

            // Set Favorite Icon
            final ImageView imageView = holder1.binding.favoriteIcon;
            String string = menuItem.getId();
            Collection collection = SessionCache.getInstance().getFavorites();
            // This favorite tint is set again further down, where it also depends on a customer
            // being present and on the item not being a combo.
            imageView.setColorFilter(collection.contains(string) ? ((ItemViewHolder) holder1).favoriteColor : ((ItemViewHolder) holder1).defaultColor);
            // Select Item Click Listener
            double finalPrice = menuItem.getPrice(SessionCache.getStoreId());
            final ItemSelectListener selectListener = new ItemSelectListener(onSelect, menuCategory, menuItem, holder1, finalPrice);
            holder1.binding.container.setOnClickListener(selectListener);
            // Tapping the container goes through ItemSelectListener, while tapping the image goes
            // through MultiActionClickListener, which receives onSelect with the value 2.
            holder1.binding.imageItem.setOnClickListener(new MultiActionClickListener(onSelect, menuCategory, menuItem, 2));

            // Get item image
            String rawImage = menuItem.getImage();
            String image;
            // An image counts as missing when it is null, empty or the literal "null" in any case.
            // A missing image, or any URL containing default-image.png, loads the fixed default
            // image URL without being resolved.
            if (rawImage != null && !StringsKt.equals(rawImage, "null", true) && !(rawImage.length() == 0)) {
                String string3 = rawImage.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(string3, "this as java.lang.String).toLowerCase()");
                if (!string3.contains("default-image.png")) {
                    image = StringUtils2.resolveImageUrl(rawImage);
                } else {
                    image = "https://cdn.menu-assets.example/system/default-image.png";
                }
            } else {
                image = "https://cdn.menu-assets.example/system/default-image.png";
            }

            // Set Item Image
            Glide.with(((ItemViewHolder) holder1).itemView.getContext()).load(image)
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new ImageLoadListener(holder1))
                    .into(holder1.binding.imageItem);

            String description = menuItem.getDescription(LanguageManager.getInstance().getLanguageCode());
            // A null, empty or literal "null" description is shown as blank text.
            if (description == null || description.length() == 0 || StringsKt.equals(description, "null", true)) {
                description = "";
            }
            // Set Description
            holder1.binding.itemDescription.setText(description);
            holder1.binding.itemPrice.setText(StringUtils2.formatPrice(finalPrice));
            // Set Price
            if (finalPrice > 0.0) {
                holder1.binding.itemPrice.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.itemPrice.setVisibility(View.INVISIBLE);
            }
            // SET Item title
            holder1.binding.itemName.setText(menuItem.getName(LanguageManager.getInstance().getLanguageCode()));
            // The favorite card shows only when the session store has a customer and the item is
            // not a combo. Otherwise it is INVISIBLE but still takes its space.
            if (SessionStore.getInstance().hasCustomer() && !menuItem.isCombo) {
                holder1.binding.favoriteCard.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.favoriteCard.setVisibility(View.INVISIBLE);
            }
            // Without a customer, or for a combo, the icon always takes the default tint, whatever
            // the favorites set holds.
            if (SessionStore.getInstance().hasCustomer() && !menuItem.isCombo) {
                String string4 = menuItem.getId();
                Collection collection1 = SessionCache.getInstance().getFavorites();
                if (collection1.contains(string4)) {
                    holder1.binding.favoriteIcon.setColorFilter(((ItemViewHolder) holder1).favoriteColor);
                } else {
                    holder1.binding.favoriteIcon.setColorFilter(((ItemViewHolder) holder1).defaultColor);
                }
            } else {
                holder1.binding.favoriteIcon.setColorFilter(((ItemViewHolder) holder1).defaultColor);
            }
            // The favorite listener is attached even while the card is hidden. It receives the
            // holder, item, callback and category.
            holder1.binding.favoriteContainer.setOnClickListener(new FavoriteClickListener(holder1, menuItem,
                    onAddRemoveFavorite,
                    menuCategory));
            // The label comes from the session translations, with "Add to Bag" as the fallback.
            holder1.binding.addToBag.setText(SessionCache.getInstance().translateWithDefault("add_to_bag", "Add to Bag"));
            // Menu-only mode tints the button with the disabled color; otherwise it gets the
            // add-to-bag background drawable. The stock check below sets the tint again in either
            // case.
            if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                holder1.binding.addToBag.setBackgroundTintList(buttonColorStates);
            } else {
                holder1.binding.addToBag.setBackgroundResource(com.bakkar.android.R.drawable.background_add_to_bag);
            }
            holder1.binding.addToBag.setOnClickListener(new AddToCartClickListener(holder1, onAddToCart, menuItem, finalPrice, 0));
            // The badge direction follows the language: 0 for Arabic and 1 for every other
            // language.
            if (LanguageManager.getInstance().isArabic()) {
                holder1.binding.soldoutBadge.setDirection(0);
            } else {
                holder1.binding.soldoutBadge.setDirection(1);
            }
            // A positive list price is shown struck through, together with the discount indicator.
            // For example, a list price of 12.0 shows the formatted 12.0 crossed out next to the
            // current price. Otherwise both views are GONE and take no space.
            if (menuItem.getListPrice() > 0.0) {
                SpannedString string4 = StringUtils2.formatPrice(menuItem.getListPrice());
                SpannableString spanText = new SpannableString(string4);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // The span runs from 0 to the end of the formatted text, so the whole price is
                // crossed out.
                spanText.setSpan(strikethroughSpan, 0, string4.length(), 0);
                holder1.binding.oldPrice.setText(spanText);
                holder1.binding.oldPrice.setVisibility(View.VISIBLE);
                holder1.binding.discountIndicator.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.oldPrice.setVisibility(View.GONE);
                holder1.binding.discountIndicator.setVisibility(View.GONE);
            }
            // An item is sold out only when a store id is cached and that id is in the item's
            // out-of-stock locations. Then the badge is shown, the image gets the soldout color
            // filter, and the button is tinted as disabled and turned off. Any other case clears
            // all of these, so a recycled row does not stay sold out.
            if (SessionCache.getStoreId() != null && menuItem.getOutOfStockLocations().contains(SessionCache.getStoreId())) {
                holder1.binding.soldoutBadge.setLabel(SessionCache.getInstance().translateWithDefault("sold_out", "SOLD OUT"));
                holder1.binding.soldoutBadge.setVisibility(View.VISIBLE);
                holder1.binding.imageItem.setColorFilter(soldOutColor);
                holder1.binding.addToBag.setBackgroundTintList(buttonColorStates);
                holder1.binding.addToBag.setEnabled(false);
            } else {
                holder1.binding.imageItem.setColorFilter(transparent);
                holder1.binding.addToBag.setBackgroundTintList(textColorStates);
                holder1.binding.soldoutBadge.setVisibility(View.GONE);
                holder1.binding.addToBag.setEnabled(true);
            }
        }
    }

    /**
     * Each wildcard-typed callback is cast to the exact function type of its field.
     */
    public MenuItemsAdapter(@NotNull MenuCategory category,
                            @NotNull MenuItem[] items,
                            @NotNull Function2<? super MenuCategory, ? super MenuItem, Unit> onSelect,
                            @NotNull Function3<? super Boolean, ? super MenuCategory, ? super MenuItem, Unit> onAddRemoveFavorite,
                            @NotNull Function4<? super ImageView, ? super MenuItem, ? super Double, ? super Integer, Unit> onAddToCart) {
        super();
        Intrinsics.checkNotNullParameter(items, "menuItems");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onAddRemoveFavorite, "onAddRemoveFavorite");
        Intrinsics.checkNotNullParameter(onAddToCart, "onAddToCart");

        this.category = category;
        this.items = items;
        this.onSelect = (Function2) onSelect;
        this.onAddRemoveFavorite = (Function3) onAddRemoveFavorite;
        this.onAddToCart = (Function4) onAddToCart;

    }

    /**
     * Holds one inflated MenuItemBinding and the two favorite tints, which are fixed when the
     * holder is created.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_FLAG;
        @NotNull
        public final MenuItemBinding binding;
        public final int favoriteColor;
        public final int defaultColor;

        public ItemViewHolder(@NotNull MenuItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // The two tints are parsed from fixed hex strings once per holder, not on each bind.
            this.favoriteColor = Color.parseColor("#F22424");
            this.defaultColor = Color.parseColor("#DEDEDE");
        }

        static {
            DEFAULT_FLAG = 0;
        }
    }
}
