/*
 * Declares what order history and detail lists need from their presenter. It binds timeline, order
 * and menu item view holders by position and reports counts and status sequences. It acts on an
 * order by refreshing, cancelling or marking the customer arrived. It also covers showing and
 * hiding loading, messages and an empty view, returns the order's menu items and its earned or
 * redeemed loyalty points, and extends BasePresenter.
 */
package app.menu.load;

import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.history.viewholders.TimeLineViewHolder;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsTransaction;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderHistory;

import java.util.List;

import ui.BasePresenter;

public interface OrderHistoryView extends BasePresenter {
    void showOrderSummary(String time, int count, boolean showModifier, boolean showDiscounts);

    void bindTimeline(int viewType, int position, TimeLineViewHolder timeLineViewHolder, boolean isLatest);

    int getSequenceAt(int position);

    int getOrderCount();

    int getItemCount();

    void bindOrderView(int position, OrderViewHolder orderViewHolder);

    void bindMenuItemView(int position, OrderMenuItemViewHolder viewHolder);

    void refreshOrder();

    boolean isCancellable();

    void cancel();

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showEmptyView();

    void showOrder(OrderHistory orderHistory);

    List<MenuItem> getMenuItems();

    LoyaltyPointsTransaction getEarnedPoints();

    LoyaltyPointsTransaction getRedeemedPoints();

    void dismissDialog();

    void markCustomerArrived(String orderId);
}
