/*
 * Defines the callbacks a cart screen offers to whatever drives it: showing cart items, price
 * totals, campaigns, coupons, promotion items, addresses, schedules, errors and loading state. The
 * abstract methods are what an implementing screen must supply. Each default method is another
 * entry point that forwards straight to one of those abstract methods, so callers may use either
 * name while the screen implements only the abstract set. Two defaults reach beyond that pattern:
 * updateCartCount reads the shared SessionCache, and getMenuItemData answers null.
 */
package cartpresenter;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;

import app.core.SessionCache;

public interface CartView {
    void setPresenter(Object presenter);

    void setupViews();

    void setupFonts();

    void setupTranslations();

    void onCouponRemoved();

    void prepareCheckout();

    void onOrderPlaced();

    void onOrderError(String error);

    /**
     * The charges list is a raw ArrayList, so its element type is fixed only by the code that
     * fills it and the code that reads it.
     */
    void setTotalPrice(boolean showDelivery, double subTotal, double total, double totalPayable, ArrayList charges, double alrajhiAmount);

    void showCampaign(Campaign campaign);

    void updatePlaceOrderButton();

    void openMenuItem(int position);

    void onAddressSelected(String address);

    void showPromotionItem(MenuItem menuItem);

    void showErrors(List<String> list);

    void openOrderTypeScreen(boolean checkout);

    void updateLocationLabel(Store store);

    void showFenvaFen(boolean show, List<? extends Campaign> fenvaFen, int currentSelected);

    void showCouponApplied(String couponCode, String couponName);

    void showCampaignLayout();

    void onItemRemoved(int position);

    void onMenuItemsUpdated(List<? extends MenuItem> menuItems);

    void confirmRemoveItem(int position);

    void showTotalAmount(double totalAmount);

    void showCartItems(List<? extends MenuItem> menuItems, boolean updateRelevant, boolean updateStores);

    void hideDorvivexAmount();

    void showError(String error);

    void showMessage(String message);

    void onCartItemChanged(int position);

    void onScheduleSelected(String scheduleTime);

    String getTranslation(String key);

    void showVatNote(boolean showVatNote, CharSequence vatLabel);

    void showDiscountAmount(boolean showDelivery, double discountAmount);

    void editCartItem(MenuItem menuItem, double price);

    void refreshCart();

    void showLoadingDialog();

    /**
     * Accepts only an ArrayList and forwards it unchanged; showCartItems itself takes any List of
     * MenuItem or a subtype.
     */
    default void setCartItems(ArrayList<MenuItem> menuItems, boolean updateRelevant, boolean updateStores) {
        showCartItems(menuItems, updateRelevant, updateStores);
    }

    default void resetCartView() {
        onCouponRemoved();
    }

    default void showStore(Store store) {
        updateLocationLabel(store);
    }

    default void setScheduledTime(String scheduledTime) {
        onScheduleSelected(scheduledTime);
    }

    /**
     * This overload first hands the item and price to editCartItem, then calls the position form
     * with -1, so that form must accept -1 as well as real row indexes.
     */
    default void onItemRemoved(MenuItem item, double price) {
        editCartItem(item, price);
        onItemRemoved(-1);
    }

    default void refreshItem(int position) {
        onCartItemChanged(position);
    }

    default void openItemEditor(int position) {
        openMenuItem(position);
    }

    default void showAddress(String address) {
        onAddressSelected(address);
    }

    default void showAlert(String message) {
        showError(message);
    }

    default void showLoading() {
        showLoadingDialog();
    }

    /**
     * Only calls refreshCart; this default does not touch any loading dialog itself.
     */
    default void hideLoading() {
        refreshCart();
    }

    default void showLogin() {
        prepareCheckout();
    }

    default void showOrderTypeSelection(boolean checkout) {
        openOrderTypeScreen(checkout);
    }

    default void showSubtotal(double subtotal) {
        showTotalAmount(subtotal);
    }

    default void showVat(boolean vatInclusive, CharSequence vatAmount) {
        showVatNote(vatInclusive, vatAmount);
    }

    default void showDiscount(boolean showDelivery, double amount) {
        showDiscountAmount(showDelivery, amount);
    }

    /**
     * Forwards all six values by position, so the discount argument arrives as setTotalPrice's
     * total and the total argument as its totalPayable; updatePriceSummary below does the same.
     */
    default void showTotals(boolean showDelivery, double subtotal, double discount, double total, ArrayList charges, double alrajhiAmount) {
        setTotalPrice(showDelivery, subtotal, discount, total, charges, alrajhiAmount);
    }

    default void updatePriceSummary(boolean showDelivery, double subtotal, double discount, double total, ArrayList charges, double alrajhiAmount) {
        setTotalPrice(showDelivery, subtotal, discount, total, charges, alrajhiAmount);
    }

    default void setCampaign(Campaign campaign) {
        showCampaign(campaign);
    }

    default void setAppliedCampaign(Campaign campaign) {
        showCampaign(campaign);
    }

    /**
     * A List of Campaign satisfies the wildcard parameter of showFenvaFen, so the list is passed
     * through without a cast.
     */
    default void showCampaigns(boolean show, List<Campaign> campaigns, int selected) {
        showFenvaFen(show, campaigns, selected);
    }

    default void onCampaignsLoaded() {
        showCampaignLayout();
    }

    default void showCoupon(String couponCode, String couponName) {
        showCouponApplied(couponCode, couponName);
    }

    default void addPromoItem(MenuItem item) {
        showPromotionItem(item);
    }

    /** The stored menu data of an item, where the screen keeps its own; the cart screen keeps none, so the item stays as served. */
    default String getMenuItemData(String itemId) {
        return null;
    }

    /**
     * Pulls the current cart items from the SessionCache singleton and pushes them to
     * onMenuItemsUpdated.
     */
    default void updateCartCount(int count) {
        onMenuItemsUpdated(SessionCache.getInstance().getCartMenuItems());
    }

    /**
     * This and showConfigError both end in updatePlaceOrderButton, so the view cannot tell a
     * fallback from an error through these calls.
     */
    default void showConfigFallback() {
        updatePlaceOrderButton();
    }

    default void showConfigError() {
        updatePlaceOrderButton();
    }
}
