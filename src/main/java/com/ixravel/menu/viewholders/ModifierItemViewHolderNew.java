/*
 * Row view for one modifier item in a list. ButterKnife fills its view fields from the row layout
 * when the holder is built, and the NewModifierItem click handlers read its listener field to
 * report toggles. It also implements MenuPresenter, but every presenter method here has an empty
 * body and translate returns an empty string, so calls made through that interface have no effect.
 * The context and the MenuView are stored from the constructor for whoever binds the row.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import menu.presenter.MenuPresenter;
import menu.presenter.MenuView;

public class ModifierItemViewHolderNew extends RecyclerView.ViewHolder implements MenuPresenter {
    /**
     * Assigned from outside after construction; while it is null, the click handlers do nothing.
     * NewModifierItemSelectListener and NewModifierItemToggleListener cast it to
     * ComboModifierCallback, so the stored object must implement that type too, or their clicks
     * throw ClassCastException.
     */
    public ModifierItemListener listener;
    public Context context;
    /**
     * Typed as MenuView and set only by the constructor, because setPresenter does not assign it.
     */
    public MenuView presenter;

    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.check)
    public ImageView check;
    @BindView(R.id.check_layout)
    public FrameLayout checkLayout;
    /**
     * The image id is taken from org.koin.android.R rather than the app's R. The inflated layout
     * must contain a view with that id for binding to succeed.
     */
    @BindView(org.koin.android.R.id.image)
    public ImageView image;
    @BindView(R.id.modifierNameAndPrice)
    public TextView modifierNameAndPrice;
    @BindView(R.id.quantity)
    public TextView quantity;
    @BindView(R.id.quantity_container)
    public ConstraintLayout quantityContainer;
    /**
     * Decrease and increase buttons for the quantity shown in the quantity text view.
     */
    @BindView(R.id.quantityDown)
    public ImageButton quantityDown;
    @BindView(R.id.quantityUp)
    public ImageButton quantityUp;
    @BindView(R.id.clickable_layout)
    public LinearLayout clickableLayout;

    public ModifierItemViewHolderNew(Context context, MenuView presenter, View itemView) {
        super(itemView);

        // This must run before any bound field is read. It fills container, check and the other
        // @BindView fields from itemView, and it throws if a required id is missing or a view has
        // the wrong class.
        ButterKnife.bind(this, itemView);

        this.context = context;
        this.presenter = presenter;
    }

    /**
     * From here down, each MenuPresenter method has an empty body, so this holder only satisfies
     * the interface.
     */
    @Override
    public final void showItemImage(MenuItem menuItem, ImageView imageView) {

    }

    @Override
    public final void showCampaigns(List<Campaign> campaign) {

    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }

    @Override
    public final void setPage(int i) {

    }

    @Override
    public final void showLabelValue(String label, String value) {

    }

    @Override
    public final void showToast(String text) {

    }

    @Override
    public final void showErrorMessage(String error) {

    }

    @Override
    public final void showInfo(String message) {

    }

    @Override
    public final void showAlert(String s, String s1) {

    }

    @Override
    public final void showRefreshing() {

    }

    @Override
    public final void setItemList(boolean append, List items) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showStoreName(String template) {

    }

    @Override
    public final void showCategory(MenuCategory menuCategory) {

    }

    @Override
    public final void showItemOptions(MenuItem menuItem) {

    }

    @Override
    public final void addItem(MenuCategory menuCategory, MenuItem menuItem) {

    }

    @Override
    public final void replaceItem(MenuCategory menuCategory, MenuItem menuItem) {

    }

    @Override
    public final void addToCart(MenuItem selected, MenuCategory activeCategory, double totalPrice, int quantity) {

    }

    @Override
    public final void removeFromCart(MenuItem selected) {

    }

    @Override
    public final void showRecentItems(ArrayList<MenuItem> recent) {

    }

    @Override
    public final void showPopularItems(ArrayList<MenuItem> recent) {

    }

    @Override
    public final void showFavorites(boolean networkRequest, ArrayList<Favorite> favoriteItems) {

    }

    @Override
    public final void showFavoriteItems(ArrayList<MenuItem> favoriteItems) {

    }

    @Override
    public final void showEmptyCart() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showEmptyMenu() {

    }

    @Override
    public final void showMenuLoaded() {

    }

    @Override
    public final void showItemDetail(MenuItem item) {

    }

    @Override
    public final void showFavoriteStatus(boolean result, String itemId) {

    }

    @Override
    public final void showTotal(double totals) {

    }

    @Override
    public final void showItemUnavailable(MenuItem item) {

    }

    @Override
    public final void setCategory(int categoryIndex, MenuCategory category) {

    }

    @Override
    public final void setItemAvailable(boolean available, int cartILength) {

    }

    /**
     * Returns an empty string for every key, so any text this row shows must be translated
     * elsewhere.
     */
    @Override
    public final String translate(String key) {
        return "";
    }

    @Override
    public final void updateComponents(int selIndex, List<ComponentModifierItem> modifierGroups, int priorityByItemId) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void logEvent(String s, HashMap<String, String> hashMap, String value, double v) {

    }

    @Override
    public final void showComponents(int queueIndex, List<ComponentModifierItem> components, int adapterPosition, int selectedCategoryIndex) {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setupFonts() {

    }

    /**
     * An argument that is not a MenuView makes the cast throw ClassCastException.
     */
    @Override
    public final void setPresenter(Object presenter) {
        // Only type-checks the argument; the field keeps the presenter given to the constructor.
        MenuView menuView = (MenuView) presenter;
    }

    /**
     * Callback shape for quantity changes: the direction comes as increase, together with the
     * affected group and item.
     */
    public interface ModifierItemListener {
        void onModifierQuantityChanged(boolean increase, ModifierGroup modifierGroup, ModifierItem modifierItem);
    }
}
