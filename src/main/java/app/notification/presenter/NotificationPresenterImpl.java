/*
 * Presenter that keeps the notification list, the page total, the last loaded detail and a cached
 * campaign list in fields. These fields are filled from asynchronous API callbacks, and each
 * result is pushed to the NotificationView, which this presenter registers itself with when it is
 * built. loadPage(1) clears the list before appending, and later pages only append, so pages must
 * be requested in order from 1 for the list to follow server order. The row-binding and lookup
 * methods read that same list. applyCoupon matches a code against the cached campaigns and fetches
 * them when the cache is empty.
 */
package app.notification.presenter;

import aj.NotificationsService;

import android.view.View;

import logging.ErrorLogger;

import com.ixravel.notification.views.NotificationViewHolder;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import app.core.LanguageManager;
import app.core.SessionCache;
import app.support.MiscUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import network.ApiClient;
import api.CampaignApi;

public final class NotificationPresenterImpl implements NotificationPresenter {

    /**
     * Shared list that loadPage fills and the binding and count methods read; the same instance is
     * passed to the view and returned by getNotifications, so changes to it are visible there too.
     */
    public LinkedList<Notification> notifications = new LinkedList<>();
    public final NotificationView view;
    /**
     * Replaced by each successful loadNotificationDetail; holds an empty NotifData until then.
     */
    public NotifData notifData = new NotifData();
    /**
     * Page count taken from meta.pagination.total_pages of the last successful page response; 0
     * until one arrives.
     */
    public int totalPages = 0;
    /**
     * Campaign cache used by applyCoupon; an empty list means it has not been fetched yet, or was
     * cleared after a miss.
     */
    public ArrayList<Campaign> campaigns = new ArrayList<>();

    public NotificationPresenterImpl(NotificationView view) {
        this.view = view;

        // Links the view back to this presenter, so the pair is connected as soon as construction
        // finishes.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.setupTranslations();
        view.setupViews();
        view.setupFonts();
    }

    @Override
    public int getTotalPages() {
        return totalPages;
    }

