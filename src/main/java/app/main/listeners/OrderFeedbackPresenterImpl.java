/*
 * Drives a screen that asks a signed-in customer to rate their latest order, and also loads
 * several unrelated pieces of data for the same view. loadOrderHistory stores the newest order in
 * orderHistory and decides when to prompt. If the order has not yet reached the customer, it
 * listens for realtime status messages until it has. loadRatings and submitRatings both read
 * orderHistory, so they depend on loadOrderHistory having run first. The ratings list is shared
 * between loading and submitting. Each network call reports back only through view methods or
 * ErrorLogger, so failures never reach the caller.
 */
package app.main.listeners;

import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.cms.CmsPage;
import com.ixravel.solosdk.api.models.requestbodies.OrderFeedbackBody;

import io.ably.lib.types.Message;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.support.MiscUtils;
import network.ApiClient;
import network.ApiClient2;
import api.ApiClient3;
import network.CallbackAdapter;
import clients.OrdersApiClient;
import network.PaymentManager;
import logging.ErrorLogger;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import realtime.ChannelListener;
import realtime.RealtimeSubscriber;
import aj.CmsService;
import aj.NotificationsService;
import aj.OrdersService;

public final class OrderFeedbackPresenterImpl implements OrderFeedbackPresenter {
    /**
     * Newest order of the customer, taken from the first element of the history response; null
     * until loadOrderHistory succeeds.
     */
    public OrderHistory orderHistory;
    public OrderFeedbackView view;
    /**
     * Holds the realtime subscriber only while the presenter waits for the order to arrive; the
     * status listener and stopSubscription both unsubscribe through it.
     */
    public RealtimeSubscriber subscription = null;
    /**
     * Shared by loadRatings, which clears and refills it, and submitRatings, which replaces it
     * with the caller's list.
     */
    public List<Rating> ratings = new ArrayList<>();

    public OrderFeedbackPresenterImpl(OrderFeedbackView view) {
        this.view = view;
        // Registers this presenter with the view so the view can call back into it.
        view.setPresenter(this);
    }

