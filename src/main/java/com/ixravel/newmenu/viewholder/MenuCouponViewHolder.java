/*
 * Binds a coupon row's container and its two text views through ButterKnife and keeps the MenuView
 * passed in at construction. It implements the MenuPresenter callbacks so it can be used wherever
 * that type is expected. Every callback body is empty, and translate returns an empty string, so
 * the holder never changes its own views after binding.
 */
package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import menu.presenter.MenuPresenter;
import menu.presenter.MenuView;

/**
 * Row holder for a RecyclerView. The text in name and desc must be set from outside, since no
 * method here writes to them.
 */
public class MenuCouponViewHolder extends RecyclerView.ViewHolder implements MenuPresenter {

    /**
     * Root layout of the row, assigned during binding from the container id.
     */
    @BindView(R.id.container)
    public ConstraintLayout container;

    /**
     * Filled by the binding from digital_name and blank until something outside sets its text.
     */
    @BindView(R.id.digital_name)
    public TextView name;

    /**
     * Filled by the binding from digital_desc and, like name, never written by this class.
     */
    @BindView(R.id.digital_desc)
    public TextView desc;

    /**
     * Kept for callers to read; no method in this class calls into it.
     */
    public MenuView presenter;

    /**
     * itemView goes to RecyclerView.ViewHolder and is also the root that ButterKnife searches for
     * the bound ids.
     */
    public MenuCouponViewHolder(MenuView presenter, View itemView) {
        super(itemView);
        // Must run before any field is read. ButterKnife finds MenuCouponViewHolder_ViewBinding by
        // name, and its constructor assigns the three view fields, throwing if an id is missing
        // from itemView.
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
    }

    /**
     * This override and the others with empty bodies ignore their arguments, so presenter calls
     * routed to this holder have no visible effect.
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

    @Override
    public void removeFromCart(MenuItem item) {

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

    @Override
    public void showItemOptions(MenuItem item) {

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
     * Gives the same empty string for any key, so nothing looked up through this holder carries
     * text.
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
     * Last of the no-op callbacks. Nothing is reset here, so a recycled holder keeps whatever text
     * was last set on its views.
     */
    @Override
    public void showEmptyCart() {

    }
}
