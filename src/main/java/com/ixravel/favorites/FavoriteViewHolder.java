/*
 * Renders one favorite menu item inside a recycler row and wires up the row's touch targets. The
 * constructor binds the row's views, then applies fonts and the add button label. bindFavorite is
 * then called for each position and overwrites every view whose state depends on the item, so a
 * recycled row carries nothing over. It decides image loading, price and discount display,
 * sold-out styling for the current store and the comma-joined modifier list. The add button hands
 * the item to the shared presenter unless the application is menu-only; the other view interface
 * methods are empty or return null.
 */
package com.ixravel.favorites;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.FavoriteModifier;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.views.SlantedTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.SessionCache;
import app.core.LanguageManager;
import app.core.StringUtils2;

import favorites.FavoriteClickListener;
import favorites.FavoritesPresenter;
import favorites.FavoritesView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import androidx.core.content.ContextCompat;

import fonts.FontManager;

public class FavoriteViewHolder extends RecyclerView.ViewHolder implements FavoritesView {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.favorite_card)
    public FrameLayout favoriteCard;
    @BindView(R.id.favorite_container)
    public RelativeLayout favoriteContainer;
    @BindView(R.id.favorite_icon)
    public ImageView favoriteIcon;
    @BindView(R.id.image_item)
    public ImageView image;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.item_name)
    public TextView name;
    @BindView(R.id.item_price)
    public TextView price;
    @BindView(R.id.item_description)
    public TextView extras;
    @BindView(R.id.add_to_bag)
    public AppCompatButton add;
    @BindView(R.id.stvSoldout)
    public SlantedTextView stvSoldout;
    @BindView(R.id.old_price)
    public TextView oldPrice;
    @BindView(R.id.discount_indicator)
    public ImageView discountIndicator;

    public FavoritesPresenter presenter;

    /**
     * Binding has to come first, because setupFonts and setupTranslations read name, price and
     * add, which stay null until ButterKnife fills them from itemView. The presenter passed here
     * is the only one this holder uses, since setPresenter ignores its argument.
     */
    public FavoriteViewHolder(FavoritesPresenter presenter, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;

        //setup fonts
        setupFonts();

        //setup translations
        setupTranslations();
    }

    /**
     * An oldPriceValue above zero marks a discount. unavailableBranches lists the store ids where
     * the item can't be ordered and must not be null, because contains is called on it whenever a
     * store id is set.
     */
    public final void bindFavorite(Favorite favorite, ArrayList<String> unavailableBranches, double oldPriceValue, double priceValue) {
        favoriteIcon.setColorFilter(Color.parseColor("#F22424"));

        //add favorite click
        favoriteContainer.setOnClickListener(new FavoriteClickListener(this, favorite, 0));

        //check if image is empty
        String imageUrl = favorite.getAttributes().getImageUri();
        // Null is tested first so the later calls can't fail. The literal text "null", an empty
        // string, or any path containing default-image.png in any letter case all fall back to one
        // fixed placeholder image.
        if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty() || imageUrl.toLowerCase().contains("default-image.png"))
            imageUrl = "https://images.example/system/default-image.png";

        //image
        ((RequestBuilder) ((RequestBuilder) Glide.with(itemView.getContext())
                .load(imageUrl)
                .skipMemoryCache(false))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .apply(RequestOptions.centerInsideTransform())
                .listener(new RequestListener() {
                    // On failure both the spinner and the image are hidden, leaving the row
                    // without a picture; returning false lets Glide finish its normal failure
                    // handling.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        image.setVisibility(View.GONE);
                        return false;
                    }

                    // A loaded image replaces the spinner; returning false lets Glide put the
                    // resource into the view as usual.
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        image.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(image);

        //name

        name.setText(favorite.getAttributes().getName());
        //price
        price.setText(StringUtils2.formatPrice(priceValue));

        //Arabic SlantedText view
        if (LanguageManager.getInstance().isArabic()) {
            stvSoldout.setMode(0);
        } else {
            stvSoldout.setMode(1);
        }

        //check old price
        if (oldPriceValue > 0) {
            //set old price text
            SpannedString text = StringUtils2.formatPrice(oldPriceValue);

            //strike through
            SpannableString spannable = new SpannableString(text);
            // The strikethrough runs from index 0 to the text's length, so every character that
            // formatPrice produces for, say, an old price of 12.5 is crossed out. Zero or negative
            // values take the else branch, which clears and hides the old price and the discount
            // marker.
            spannable.setSpan(
                    new StrikethroughSpan(),
                    0,
                    text.length(),
                    0
            );

            //assign values to TextView
            oldPrice.setText(spannable);

            //show old price
            oldPrice.setVisibility(View.VISIBLE);

            //show discount indicator
            discountIndicator.setVisibility(View.VISIBLE);
        } else {
            //set old price text
            oldPrice.setText(null);

            //hide old price
            oldPrice.setVisibility(View.GONE);

            //hide discount indicator
            discountIndicator.setVisibility(View.GONE);
        }

        //check if the item is unavailable at the selected store
        if (SessionCache.getStoreId() != null && unavailableBranches.contains(SessionCache.getStoreId())) {
            // An item counts as sold out only when a store is selected and its id is in
            // unavailableBranches; with no store selected the else branch always applies. This
            // branch greys and disables the button and tints the image, so a recycled row relies
            // on the else branch to undo all of it.
            stvSoldout.setSlantedText(SessionCache.getInstance().translateWithDefault("sold_out", "SOLD OUT"));
            stvSoldout.setVisibility(View.VISIBLE);
            image.setColorFilter(ContextCompat.getColor(image.getContext(), R.color.soldout));
            add.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(add.getContext(), R.color.disabled_tint)));
            add.setEnabled(false);
        } else {
            // Reverses every change made by the sold-out branch: the image tint is cleared, the
            // button tint removed, the normal background restored and clicks enabled again.
            stvSoldout.setVisibility(View.GONE);
            image.clearColorFilter();
            add.setBackgroundTintList(null);
            add.setBackgroundResource(R.drawable.background_add_to_bag);
            add.setEnabled(true);
        }

        // Menu-only overrides the background chosen above but leaves the enabled state alone, so
        // an available item's button still takes clicks, and the click handler then shows the
        // menu-only message instead of ordering.
        if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
            add.setBackgroundResource(R.drawable.background_add_to_bag_disabled);
        } else if (SessionCache.getStoreId() != null && !unavailableBranches.contains(SessionCache.getStoreId())) {
            add.setBackgroundResource(R.drawable.background_add_to_bag);
        }

        //add click
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The menu-only flag is read again at click time rather than captured at bind
                // time, so a change after binding takes effect on the next tap.
                if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(SessionCache.getInstance().translateWithDefault("menu_only_message", "Sorry, ordering is not available at the moment"), add.getContext());
                } else {
                    presenter.loadItemDetails(favorite, image);
                }
            }
        });

        //get modifiers text
        StringBuilder modifiersText = new StringBuilder();
        // Builds a comma-separated list of the non-empty modifier names. The separator is added
        // only once the builder holds text, so the names Cheese, an empty one and Onion give
        // "Cheese, Onion", with no leading or doubled comma.
        for (FavoriteModifier favoriteModifier : favorite.getAttributes().getModifiers()) {
            if (!favoriteModifier.getName().isEmpty()) {
                if (!TextUtils.isEmpty(modifiersText))
                    modifiersText.append(", ");
                modifiersText.append(favoriteModifier.getName());

            }
        }
        extras.setText(modifiersText);
    }

    @Override
    public final void showFilteredFavorites(ArrayList<Favorite> favorites) {

    }

    @Override
    public final void logEvent(String event, HashMap<String, String> params, String itemId, double totalAmount) {

    }

    @Override
    public final void showItemImage(MenuItem menuItem, ImageView imageView) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showFavorites(ArrayList<Favorite> favorites) {
        //do nothing
    }

    @Override
    public final void showLoadingDialog() {
        //do nothing
    }

    @Override
    public final void showError(String msg) {
        //do nothing
    }

    @Override
    public final void showMessage(String title, String message) {
        //do nothing
    }

    @Override
    public final void hideLoadingDialog() {
        //do nothing
    }

    @Override
    public final void setPresenter(FavoritesPresenter presenter) {
        //do nothing
    }

    @Override
    public final void setupViews() {
        //do nothing
    }

    /**
     * Only name and price get the default typeface; the other text views keep the font set by the
     * layout.
     */
    @Override
    public final void setupFonts() {
        name.setTypeface(FontManager.getDefaultTypeface());
        price.setTypeface(FontManager.getDefaultTypeface());
    }

    @Override
    public final void setupTranslations() {
        add.setText(SessionCache.getInstance().translateWithDefault("add_to_bag", "Add to Bag"));
    }

    @Override
    public final void showToast(String toast) {
        //do nothing
    }

    /**
     * Returns null for every id, so callers get no category id from this holder.
     */
    @Override
    public final String getItemCategoryId(String itemId) {
        //do nothing
        return null;
    }
}
