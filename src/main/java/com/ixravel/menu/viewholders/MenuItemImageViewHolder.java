/*
 * Shows the selected item's image as the zoomable header of a pull-to-zoom RecyclerView. bind
 * ignores its argument, loads the image URL from the presenter's selected item into image with
 * Glide, and attaches a MenuItemImageListener that receives this holder. It then registers image
 * as the zoom view and container as the header container on the recycler passed to the
 * constructor. The constructor only binds views with ButterKnife and stores its collaborators, and
 * unlike the details holder it does not call its setup methods.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import adapters.MenuItemDetailsAdapter;

import ai.MenuItemImageListener;

import menu.presenter.MenuPresenter;
import menu.presenter.MenuView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Typed on Object because bind takes its data from the presenter and does not use the value passed
 * in.
 */
public class MenuItemImageViewHolder extends MenuItemDetailsAdapter.ViewHolder<Object> implements MenuPresenter {

    /**
     * Target of the Glide load and the view that the recycler zooms.
     */
    @BindView(org.koin.android.R.id.image)
    public ImageView image;
    /**
     * Not changed in this class; it is public, and the image listener receives this holder.
     */
    @BindView(R.id.shimmer)
    public ShimmerFrameLayout shimmer;
    /**
     * Registered as the recycler's header container on each bind.
     */
    @BindView(R.id.container)
    public RelativeLayout container;

    public Context context;
    /**
     * Its zoom and header views are reset on every bind of this holder.
     */
    public PullZoomRecyclerView pullZoomRecyclerView;
    public MenuView presenter;

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setPresenter(Object presenter) {
        MenuView menuPresenter = (MenuView) presenter;
    }

    /**
     * Stores collaborators only; nothing is loaded until bind runs.
     */
    public MenuItemImageViewHolder(View itemView, Context context, PullZoomRecyclerView pullZoomRecyclerView, MenuView presenter) {
        super(itemView);
        // Must run before bind, which uses image and container.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.pullZoomRecyclerView = pullZoomRecyclerView;
        this.presenter = presenter;

    }

    @Override
    public final void showErrorMessage(String msg) {

    }

    @Override
    public final void showLabelValue(String label, String value) {

    }

    @Override
    public final void bind(Object selectedItem) {
        // The URL comes from presenter.getSelectedItem(), so the presenter must already hold a
        // selected item; DiskCacheStrategy.ALL keeps both the source and the decoded result on
        // disk.
        com.bumptech.glide.Glide.with(context).load(presenter.getSelectedItem().getAttributes().getImage())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .listener(new MenuItemImageListener(this))
                .into(image);
        // The zoom view is set before the header container, and both are replaced on every bind.
        pullZoomRecyclerView.setZoomView(image);
        pullZoomRecyclerView.setHeaderContainer(container);
        // Scrolls by zero pixels, so the list position does not change.
        pullZoomRecyclerView.scrollBy(0,0);
        // Takes focus only if the image view is focusable; the returned result is ignored.
        image.requestFocus();
    }

    @Override
    public final void showItemImage(MenuItem item, ImageView imageView) {

    }

    @Override
    public final void showCategory(MenuCategory category) {

    }

    @Override
    public final void setItemList(boolean hasProducts, List filteredList) {

    }

    @Override
    public final void showRefreshing() {

    }

    @Override
    public final void showItemDetail(MenuItem i) {

    }

    @Override
    public final void replaceItem(MenuCategory c, MenuItem i) {

    }

    @Override
    public final void addItem(MenuCategory c, MenuItem i) {

    }

    @Override
    public final void updateComponents(int position, List<ComponentModifierItem> components, int totalComponents) {

    }

    @Override
    public final void showToast(String message) {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showMenuLoaded() {

    }

    @Override
    public final void removeFromCart(MenuItem i) {

    }

    @Override
    public final void addToCart(MenuItem i, MenuCategory c, double amount, int count) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showEmptyCart() {

    }

    @Override
    public final void showTotal(double amount) {

    }

    @Override
    public final void logEvent(String event, HashMap<String, String> paramsMap, String productPrice, double productRating) {

    }

    @Override
    public final void showAlert(String title, String message) {

    }

    @Override
    public final void showCampaigns(List<Campaign> campaigns) {

    }

    @Override
    public final void setPage(int page) {

    }

    @Override
    public final void showEmptyMenu() {

    }


    @Override
    public final String translate(String key) {
        return "";
    }


    @Override
    public final void showRecentItems(ArrayList<MenuItem> items) {

    }

    @Override
    public final void showPopularItems(ArrayList<MenuItem> items) {

    }

    @Override
    public final void showFavoriteItems(ArrayList<MenuItem> items) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showFavorites(boolean isFav, ArrayList<Favorite> favs) {

    }

    @Override
    public final void showFavoriteStatus(boolean favorite, String id) {

    }

    @Override
    public final void showStoreName(String name) {

    }

    @Override
    public final void showItemUnavailable(MenuItem item) {

    }

    @Override
    public final void showItemOptions(MenuItem item) {

    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }

    @Override
    public final void showInfo(String message) {

    }

    @Override
    public final void setItemAvailable(boolean isAvailable, int position) {

    }

    @Override
    public final void showComponents(int currentIndex, List<ComponentModifierItem> components, int totalComponents, int totalModifiers) {

    }

    @Override
    public final void setCategory(int position, MenuCategory category) {

    }
}
