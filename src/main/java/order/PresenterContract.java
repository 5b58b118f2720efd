/*
 * Declares the operations the order summary presenter offers its screen: item pricing and binding,
 * loyalty and points, payment types and gateways, schedule validation, order creation and
 * checkout. The default methods are alternative names that forward to one abstract method, so an
 * implementation writes each behaviour once and every alias follows it.
 */
package order;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.summary.OrderSummaryMenuItemViewHolder;

import java.util.Calendar;
import java.util.List;

import ui.BasePresenter;

public interface PresenterContract extends BasePresenter {

    void getLoyalty();

    double calculateItemTotal(boolean itemisUpsell, MenuItem item);

    void bindMenuItemView(int position, OrderSummaryMenuItemViewHolder view);

    void checkout();

    void clearLoyaltyPoints();

    void createOrder(boolean goNext, Store store, String scheduleTime, int points);

    void fetchPrayerTimes();

    String getOrderJson();

    boolean hasTransactionId();

    double getCashPresented();

    double getTotal();

    List<MenuItem> getMenuItems();

    String getPaymentGatewayName();

    double getDeliveryCharge();

    int getItemCount();

    double getDorvivexAmount();

    void loadSettings();

    void onRefresh();

    void setCashPresented(double cashPresented);

    void setTransactionId(String transactionId);

    boolean isAlrajhiPaymentAllowed();

    boolean isPaidByPoints();

    String getOrderId();

    double calculateSubtotal();

    void updatePaymentTypes();

    void validateScheduledTime(Calendar currentTime, Calendar scheduledTime, boolean skipTimeSelect);

    void verifyCardPayment(boolean paid, String chargeId);

    void validateStoreAndOrder(boolean goNext, String scheduledTime);

    void prepareOrder();

    boolean isLoyaltyApplied();

    boolean isDorvivexApplied();

    double getRedeemableAmount();

    void clearDorvivex();

    /**
     * loadOrderTotals and applyLoyalty both call createOrder with unchanged arguments, so either
     * name creates the order.
     */
    default void loadOrderTotals(boolean goNext, Store store, String scheduleTime, int points) {
        createOrder(goNext, store, scheduleTime, points);
    }

    default void applyLoyalty(boolean goNext, Store store, String scheduleTime, int points) {
        createOrder(goNext, store, scheduleTime, points);
    }

    default void loadPaymentTypes() {
        updatePaymentTypes();
    }

    /**
     * Forwards to validateStoreAndOrder with the same goNext flag and time string.
     */
    default void submitOrder(boolean goNext, String scheduledTime) {
        validateStoreAndOrder(goNext, scheduledTime);
    }

    /**
     * scheduleOrder and validateSchedule are identical forwards to validateScheduledTime.
     */
    default void scheduleOrder(Calendar currentTime, Calendar scheduledTime, boolean skipTimeSelect) {
        validateScheduledTime(currentTime, scheduledTime, skipTimeSelect);
    }

    default void validateSchedule(Calendar currentTime, Calendar scheduledTime, boolean skipTimeSelect) {
        validateScheduledTime(currentTime, scheduledTime, skipTimeSelect);
    }

    /**
     * setPaymentAmount and getEnteredAmount forward to setCashPresented and getCashPresented
     * respectively.
     */
    default void setPaymentAmount(double amount) {
        setCashPresented(amount);
    }

    default double getEnteredAmount() {
        return getCashPresented();
    }

    /**
     * Returns the payment gateway name, not order data.
     */
    default String getOrderDetails() {
        return getPaymentGatewayName();
    }
}
