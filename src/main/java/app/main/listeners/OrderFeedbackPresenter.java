/*
 * Actions the order-feedback screen can ask of its presenter. Every method returns void, so
 * results come back through OrderFeedbackView callbacks.
 */
package app.main.listeners;

import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

import ui.BasePresenter;

public interface OrderFeedbackPresenter extends BasePresenter {
    void loadUnreadNotificationCount();

    void clearDatabase();

    void fetchCustomerOrders();

    void loadCampaign(String str);

    void loadCmsPage();

    void loadOrderHistory();

    void refreshLoyaltyPoints();

    void stopSubscription();

    void submitPendingOrders();

    void submitRatings(List<Rating> list);
}
