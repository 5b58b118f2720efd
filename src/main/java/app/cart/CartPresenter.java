/*
 * Declares what a cart presenter offers its view: loading and refreshing cart items, editing
 * quantities and notes, applying coupons, campaigns and loyalty, fetching store, address and
 * totals, and submitting orders. It extends BasePresenter and has no default methods, so each
 * behaviour comes from the implementing class. Several names are overloaded with different
 * parameters, such as applyCampaign by position or by Campaign, and reloadCart and updateCartItem
 * with or without extra flags.
 */
package app.cart;

import com.ixravel.cart.views.CartMenuItemViewHolder;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.BasePresenter;

public interface CartPresenter extends BasePresenter {
    void submitCampaignOrder(Campaign campaign);

    void clearCart();

    void loadStore();

    void validateScheduledTime(Calendar current, Calendar scheduled, boolean isAsap);

    void submitOrder(boolean isScheduled);

    /**
     * The confirmed flag comes before the position here and in retryItem.
     */
    void removeItem(boolean confirmed, int position);

    void bindCartItem(int position, CartMenuItemViewHolder holder);

    void fetchLoyaltyBalance();

    void proceedToCheckout(String scheduledTime);

    void editItem(int position);

    /**
     * Position comes first and the increase flag second, the reverse of updateCartItem(boolean,
     * int).
     */
    void changeQuantity(int position, boolean increase);

    double calculateItemPrice(MenuItem item, int position);

    /**
     * Arguments run forceRefresh, isScheduled, scheduledTime; calculateTotals takes the same three
     * in the same order.
     */
    void fetchCartTotals(boolean forceRefresh, boolean isScheduled, String scheduledTime);

    void loadDeliveryAddress();

    void refreshConcept();

    ArrayList<MenuItem> getDisplayItems();

    void reloadCart(boolean forceRefresh);

    void applyCampaign(int position);

    void applyCoupon(String coupon);

    int getItemCount();

    void setItemNotes(int pos, String notes);

    double getSubtotal();

    void updateCouponState();

    void clearLoyaltyTransaction();

    void getIntegrations();

    void removeUnavailableItems();

    void checkout();

    void loadCartItems();

    void refreshCart();

    List<Campaign> getCampaigns();

    ArrayList<MenuItem> getCartItems();

    String getUnavailableItemsMessage();

    double getDorvivexAmount();

    void loadCart();

    void recalculateCart();

    int getCartItemCount();

    double getCartTotal();

    void fetchSelectedStore();

    void fetchDeliveryAddress();

    void calculateTotals(boolean forceRefresh, boolean isScheduled, String scheduledTime);

    void loadCartSettings();

    void loadFenvaFen();

    void loadRelevantItems(boolean showList);

    void refreshCartItems(boolean forceRefresh);

    void reloadCart();

    void requestCoupon();

    void removeCoupon();

    void applyPromoCode(String scheduledTime);

    void applyCampaign(Campaign campaign);

    void retryItem(boolean confirmed, int position);

    void setScheduleRange(Calendar current, Calendar scheduled, boolean isAsap);

    void updateCartItem(int position);

    void updateCartItem(boolean increase, int position);

    void updateItemNote(int position, String notes);

    void removeCartItem(int position);

    ArrayList<MenuItem> getMenuItemsList();
}