    @Override
    public void applyCoupon(String couponCode) {
        // When campaigns are cached, the code is looked up locally first. On a miss the cache is
        // cleared and the method calls itself, which then takes the fetch branch. Example: the
        // cache holds A and B and the code is "c": the lookup misses, the cache is cleared and
        // campaigns are fetched. If the fresh list also lacks c, showError runs, because the fetch
        // path does not recurse.
        if(!campaigns.isEmpty()){
            boolean success = false;
            for (Campaign campaign : campaigns) {
                // The comparison ignores case, so the code "spring10" matches the campaign id
                // "SPRING10".
                if(campaign.getId().equalsIgnoreCase(couponCode)){
                    success = true;
                    view.showCoupon(campaign);
                    break;
                }
            }
            if(!success){
                campaigns.clear();
                applyCoupon(couponCode);
            }
        }else{
            // The cache is empty, so campaigns are fetched from the API; the result arrives later
            // in this callback.
            CampaignApi.getInstance().getCampaigns(new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        JSONObject json = new JSONObject(result.toString());

                        // Replaces the cache with the parsed data array, so the next call uses the
                        // local lookup branch.
                        campaigns = MiscUtils.createGson().fromJson(json.getJSONArray("data").toString(), new CampaignListTypeToken().getType());

                        if (!campaigns.isEmpty()) {

                            // Returns after caching when the response has no included section; the
                            // code is then only matched on a later call.
                            if (!json.has("included")) return;

                            ArrayList<Promotion> promotions = MiscUtils.createGson().fromJson(
                                    json.getJSONArray("included").toString(), new PromotionListTypeToken().getType());

                            // Promotions are indexed by id so each campaign's promotion id
                            // resolves in one lookup; a campaign whose promotion id is not in the
                            // map gets a null promotion.
                            HashMap<String, Promotion> promoHashMap = new HashMap<>();

                            for (Promotion promo : promotions) {
                                promoHashMap.put(promo.getId(), promo);
                            }

                            for (Campaign campaign : campaigns) {
                                campaign.setPromotion(promoHashMap.get(campaign.getAttributes().getPromotionId()));
                            }

                            boolean success = false;
                            for (Campaign campaign : campaigns) {
                                if(campaign.getId().equalsIgnoreCase(couponCode)){
                                    success = true;
                                    view.showCoupon(campaign);
                                    break;
                                }
                            }
                            // A match returns here. Otherwise, as with an empty data array, the
                            // translated coupon_default_error text is shown, with "Invalid coupon"
                            // as the default.
                            if(success)return;
                            view.showError(SessionCache.getInstance().translateWithDefault("coupon_default_error","Invalid coupon"));

                        } else
                            view.showError(SessionCache.getInstance().translateWithDefault("coupon_default_error","Invalid coupon"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed response is passed to onError, so the user sees the same
                        // invalid-coupon message as for a failed request.
                        onError("");
                    }
                }

                @Override
                public void onError(Object result) {
                    ErrorLogger.log(result);
                    view.showError(SessionCache.getInstance().translateWithDefault("coupon_default_error","Invalid coupon"));
                }
            });
        }
    }

    @Override
    public void bindViewHolder(int position, NotificationViewHolder holder) {
        // An out-of-range position throws IndexOutOfBoundsException here, unlike getNotification,
        // which returns null.
        Notification notification = notifications.get(position);

        // Title and message are picked in the current language code from LanguageManager.
        holder.title.setText(notification.getNotifData().getTitle().getValue(LanguageManager.getInstance().getLanguageCode()));
        holder.desc.setText(notification.getNotifData().getMessage().getValue(LanguageManager.getInstance().getLanguageCode()));
        holder.tvDelete.setText(SessionCache.getInstance().translateWithDefault("delete","Delete"));

        // A non-null read time hides the unread badge; a null one shows it.
        if(notification.getNotifData().getReadAt() != null) {
            holder.notifBadge.setVisibility(View.GONE);
        } else {
            holder.notifBadge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public LinkedList<Notification> getNotifications() {
        return notifications;
    }

    @Override
    public Notification getNotification(int position) {

        // Returns null for a position at or past the list size; position must not be negative.
        if (position < notifications.size())
            return notifications.get(position);
        else
            return null;
    }

    @Override
    public int getNotificationCount() {
        return notifications.size();
    }

    @Override
    public void loadNotificationDetail(String notificationID) {
        ApiClient apiClient = ApiClient.getInstance();
        // The call is built from the shared client's service cast to NotificationsService, using
        // the current authorization value, and is then queued to run asynchronously.
        apiClient.enqueue(((NotificationsService) apiClient.service)
                .getNotification(ApiEndpoints.instance.getAuthorization(), notificationID), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    // Only data.attributes is parsed, and the result replaces notifData before the
                    // view shows it; if the JSON is malformed, the error is printed and the view
                    // gets nothing.
                    notifData = MiscUtils.createGson()
                            .fromJson(json.getJSONObject("data").getJSONObject("attributes")
                                    .toString(), new NotifDataTypeToken().getType());
                    view.showNotificationDetail(notifData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object result) {

            }
        });
    }

    @Override
    public void loadPage(int page) {
        ApiClient apiClient = ApiClient.getInstance();

        // The page number is sent as a string, so page 3 becomes "3".
        String pageNumber = String.valueOf(page);
        apiClient.enqueue(((NotificationsService) apiClient.service).getNotifications(pageNumber, ApiEndpoints.instance.getAuthorization()), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // Page 1 resets the list so that a refresh does not duplicate rows, while
                    // later pages append. Example: loadPage(1) followed by loadPage(2), each
                    // returning 20 items, leaves 40 notifications.
                    if(page == 1)
                        notifications.clear();

                    JSONObject json = new JSONObject(result.toString());
                    JSONArray jsonArray = json.getJSONArray("data");
                    JSONObject jMeta = json.getJSONObject("meta");
                    JSONObject jPagination = jMeta.getJSONObject("pagination");
                    // totalPages is updated before the items are added, so the view gets the new
                    // total together with the merged list.
                    totalPages = jPagination.getInt("total_pages");

                    notifications.addAll(MiscUtils.createGson().fromJson(jsonArray.toString(), new NotificationListTypeToken().getType()));

                    view.showNotifications(notifications, totalPages);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object result) {
                // On failure the view is still given the current list and the last known total, so
                // it redraws with unchanged data.
                view.showNotifications(notifications, totalPages);
            }
        });
    }

    @Override
    public void deleteNotification(String notificationId) {
        ApiClient apiClient = ApiClient.getInstance();

        // The view's refreshList runs both on success and on failure, whether or not the server
        // deleted the notification.
        apiClient.enqueue(((NotificationsService) apiClient.service).deleteNotification(ApiEndpoints.instance.getAuthorization(),
                notificationId), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                view.refreshList();
            }

            @Override
            public void onError(Object result) {
                view.refreshList();
            }
        });
    }

    @Override
    public void markAllAsRead() {
        ApiClient apiClient = ApiClient.getInstance();

        // The call named deleteNotifications is sent with the argument "all". On success the list
        // reloads from page 1, which clears it and fetches it again; on failure nothing happens.
        apiClient.enqueue(((NotificationsService) apiClient.service).deleteNotifications(ApiEndpoints.instance.getAuthorization(),
                "all"), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                loadPage(1);
            }

            @Override
            public void onError(Object result) {

            }
        });
    }
}
