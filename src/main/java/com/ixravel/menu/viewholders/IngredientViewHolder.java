/*
 * Holds the views of one ingredient row (container, image, name, price and a check box), which
 * ButterKnife binds from the row view when the holder is built, along with the Context and
 * MenuView it is given. It also implements MenuPresenter, but every method of that interface here
 * has an empty body, except translate, which returns an empty string for any key, and
 * setPresenter, which only casts its argument.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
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
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import menu.presenter.MenuPresenter;
import menu.presenter.MenuView;

public class IngredientViewHolder extends RecyclerView.ViewHolder implements MenuPresenter {
    /**
     * Assigned from outside; the constructor leaves it null.
     */
    public OnIngredientCheckedListener listener;
    public Context context;
    public MenuView presenter;
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.check)
    public CheckBox check;

    /**
     * No fonts are applied to this row's views.
     */
    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public String translate(String key) {
        // Any key gives an empty string, so any text built from it is empty.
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
    public void setCategory(int position, MenuCategory menuCategory) {

    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException for an object that is not a MenuView; the result is
        // not stored, so the presenter field keeps the value set in the constructor.
        MenuView menuView = (MenuView) presenter;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void showCategory(MenuCategory menuCategory) {

    }

    public IngredientViewHolder(Context context, MenuView presenter, View v) {
        // super(v) must run first; bind then looks up the annotated views inside v.
        super(v);
        ButterKnife.bind(this , v);
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * Callback shape for a change of the check box: the new checked state and the ingredient it
     * belongs to.
     */
    public interface OnIngredientCheckedListener {
        void onIngredientChecked(boolean isChecked, Ingredient ingredient);
    }
}
