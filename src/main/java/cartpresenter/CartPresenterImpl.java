/*
 * Maps the cart view's interface onto CartPresenter2. Most overrides forward to a base-class
 * method under a different name, sometimes with a fixed flag. The exceptions are loadCart, which
 * reads items from SessionCache, and removeCoupon, which clears the session coupon. loadFenvaFen
 * asks ApiClient2 for campaigns, and applyCampaign(Campaign) rebuilds the campaign list.
 */
package cartpresenter;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.Calendar;

import app.cart.CampaignListCallback;
import app.cart.CartPresenter2;
import app.core.SessionCache;
import network.ApiClient2;

public class CartPresenterImpl extends CartPresenter2 {

    public CartPresenterImpl(CartView view) {
        super(view);
    }

    @Override
    public void loadCart() {
        // Assigns the SessionCache list to cartItems; no totals are recalculated here.
        cartItems = SessionCache.getInstance().getCartMenuItems();
    }

    @Override
    public void recalculateCart() {
        // recalculateCart and reloadCart share one implementation and differ only in the flag:
        // true here, false below.
        reloadCart(true);
    }

    @Override
    public void reloadCart() {
        reloadCart(false);
    }

    @Override
    public void refreshCartItems(boolean forceRefresh) {
        reloadCart(forceRefresh);
    }

    @Override
    public int getCartItemCount() {
        return getItemCount();
    }

    @Override
    public double getCartTotal() {
        return getSubtotal();
    }

    @Override
    public void fetchSelectedStore() {
        loadStore();
    }

    @Override
    public void fetchDeliveryAddress() {
        loadDeliveryAddress();
    }

    @Override
    public void calculateTotals(boolean forceRefresh, boolean isScheduled, String scheduledTime) {
        fetchCartTotals(forceRefresh, isScheduled, scheduledTime);
    }

    @Override
    public void loadCartSettings() {
        refreshConcept();
    }

    @Override
    public void loadFenvaFen() {
        ApiClient2.getInstance().getCampaigns(new CampaignListCallback(this, false));
    }

    @Override
    public void loadRelevantItems(boolean showList) {
        fetchLoyaltyBalance();
    }

    @Override
    public void requestCoupon() {
        clearLoyaltyTransaction();
    }

    @Override
    public void removeCoupon() {
        // All three coupon values are cleared before resetCartView runs, so the view is reset with
        // no coupon left in the session.
        SessionCache.getInstance().setCouponCode(null);
        SessionCache.getInstance().setCouponName(null);
        SessionCache.getInstance().setCouponMenuItem(null);
        view.resetCartView();
    }

    @Override
    public void applyPromoCode(String scheduledTime) {
        proceedToCheckout(scheduledTime);
    }

    @Override
    public void applyCampaign(Campaign campaign) {
        // A fresh one-element list replaces any earlier campaigns, so index 0 is the campaign just
        // given.
        campaigns = new ArrayList<>();
        campaigns.add(campaign);
        // The int argument selects the applyCampaign(int) overload rather than this method, so
        // there is no recursion.
        applyCampaign(0);
    }

    @Override
    public void retryItem(boolean confirmed, int position) {
        removeItem(confirmed, position);
    }

    @Override
    public void setScheduleRange(Calendar current, Calendar scheduled, boolean isAsap) {
        validateScheduledTime(current, scheduled, isAsap);
    }

    @Override
    public void updateCartItem(int position) {
        // Treats position as an index into campaigns through applyCampaign(int).
        applyCampaign(position);
    }

    @Override
    public void updateCartItem(boolean increase, int position) {
        editItem(position);
    }

    @Override
    public void updateItemNote(int position, String notes) {
        setItemNotes(position, notes);
    }

    @Override
    public void removeCartItem(int position) {
        // Always passes false as the confirmation flag, whereas retryItem forwards the caller's
        // flag.
        removeItem(false, position);
    }

    @Override
    public ArrayList<MenuItem> getMenuItemsList() {
        return getCartItems();
    }
}
