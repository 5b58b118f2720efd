/*
 * Shows one menu category tile: its name in the app font, an image loaded with Glide behind a
 * shimmer, and an indicator that marks the selected category. bindCategory fills the tile and
 * wires a click on it to the presenter's updateCategory, passing the holder's current adapter
 * position. The MenuPresenter methods have empty bodies, apart from setupFonts, translate, which
 * returns an empty string, and setPresenter, which only casts its argument.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.StringUtils2;

import menu.presenter.MenuPresenter;
import menu.presenter.MenuView;

import fonts.FontManager;

public class MenuCategoryViewHolder extends RecyclerView.ViewHolder implements MenuPresenter {
    public Context context;
    public MenuView presenter;
    /**
     * Bound by ButterKnife.bind in the constructor; null until then.
     */
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.shimmer)
    public ShimmerFrameLayout shimmer;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.indicator)
    public View indicator;
    @Override
    public void setupFonts() {
        // Called from the constructor and again on each bind, so the name always uses
        // FontManager's typeface.
        this.name.setTypeface(FontManager.getTypeface());
    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public String translate(String key) {
        return "";
    }

    @Override
    public void showItemImage(MenuItem menuItem, ImageView imageView) {

    }

    @Override
    public void showItemDetail(MenuItem menuItem) {

    }

    @Override
    public void showComponents(int categoryID, List<ComponentModifierItem> items, int columnsCount, int selectedIndex) {

    }

    @Override
    public void updateComponents(int columns, List<ComponentModifierItem> items, int selectedIndex) {

    }

    @Override
    public void addToCart(MenuItem menuItem, MenuCategory menuCategory, double price, int quantity) {

    }

    @Override
    public void removeFromCart(MenuItem menuItem) {

    }

    @Override
    public void showEmptyMenu() {

    }

    @Override
    public void showMenuLoaded() {

    }

    @Override
    public void showPopularItems(ArrayList<MenuItem> menuItems) {

    }

    @Override
    public void showRecentItems(ArrayList<MenuItem> menuItems) {

    }

    @Override
    public void showCampaigns(List<Campaign> campaigns) {

    }

    @Override
    public void showCampaign(Campaign campaign) {

    }

    @Override
    public void showAlert(String title, String message) {

    }

    @Override
    public void showToast(String error) {

    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void setItemList(boolean toBottom, List favorites) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void showFavoriteStatus(boolean isFav, String id) {

    }

    @Override
    public void setItemAvailable(boolean isAvailable, int componentID) {

    }

    @Override
    public void showEmptyCart() {

    }

    @Override
    public void showItemOptions(MenuItem menuItem) {

    }

    @Override
    public void replaceItem(MenuCategory menuCategory, MenuItem menuItem) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void showLabelValue(String label, String value) {

    }

    @Override
    public void addItem(MenuCategory menuCategory, MenuItem menuItem) {

    }

    @Override
    public void showFavoriteItems(ArrayList<MenuItem> items) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showStoreName(String storeName) {

    }

    @Override
    public void logEvent(String event, HashMap<String, String> eventValue, String itemName, double itemPrice) {

    }

    @Override
    public void showItemUnavailable(MenuItem menuItem) {

    }

    @Override
    public void showFavorites(boolean refresh, ArrayList<Favorite> favorites) {

    }

    @Override
    public void showTotal(double price) {

    }

    @Override
    public void setCategory(int position, MenuCategory category) {

    }

    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException for anything that is not a MenuView; the presenter field keeps
        // the value set in the constructor.
        MenuView menuView = (MenuView) presenter;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void showCategory(MenuCategory menuCategory) {

    }

    public MenuCategoryViewHolder(Context context, MenuView presenter, View v) {
        super(v);
        ButterKnife.bind(this, v);
        this.context = context;
        this.presenter = presenter;
        // Fonts are applied only after binding, because setupFonts reads the name field.
        setupFonts();
    }

    public final void bindCategory(final MenuCategory category, boolean isSelected) {
        setupFonts();
        // A new listener is set on each bind, replacing the one tied to the holder's previous
        // category.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The position is read at click time rather than at bind time, so it follows later
                // moves of the item; it is RecyclerView.NO_POSITION (-1) while the holder has no
                // adapter position.
                presenter.updateCategory(getAdapterPosition(), category);
            }
        });
        String imageUrl = category.getAttributes().getImage();
        // Fall back to the default image when the category has no usable image
        String str = "https://cdn.menu-assets.example/system/default-image.png";
        // The null check comes first so the string calls cannot throw; the text null in any case,
        // an empty string, or a path containing default-image.png in any case, such as
        // Default-Image.PNG, all keep the default.
        if (!(imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty() || imageUrl.toLowerCase().contains("default-image.png"))) {
            str = StringUtils2.formatUrl(imageUrl);
        }
        ((RequestBuilder) Glide.with(this.context).load(str).diskCacheStrategy(DiskCacheStrategy.ALL)).apply(RequestOptions.centerCropTransform()).listener(new RequestListener() {
            @Override
            public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // On failure both the shimmer and the image are hidden, so the tile shows neither.
                shimmer.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                return false;
            }

            @Override
            public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                Drawable drawable = (Drawable) resource;
                // Once the image has loaded, the shimmer gives way to it.
                shimmer.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                // Returning false lets Glide set the drawable into the image view.
                return false;
            }
        }).into(this.image);
        this.name.setText(category.getAttributes().getName());
        // INVISIBLE rather than GONE keeps the indicator's space, so the tile's layout does not
        // shift when the selection changes.
        this.indicator.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }
}