    @Override
    public void submitRatings(final List<Rating> ratings) {
        this.ratings = ratings;
        Customer customer = SessionStore.getInstance().getCustomer();
        // The name is the first and last name joined by one space, e.g. "Ana" and "Ruiz" give "Ana
        // Ruiz"; subject and body both carry the same fixed text.
        final OrderFeedbackBody feedback = new OrderFeedbackBody(customer.getAttributes().getFirstName() + " " + customer.getAttributes().getLastName(), customer.getAttributes().getEmail(), customer.getAttributes().getMobile(), "Order Feedback", "Order Feedback", ratings);

        OrdersApiClient api = new OrdersApiClient();
        String orderId = orderHistory.getId();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // The translated confirmation is displayed through showError, the view's only
                // message method used here.
                view.showError(SessionCache.getInstance().translate("order_rating_sent"));
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.logError(error);

                if (error instanceof JSONObject) {
                    try {
                        JSONObject errorObj = (JSONObject) error;

                        // The server's "error" value can be a single object or an array; any other
                        // type leaves the translated generic message in place.
                        Object message = errorObj.get("error");
                        String errorMessage = SessionCache.getInstance().translate("an_error_occurred");
                        if (message instanceof JSONObject) {
                            errorMessage = ((JSONObject) message).getString("detail");
                        } else if (message instanceof JSONArray) {
                            // With an array only the first entry's detail is shown, e.g.
                            // {"error":[{"detail":"Too late"}]} displays "Too late"; an empty
                            // array throws JSONException and falls to the catch.
                            errorMessage = ((JSONArray) message).getJSONObject(0).getString("detail");
                        }

                        view.showError(errorMessage);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Reached when "error" or "detail" is missing, so the user still sees a
                        // message rather than nothing.
                        view.showError(SessionCache.getInstance().translate("retrieving_order_details_error"));
                    }
                } else view.showError(SessionCache.getInstance().translate("retrieving_order_details_error"));
            }
        };

        // The request body is rebuilt field by field from the feedback object into a Gson
        // JsonObject, and only this JsonObject is sent.
        JsonObject body = new JsonObject();
        body.addProperty("name", feedback.getName());
        body.addProperty("email", feedback.getEmail());
        body.addProperty("telephone", feedback.getTelephone());
        body.addProperty("subject", feedback.getSubject());
        body.addProperty("body", feedback.getBody());

        JsonArray ratsarray = new JsonArray();
        for (Rating rat : feedback.getRatings()) {
            JsonObject obj = new JsonObject();
            // Each rating is sent under the key "topic-id" with its own id, paired with its
            // numeric rating value.
            obj.addProperty("topic-id", rat.getId());
            obj.addProperty("rating", rat.getAttributes().getRating());
            ratsarray.add(obj);
        }

        body.add("ratings", ratsarray);

        api.send(api.ordersService.postOrderFeedback(ApiEndpoints.instance.headers(), orderId, body), callback);
    }

    /**
     * Does nothing when orderHistory is null, so it only works after loadOrderHistory has stored
     * an order.
     */
    public void loadRatings() {
        if (orderHistory != null) {
            OrdersApiClient api = new OrdersApiClient();
            api.getOrderRatings(orderHistory.getId(), new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    // Clears the list object in place, so a later parse failure leaves ratings
                    // empty rather than stale; after submitRatings this is the list that was
                    // passed in.
                    ratings.clear();
                    try {
                        JSONObject res = new JSONObject(result.toString());
                        JSONArray arr = res.optJSONArray("data");
                        // A response without a "data" array adds nothing, so ratings stays empty
                        // and no feedback request follows.
                        if (arr != null) {
                            Gson g = MiscUtils.createGson();
                            Type ratingsType = new RatingListToken().getType();
                            List<Rating> ratingsdevice = g.fromJson(arr.toString(), ratingsType);

                            ratings.addAll(ratingsdevice);
                        }

                        // Order feedbacks are fetched only when at least one rating topic exists,
                        // with "ratings" as the third argument; the result goes to
                        // EmptyRatingsCallback, which is given this presenter.
                        if (ratings.size() > 0) {
                            // Checked again because the field is public and can change between the
                            // outer request and this callback.
                            if (orderHistory != null) {
                                OrdersService api = ServiceLocator.instance.create(OrdersService.class);
                                String orderId = orderHistory.getId();

                                api.getOrderFeedbacks(ApiEndpoints.instance.headers(), orderId, "ratings").enqueue(new CallbackAdapter(new EmptyRatingsCallback(OrderFeedbackPresenterImpl.this)));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ErrorLogger.logError(e.getMessage());
                    }
                }

                @Override
                public void onError(Object error) {
                    ErrorLogger.logError(error);
                }
            });
        }
    }

    @Override
    public void loadUnreadNotificationCount() {
        // Skipped entirely for guests, so the view gets no count update without a signed-in
        // customer.
        if (SessionStore.getInstance().hasCustomer()) {
            ApiClient api = ApiClient.getInstance();
            ApiCallback callback = new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        JSONObject res = new JSONObject(result.toString());
                        // Reads meta.pagination.total from the first page of unread notifications;
                        // a missing key only prints the stack trace and leaves the view unchanged.
                        int total = res.getJSONObject("meta").getJSONObject("pagination").getInt("total");

                        // The unread total is shown through showRatingsTotal.
                        view.showRatingsTotal(total);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object error) {
                    // On a failed request the view is told zero rather than left with an old
                    // value.
                    view.showRatingsTotal(0);
                }
            };
            api.send(((NotificationsService) api.service).getUnreadNotifications(ApiEndpoints.instance.headers(),"1"), callback);
        }
    }

    @Override
    public void submitPendingOrders() {
        // The app context takes priority: when it is non-empty only the device language is
        // updated, and device registration is skipped.
        if (!SessionStore.getInstance().appContext().isEmpty()) {
            ApiClient3.getInstance().updateDeviceLanguage(SessionStore.getInstance().appContext(), LanguageManager.getInstance().getLanguageCode(), new CampaignLogCallback());
        } else if (!SessionStore.getInstance().getFirebaseId().isEmpty()) {
            String uniqueId = SessionStore.getInstance().getUniqueId();

            // Generates a random UUID only the first time and stores it, so later registrations
            // reuse the same id.
            if (uniqueId.isEmpty()) {
                uniqueId = UUID.randomUUID().toString();
                SessionStore.getInstance().setUniqueId(uniqueId);
            }

            String fname = null;
            String version = null;
            // Both values stay null for guests, so registration still runs without customer data.
            if (SessionStore.getInstance().hasCustomer()) {
                version = android.support.v4.media.b_2.a();
                // This variable carries the customer's mobile number.
                fname = SessionStore.getInstance().getCustomer().getAttributes().getMobile();
            }
            ApiClient3.getInstance().registerDevice(SessionStore.getInstance().getFirebaseId(), uniqueId, fname, version, new RatingsLogCallback());
        }
    }

    /**
     * Requests the "calories" CMS pages and shows at most the first one returned.
     */
    @Override
    public void loadCmsPage() {
        PaymentManager api = PaymentManager.getInstance();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    JSONObject res = new JSONObject(result.toString());
                    JSONArray array = res.optJSONArray("data");
                    if (array != null) {
                        if (array.length() > 0) {
                            JSONObject obj = array.getJSONObject(0);
                            CmsPage page = new CmsPage().parse(obj);

                            String url = page.getAttributes().getUrl();
                            // The page is shown only when its URL is non-null, non-empty and
                            // accepted by URLUtil.isValidUrl; otherwise nothing happens and no
                            // error is logged.
                            if (url != null && !url.isEmpty() && URLUtil.isValidUrl(url)) {
                                view.showCmsPage(page);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.logError(error);
            }
        };

        CmsService cmsApi = (CmsService) api.service;
        api.send(cmsApi.getPages("calories", ApiEndpoints.instance.headers()), callback);
    }

    @Override
    public void loadCampaign(final String campaignId) {
        ApiClient2.getInstance().getCampaigns(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    JSONObject res = new JSONObject(result.toString());
                    Gson g = MiscUtils.createGson();
                    Type listToken = new CampaignListToken().getType();
                    String campaignsJson = res.getJSONArray("data").toString();

                    List<Campaign> campaigns = g.fromJson(campaignsJson, listToken);

                    // Promotions come in the "included" array and are indexed by id, so each
                    // campaign can look its own up in one step.
                    if (res.has("included")) {
                        listToken = new PromotionListToken().getType();
                        String promotionsJson = res.getJSONArray("included").toString();

                        List<Promotion> promotionsList = g.fromJson(promotionsJson, listToken);
                        HashMap<String, Promotion> promotions = new HashMap<>();

                        for (Promotion promotion : promotionsList) {
                            promotions.put(promotion.getId(), promotion);
                        }

                        for (Campaign campaign : campaigns) {
                            // HashMap.get returns null for an unknown promotion id, so such a
                            // campaign gets a null promotion.
                            campaign.setPromotion(promotions.get(campaign.getAttributes().getPromotionId()));
                        }
                    }

                    for (Campaign campaign : campaigns) {
                        // The match ignores case, e.g. "ABC" finds a campaign with id "abc"; the
                        // first match is shown and the loop stops, and when nothing matches the
                        // view is not called.
                        if (campaign.getId().equalsIgnoreCase(campaignId)) {
                            view.showCampaign(campaign);
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Logs an empty string, so the cause appears only in the printed stack trace.
                    ErrorLogger.logError("");
                }
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.logError(error);
            }
        });
    }

    @Override
    public void refreshLoyaltyPoints() {
        // Passes the cart item count to showLoyaltyPoints, the same value start uses.
        view.showLoyaltyPoints(SessionCache.getInstance().getCartItemCount());
    }

    @Override
    public void stopSubscription() {
        // Leaves the field set after unsubscribing, so calling this again unsubscribes again.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void fetchCustomerOrders() {
        if (SessionStore.getInstance().hasCustomer()) {
            JsonObject params = new JsonObject();
            // Orders are filtered by customer id; the response is handled by
            // DismissOnSuccessCallback, which is given this presenter.
            params.addProperty("customer", SessionStore.getInstance().getCustomer().getId());

            ApiClient2.getInstance().getCustomerOrders(params, new DismissOnSuccessCallback(this));
        }
    }

    @Override
    public void loadOrderHistory() {
        if (SessionStore.getInstance().hasCustomer()) {
            Customer customer = SessionStore.getInstance().getCustomer();
            // Requests page "1" of the history and uses only its first entry as the newest order.
            ApiClient.getOrderHistoryApi().getOrderHistory(customer.getId(), "1", new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        JSONObject res = new JSONObject(result.toString());
                        JSONArray arr = res.optJSONArray("data");
                        if (arr != null) {
                            if (arr.length() > 0) {
                                orderHistory = OrderHistory.parse(arr.getJSONObject(0));

                                // Orders whose sequence is above FINISHED trigger neither a prompt
                                // nor a subscription.
                                if (orderHistory.getSequence() <= OrderStatusType.FINISHED.getValue()) {
                                    // Orders already between ARRIVED_AT_CUSTOMER and FINISHED
                                    // inclusive go straight to the else branch and prompt at once;
                                    // the rest wait for status updates.
                                    if (!(orderHistory.getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue() && orderHistory.getSequence() <= OrderStatusType.FINISHED.getValue())) {
                                        if (orderHistory.getSequence() < OrderStatusType.FINISHED.getValue()) {
                                            // Wait for the order to reach the customer before asking for a rating.
                                            subscription = RealtimeSubscriber.instance;
                                            // The channel is keyed by the current concept id
                                            // rather than the order id, so messages about any
                                            // order on that concept are parsed here.
                                            subscription.subscribe(SessionCache.getInstance().getConcept().getId(), new ChannelListener() {
                                                @Override
                                                public void onAttached() {
                                                }

                                                @Override
                                                public void onMessage(Message message) {
                                                }

                                                @Override
                                                public void onStatusMessage(Message message) {
                                                    try {
                                                        JSONObject data = new JSONObject(message.data.toString());
                                                        OrderData order = OrderData.parse(data.getJSONObject("order"));

                                                        // Any status at or past ARRIVED_AT_CUSTOMER ends the
                                                        // wait; the prompt appears only when the status is
                                                        // also at or below FINISHED.
                                                        if (order.getOrderStatus().getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                                                            if (order.getOrderStatus().getSequence() <= OrderStatusType.FINISHED.getValue()) {
                                                                // The "OrderRatings" preference defaults to true, so
                                                                // ratings load unless the flag has been stored as
                                                                // false; the prompt is shown either way.
                                                                if (SessionCache.getInstance().prefs.getBoolean("OrderRatings", true))
                                                                    loadRatings();

                                                                view.showRatingPrompt();
                                                            }

                                                            // Unsubscribes after the first arrival status, so
                                                            // one order produces at most one prompt from this
                                                            // listener.
                                                            if (subscription != null) subscription.unsubscribe();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onError() {
                                                }
                                            });
                                        }

                                    } else {
                                        // Same preference check and prompt as the realtime path,
                                        // used when the order had already arrived when history
                                        // loaded.
                                        if (SessionCache.getInstance().prefs.getBoolean("OrderRatings", true))
                                            loadRatings();

                                        view.showRatingPrompt();
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ErrorLogger.logError(e.getMessage());
                    }
                }

                @Override
                public void onError(Object error) {
                    ErrorLogger.logError(error);
                }
            });
        }
    }

    @Override
    public void clearDatabase() {
        // Deletes every row from seven tables: orders, items, the Elvetro table, vehicles,
        // accounts, cache and settings.
        AppDatabase database = AppDatabase.getInstance();
        database.getOrderDao().deleteAll();
        database.getItemDao().deleteAll();
        database.getElvetroDao().deleteAll();
        database.getVehicleDao().deleteAll();
        database.getAccountDao().deleteAll();
        database.getCacheDao().deleteAll();
        database.getSettingsDao().deleteAll();
    }

    public void refresh() {
        // Refreshing reloads only the unread count; order history and ratings are not fetched
        // again.
        loadUnreadNotificationCount();
    }

    @Override
    public void start() {
        // Sets up the views before fonts and translations are applied, then shows the cart item
        // count through showLoyaltyPoints.
        view.setupViews();

        view.setupFonts();
        view.setupTranslations();

        view.showLoyaltyPoints(SessionCache.getInstance().getCartItemCount());
    }
}
