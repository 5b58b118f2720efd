/*
 * Holds the views of one modifier group row: a name with its minimum and maximum, select and free
 * labels, and a nested RecyclerView for the group's items. The constructor binds those views
 * through ButterKnife and keeps the context and MenuView it is given. Every MenuPresenter method
 * here has an empty body, and translate returns an empty string for any code, so this class never
 * fills its own views.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

// com.ixravel.menu.viewholders.ModifierGroupViewHolder
public class ModifierGroupViewHolder extends RecyclerView.ViewHolder implements MenuPresenter {
    /**
     * Wraps the name and minimumMaximum texts and is bound from name_minimum_maximum_container.
     */
    @BindView(R.id.name_minimum_maximum_container)
    public LinearLayout nameContainer;

    /**
     * Bound from the name id; binding fails if the layout has no TextView there.
     */
    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.minimum_maximum)
    public TextView minimumMaximum;

    @BindView(R.id.select)
    public TextView select;

    @BindView(R.id.free)
    public TextView free;

    /**
     * Nested list for the group's modifier items. This class sets no adapter or layout manager on
     * it.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Kept from the constructor, as is presenter below.
     */
    public Context context;
    public MenuView presenter;
    /**
     * Has the type declared in ModifierItemViewHolder, whose callbacks take both a group position
     * and an item position. Nothing in this class assigns it, so it stays null unless set from
     * outside.
     */
    public ModifierItemViewHolder.ModifierListener modifierListener;

    public ModifierGroupViewHolder(Context context, MenuView presenter, View itemView) {
        super(itemView);
        // ButterKnife.bind fills the six @BindView fields through
        // ModifierGroupViewHolder_ViewBinding and throws if any of them is missing from itemView.
        // It follows super(itemView), so the holder already owns the view it searches.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupViews() {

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

    /**
     * Returns an empty string whatever code is passed.
     */
    @Override
    public String translate(String code) {
        return "";
    }

    @Override
    public void showAlert(String title, String subtitle) {

    }

    @Override
    public void setPresenter(Object presenterObject) {
    }

    @Override
    public void addItem(MenuCategory menuCategory, MenuItem menuItem) {

    }

    @Override
    public void replaceItem(MenuCategory menuCategory, MenuItem menuItem) {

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
    public void showCategory(MenuCategory category) {

    }

    @Override
    public void setCategory(int position, MenuCategory category) {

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

    }
}
