package order;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.summary.OrderSummaryMenuItemViewHolder;

import java.util.Calendar;
import java.util.List;

import ui.BasePresenter;

public interface PresenterContract extends BasePresenter {

    void getLoyalty();

    void setTotal(double total);

    boolean isLoyaltyEnabled();

    double getDiscount();

    List<MenuItem> getMenuItems();

    double calculateItemPrice(boolean addValue, MenuItem menuItem);

    double getSubtotal();

    double getTotalAmount();

    void showMessage(boolean cancelable, String message);

    void showError(String message);

    void showAlert(boolean cancellable, String title);

    String getTitle();

    void hideProgressBar();

    void showProgress();

    void hideLoading();

    void dismiss();

    boolean isCardAllowed();

    double getTip();

    double getDeliveryFee();

    int getLoyaltyPoints();

    boolean isLoggedIn();

    String getPhone();

    String getPaymentGatewayName();

    void checkout();

    void showEmptyCart();

    void bindMenuItem(int position, OrderSummaryMenuItemViewHolder view);

    void showOrderSummary(boolean livePrayerTimesEnabled, Store store, String country, int loyaltyDiscountValue);

    void setScheduleRange(Calendar minDate, Calendar maxDate, boolean useMinDate);

}
