/*
 * Drives an order-history list and an order-detail screen. It fetches the customer's recent orders
 * and single-order details over the network, then parses the "included" records into menu items,
 * modifiers, ingredients, store, address and loyalty transactions, and hands them to the view for
 * binding. Mutable fields carry state between calls: showOrderSummary fills orderDetails, items,
 * store and address, and the status, driver, cancel and reorder methods read them later, so a
 * successful summary must come first. One shared realtime subscriber triggers status and
 * driver-position refreshes. Reordering walks items by index through showLoading, addReorderItems
 * and a background task that rebuilds each item's choices from the local database.
 */
package app.menu.load;

import android.support.v4.media.TranslationHelper;
import aj.OrdersService;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.View;

import helpers.ActivityHelper;
import logging.ErrorLogger;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.history.viewholders.TimeLineViewHolder;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.AllergenCdn;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.ApplicationAttributes;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.DriverData;
import com.ixravel.solosdk.api.models.objects.Employee;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.IngredientCdn;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsTransaction;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;
import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Payments;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMain;
import com.ixravel.solosdk.api.models.objects.order.OrderIngredient;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import io.ably.lib.types.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.core.ContextUtils;
import app.core.CurrencyFormatting;
import app.core.FavoriteMapper;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import androidx.core.content.ContextCompat;

import listeners.DetailsClickListener;
import listeners.OrderContainerClickListener;
import listeners.ReorderClickListener;

import network.ApiClient;
import network.CallbackAdapter;
import network.RequestExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.util.PromotionUtilsKt;

import realtime.ChannelListener;
import realtime.RealtimeSubscriber;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;

import app.support.MiscUtils;

import handlers.ViewFinder;

/**
 * Presenter state lives in public fields that network callbacks change. The view reads the lists
 * through the getters and bind methods below, so replacing a list while the view is bound changes
 * what later binds see.
 */
public final class OrderHistoryPresenterImpl implements OrderHistoryView {
    public final OrderDetailsView view;
    /**
     * Sort direction for the order list. refreshOrder flips it before each sort, and both sorts
     * and showOrderList read it. It starts true, which the comparators treat as newest first.
     */
    public boolean ascending = true;
    /**
     * History rows for the list. dismissDialog replaces the whole list, and bindOrderView,
     * bindTimeline and getSequenceAt index it by position.
     */
    public ArrayList<OrderHistory> orders = new ArrayList<>();
    /**
     * The order most recently fetched by showOrderSummary, null until then. Most request-sending
     * methods dereference it, so they need a successful summary fetch first.
     */
    public OrderDetails orderDetails = null;
    /**
     * Status timeline for the detail screen, rebuilt by loadOrderStatuses. bindTimeline indexes it
     * when expandedPosition is -1.
     */
    public ArrayList<OrderStatus> orderStatuses = new ArrayList<>();
    /**
     * Menu items of the current order, rebuilt from the "included" records on each full summary
     * fetch. addReorderItems also walks this list as its queue.
     */
    public ArrayList<MenuItem> items;
    public Store store = null;
    public Address address = null;
    /**
     * Index into items of the next entry addReorderItems handles; it is reset to 0 after the last
     * entry.
     */
    public int reOrder = 0;
    /**
     * Driver found by loadDriver. While it is null, realtime location messages are ignored, and a
     * summary fetch in the delivery range calls loadDriver.
     */
    public Employee dr = null;
    /**
     * Combo records collected by showLoading during the reorder availability check.
     */
    public ArrayList<ComboItemMain> combos = new ArrayList<>();
    /**
     * loadOrderStatuses sets this to true when a done status at or past the arrived-at-customer
     * sequence exists; this class never sets it back to false.
     */
    public boolean isCustomerArrived = false;
    /**
     * Kept so that an earlier subscription can be dropped before subscribing again, and when
     * hideLoading runs.
     */
    public RealtimeSubscriber realtime = null;
    /**
     * Loyalty transactions from the last order fetch. It is null until showOrderSummary succeeds
     * and becomes a fresh list on each fetch.
     */
    public ArrayList<LoyaltyPointsTransaction> loyaltyPointsTransactions;
    /**
     * Passed unchanged to view.showRatings on the status-only detail path.
     */
    public ArrayList extras = new ArrayList();

    public OrderHistoryPresenterImpl(OrderDetailsView view) {
        this.items = new ArrayList<>();
        this.view = view;
        // Registers this presenter with the view, so the view can call back into it as soon as
        // construction finishes.
        this.view.setPresenter(this);
    }

    @Override
    public boolean isCancellable() {
        Application app = SessionCache.getInstance().getApplication();
        OrderType orderType = SessionCache.getInstance().getOrderType();
        ApplicationAttributes attributes = app.getAttributes();

        // Delivery orders check the delivery payment list and every other order type checks the
        // pickup list. The result is whether that list contains one fixed payment-method key.
        return (orderType == OrderType.DELIVERY ? attributes.getAllowedPaymentsDeliver() : attributes.getAllowedPaymentsPickup())
                .contains("alrajhi");
    }

    @Override
    public void showOrder(final OrderHistory order) {
        view.showOrder(order);
    }

    @Override
    public void refreshOrder() {
        // Flipping before sorting means each call reverses the current order of the list.
        ascending = !ascending;
        Collections.sort(orders, new Comparator<OrderHistory>() {
            @Override
            public int compare(final OrderHistory lhs, final OrderHistory rhs) {
                int retVal = 0;
                try {
                    // Timestamps are parsed as UTC with this pattern. DateFormat.parse reads only
                    // a leading match, so trailing text such as fractions or a zone suffix does
                    // not stop parsing.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    TimeZone utc = TimeZone.getTimeZone("GMT+0");
                    sdf.setTimeZone(utc);
                    Date date1 = sdf.parse(lhs.getCreatedAt());
                    Date date2 = sdf.parse(rhs.getCreatedAt());
                    // Example: lhs at 10:00 and rhs at 11:00 with ascending true gives
                    // date2.compareTo(date1) > 0, so rhs sorts first. If either value fails to
                    // parse, the pair compares as 0 and Collections.sort, being stable, keeps
                    // their relative order.
                    retVal = (ascending) ? date2.compareTo(date1) : date1.compareTo(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return retVal;
            }
        });
        // The view receives the flag along with the re-sorted list.
        view.showOrderList(ascending, orders);
    }

    /**
     * position is a row index in orders, or -1 for the detail screen. showWhatChanged selects the
     * status-only update, and isReorder selects the reorder path.
     */
    @Override
    public void showOrderSummary(final String orderId, final int position, final boolean showWhatChanged, final boolean isReorder) {
        RequestExecutor requestExecutor = new RequestExecutor();
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess(Object data) {
                if (data instanceof JSONObject) {
                    try {
                        JSONObject jsonObject = (JSONObject) data;
                        // "data" holds the order itself; the related records arrive in the
                        // "included" array.
                        JSONObject jsonOrderDetails = jsonObject.getJSONObject("data");
                        orderDetails = OrderDetails.parse(jsonOrderDetails);

                        try {
                            // Falls back to a "payments" record in included only when the parsed
                            // payments carry an empty status description; if several such records
                            // exist, the last one wins. Any exception here, such as a null
                            // payments object, lands in the catch below and skips the loyalty
                            // parsing too.
                            if (orderDetails.getPayments().getStatusDescription().isEmpty()) {
                                JSONArray included = jsonObject.optJSONArray("included");
                                if (included != null) {
                                    for (int i = 0; i < included.length(); i++) {
                                        JSONObject obj = included.optJSONObject(i);
                                        if (obj != null && obj.optString("type").equals("payments")) {
                                            JSONObject attributes = obj.optJSONObject("attributes");

                                            // Built from "status" and "status-description".
                                            // optString yields an empty string for missing keys,
                                            // so a partial record still builds.
                                            Payments payments = new Payments(attributes.optString("status"), attributes.optString("status-description"));

                                            orderDetails.setPayments(payments);
                                        }
                                    }
                                }
                            }


                            //update loyalty transactions
                            JSONArray included = jsonObject.optJSONArray("included");
                            // Reset before parsing, so transactions from a previously viewed order
                            // never remain for getEarnedPoints or getRedeemedPoints. Unlike the
                            // payments loop, getString throws on a record without "type", which
                            // ends this loop through the catch below.
                            loyaltyPointsTransactions = new ArrayList<>();
                            if (included != null) {
                                for (int i = 0; i < included.length(); i++) {
                                    JSONObject obj = included.optJSONObject(i);
                                    if (obj != null && obj.getString("type").equals("loyalty-points-transaction")) {
                                        LoyaltyPointsTransaction loyalty = MiscUtils.createGson().fromJson(obj.toString(), new LoyaltyPointsTransactionTypeToken().getType());
                                        loyaltyPointsTransactions.add(loyalty);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        //region Update Status Realtime
                        if (!showWhatChanged) {
                            // The full path, taken when showWhatChanged is false, rebuilds items.
                            // On a non-reorder fetch it also subscribes to realtime, loads
                            // statuses and requests feedback topics. The else branch further down
                            // refreshes only one order's status.
                            if (!isReorder) {
                                // Make a realtime request
                                if (realtime != null) {
                                    // Drops the previous subscription before taking the shared
                                    // instance again, so callbacks set up for an earlier order
                                    // stop.
                                    realtime.unsubscribe();
                                }

                                realtime = RealtimeSubscriber.instance;
                                // Subscribes on the session concept's channel; nothing here
                                // filters messages by order except the driver id check below.
                                realtime.subscribe(SessionCache.getInstance().getConcept().getId(), new ChannelListener() {
                                    @Override
                                    public void onMessage(Message message) {
                                        OrderStatus curr = orderDetails.getOrderStatus();
                                        // Location updates apply only once a driver is known and
                                        // the current status sequence lies between
                                        // DELIVERY_IN_PROGRESS and ARRIVED_AT_CUSTOMER inclusive.
                                        // orderDetails is read when each message arrives, so a
                                        // later fetch changes which order is matched.
                                        if (dr != null && curr != null && curr.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && curr.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                                            try {
                                                JSONObject realtimeData = new JSONObject(message.data.toString());
                                                DriverData driverData = DriverData.parse(realtimeData);
                                                // The message's driver id, as text, is compared
                                                // case-insensitively with the order's driver id, so
                                                // only this order's driver moves the marker.
                                                if (String.valueOf(driverData.getId()).equalsIgnoreCase(orderDetails.getDriverId())) {
                                                    // A coordinate of exactly 0.0 on either axis is
                                                    // treated as no fix, and the marker is not moved.
                                                    if (driverData.getLatitude() != 0.0d && driverData.getLongitude() != 0.0d) {
                                                        view.showStoreMarker(new LatLng(driverData.getLatitude(), driverData.getLongitude()), driverData.getMobile());
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAttached() {

                                    }

                                    @Override
                                    public void onError() {


                                    }

                                    @Override
                                    public void onStatusMessage(Message message) {
                                        // A status message reloads the timeline and refetches this
                                        // order with position -1 and showWhatChanged true. That
                                        // takes the status-only branch below, which updates the
                                        // detail view.
                                        loadOrderStatuses();
                                        showOrderSummary(orderDetails.getId(), -1, true, false);
                                    }
                                });
                                // loadOrderStatuses reads orderDetails.getId(), which is set by
                                // now. The feedback request goes to RatingsFetchCallback with this
                                // presenter.
                                loadOrderStatuses();
                                if (orderDetails != null) {
                                    OrdersService ordersService = ServiceLocator.instance.get(OrdersService.class);
                                    ordersService.getFeedbackTopics(ApiEndpoints.authHeaders.get(), orderDetails.getId()).enqueue(new CallbackAdapter(new RatingsFetchCallback(OrderHistoryPresenterImpl.this)));
                                }
                            }

                            // The list is replaced rather than cleared, so a list reference the
                            // view received earlier keeps the old items until showItems passes the
                            // new one.
                            items = new ArrayList<>();

                            // The first pass collects items, store and address. A second pass per
                            // item then attaches modifiers and ingredients by matching against
                            // each item's id lists.
                            if (jsonObject.has("included") && !jsonObject.isNull("included")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("included");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String type = obj.getString("type");
                                    if (type.equals("order-item")) {
                                        MenuItem menuItem = MiscUtils.createGson().fromJson(obj.toString(), new MenuItemSelectionTypeToken().getType());
                                        items.add(menuItem);
                                    } else if (type.equals("location")) {
                                        // If several location or address records appear, the last
                                        // one parsed is kept. If none appear, store and address
                                        // keep the values from an earlier fetch.
                                        store = Store.parseStore(obj);
                                    } else if (type.equals("customer-address")) {
                                        address = Address.parseAddress(obj);
                                    }
                                }
                                for (MenuItem item : items) {
                                    ArrayList<ModifierGroup> modifierGroups = new ArrayList<>();
                                    // Every record is rescanned for each item, so the work grows
                                    // with the number of items times the number of records.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String type = obj.getString("type");

                                        // Every modifier-group record in the response is added to
                                        // this item's group list, without matching it to the item.
                                        if (type.equals("modifier-group")) {
                                            ModifierGroup group = (ModifierGroup) MiscUtils.createGson().fromJson(obj.toString(), new ModifierGroupSelectionTypeToken().getType());
                                            // A group counts as sizes when its code, type or label says so
                                            String code = group.getAttributes().getCode();
                                            String label = "";
                                            String normalizedCode = code != null ? group.getAttributes().getCode().trim().toLowerCase() : "";
                                            String groupType = group.getAttributes().getType() != null ? group.getAttributes().getType().trim().toLowerCase() : "";
                                            if (group.getAttributes().getLabel() != null) {
                                                label = group.getAttributes().getLabel().trim().toLowerCase();
                                            }
                                            // Example: code "Options ", type null and label "
                                            // Sizes" normalize to "options", "" and "sizes". One
                                            // match is enough, so the group becomes SIZES; OPTIONS
                                            // needs all three to differ from "sizes".
                                            group.setType(!normalizedCode.equals("sizes") && !groupType.equals("sizes") && !label.equals("sizes") ? ModifierGroupType.OPTIONS : ModifierGroupType.SIZES);

                                            modifierGroups.add(group);
                                        } else if (type.equals("modifier")) {
                                            OrderModifierItem modifier = (OrderModifierItem) MiscUtils.createGson().fromJson(obj.toString(), new OrderModifierItemTypeToken().getType());
                                            // Records without an attribute id are keyed by their
                                            // record id in the map below.
                                            if (modifier.getAttributes().getId() == null || modifier.getAttributes().getId().isEmpty()) {
                                                modifier.getAttributes().setId(modifier.getId());
                                            }
                                            // Merge quantities of modifiers that appear more than once
                                            if (item.getModifierItemsIds().contains(modifier.getId())) {
                                                // Only modifiers whose record id is in this item's
                                                // list reach here. Entries are keyed by attribute
                                                // id: two records for one id with quantities 1 and 2
                                                // leave a single entry with quantity 3, held in the
                                                // first record, which is changed in place.
                                                if (item.getOrderModifierItemsMap().containsKey(modifier.getAttributes().getId())){
                                                    OrderModifierItem order = (OrderModifierItem) item.getOrderModifierItemsMap().get(modifier.getAttributes().getId());
                                                    if (order != null) {
                                                        order.getAttributes().setQuantity(order.getAttributes().getQuantity() + modifier.getAttributes().getQuantity());
                                                        item.getOrderModifierItemsMap().put(modifier.getAttributes().getId(), order);
                                                    }
                                                }else{
                                                    item.getOrderModifierItemsMap().put(modifier.getAttributes().getId(), modifier);
                                                }
                                            }
                                        } else if (type.equals("item-ingredient")) {
                                            OrderIngredient instruction = (OrderIngredient) MiscUtils.createGson().fromJson(obj.toString(), new OrderIngredientTypeToken().getType());
                                            // Ingredients in this item's id list are added with
                                            // selected set to false. The existing list is copied
                                            // before appending, so the setter always receives a
                                            // new list.
                                            if (item.getIngredientsIds().contains(instruction.getId())) {
                                                instruction.getAttributes().setSelected(false);
                                                ArrayList<OrderIngredient> ingredients = new ArrayList<>(item.getOrderIngredients());
                                                ingredients.add(instruction);
                                                item.setOrderIngredients(ingredients);
                                            }
                                        }
                                    }

                                    // Stores the parsed groups, then turns the merged modifier map
                                    // into the list that bindMenuItemView reads.
                                    item.setModifierGroupIds(modifierGroups);
                                    item.setOrderModifierItems(new LinkedList<>(item.getOrderModifierItemsMap().values()));
                                }
                            }
                            // Reorder fetches skip the view update and go to the availability
                            // check in showLoading.
                            if (!isReorder) {
                                view.showOrderDetails(orderDetails, store);
                                view.showItems(orderDetails, items);
                            } else {
                                showLoading();
                            }

                            // Load driver
                            if (!isReorder && dr == null && orderDetails.getOrderStatus() != null && orderDetails.getOrderStatus().getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && orderDetails.getOrderStatus().getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                                // The driver is loaded while dr is null. Once loadDriver finds
                                // one, later fetches skip this step.
                                loadDriver();
                            }

                        } else {
                            // A list-row refresh copies code, sequence and description from the
                            // fetched status into that row and rebinds only that position;
                            // position must be a valid index in orders.
                            if (position >= 0) {
                                OrderStatus status = orderDetails.getOrderStatus();
                                orders.get(position).setCode(status.getCode());
                                orders.get(position).setSequence(status.getSequence());
                                orders.get(position).setDescription(status.getDescription());

                                view.showStatusAt(position);
                            } else {
                                // Position -1 means the detail screen: its status view is updated,
                                // the driver is fetched if the order is in the delivery range, and
                                // the ratings are then refreshed.
                                view.showOrderStatus(orderDetails, orderDetails.getOrderStatus());

                                // Load driver
                                if (dr == null && orderDetails.getOrderStatus() != null && orderDetails.getOrderStatus().getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && orderDetails.getOrderStatus().getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                                    loadDriver();
                                }

                                // Ratings are redrawn from the fetched status on every status-only
                                // refresh of the detail screen.
                                view.showRatings(orderDetails.getOrderStatus(), extras);
                            }
                        }
                    } catch (JSONException ignored) {
                        ignored.printStackTrace();
                        // Parse failures show the reorder or the detail error text, depending on
                        // which flow started the fetch.
                        view.showErrorMessage(SessionCache.getInstance().translate(isReorder ? "reorder_error" : "retrieving_order_details_error"));
                    }
                } else {
                    // A result that is not a JSONObject is reported the same way as a parse
                    // failure.
                    view.showErrorMessage(SessionCache.getInstance().translate(isReorder ? "reorder_error" : "retrieving_order_details_error"));
                }
            }

            @Override
            public void onError(Object source) {
                ErrorLogger.log(source);
                if (source instanceof JSONObject) {
                    JSONObject input = (JSONObject) source;
                    try {
                        // "error" may be a single object or an array; for an array, only the first
                        // entry's detail is shown, and any other type keeps the translated
                        // fallback. A missing "error" or "detail" throws JSONException and also
                        // shows the fallback.
                        Object error = input.get("error");

                        String detail = SessionCache.getInstance().translate(!isReorder ? "retrieving_order_details_error" : "reorder_error");
                        JSONObject errorObject;
                        if (error instanceof JSONObject) {
                            errorObject = (JSONObject) error;
                            detail = errorObject.getString("detail");
                        } else if (error instanceof JSONArray) {
                            errorObject = ((JSONArray) error).getJSONObject(0);
                            detail = errorObject.getString("detail");
                        }
                        view.showErrorMessage(detail);
                    } catch (JSONException ignored) {
                        ignored.printStackTrace();
                        view.showErrorMessage(SessionCache.getInstance().translate(!isReorder ? "retrieving_order_details_error" : "reorder_error"));
                    }
                } else {
                    view.showErrorMessage(SessionCache.getInstance().translate(!isReorder ? "retrieving_order_details_error" : "reorder_error"));
                }
            }
        };
        // Asks for these related resources to be included; they supply the items, location,
        // address, payments and loyalty records parsed above.
        requestExecutor.execute(requestExecutor.orderService.getOrder(ApiEndpoints.authHeaders.get(), orderId, "items,location,customerAddress,campaign.promotion,payments,loyalty-points-transactions"), callback);
    }

    /**
     * Refetches the current order with items, promotions and combos, and checks that each included
     * item is active and each group, modifier and ingredient is enabled before starting
     * addReorderItems.
     */
    @Override
    public void showLoading() {
        RequestExecutor requestExecutor = new RequestExecutor();
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess(Object data) {
                try {
                    JSONObject jsonObject = (JSONObject) data;
                    JSONArray included = jsonObject.getJSONArray("included");

                    // Cleared so combos from an earlier reorder attempt do not carry over.
                    combos.clear();
                    boolean isAvailable = true;
                    for (int i = 0; i < included.length(); i++) {
                        JSONObject obj = included.getJSONObject(i);
                        String type = obj.getString("type");
                        if (type.equalsIgnoreCase("order-item")) {
                            MenuItem item = (MenuItem) MiscUtils.createGson().fromJson(obj.toString(), new MenuItemTypeToken().getType());
                            // The first unavailable record stops the scan. Records after it,
                            // including combos, are never read, so combos can be partial when the
                            // check fails.
                            if (!item.getAttributes().isActive()) {
                                isAvailable = false;
                                break;
                            }
                        } else if (type.equalsIgnoreCase("modifier-group")) {
                            ModifierGroup group = (ModifierGroup) MiscUtils.createGson().fromJson(obj.toString(), new ModifierGroupTypeToken().getType());
                            // An enabled value of 0 counts as disabled; any other value passes.
                            if ((group.getAttributes().getEnabled() == 0)) {
                                isAvailable = false;
                                break;
                            }
                        } else if (type.equalsIgnoreCase("modifier")) {
                            ModifierItem modifier = (ModifierItem) MiscUtils.createGson().fromJson(obj.toString(), new ModifierItemTypeToken().getType());
                            if (modifier.getAttributes().getEnabled() == 0) {
                                isAvailable = false;
                                break;
                            }
                        } else if (type.equalsIgnoreCase("item-ingredient")) {
                            Ingredient ingredient = (Ingredient) MiscUtils.createGson().fromJson(obj.toString(), new IngredientTypeToken().getType());
                            if (ingredient.getAttributes().getEnabled() == 0) {
                                isAvailable = false;
                                break;
                            }
                        } else if (type.equalsIgnoreCase("combo")) {
                            // A combo that fails to parse is skipped and does not fail the
                            // availability check.
                            try {

                                ComboItemMain mainCombo = MiscUtils.createGson().fromJson(obj.toString(), new ComboItemTypeToken().getType());
                                combos.add(mainCombo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }
                    if (isAvailable) {
                        // The reorder walk starts at the current reOrder index of items, which
                        // showOrderSummary filled.
                        addReorderItems();
                    } else
                        onError("");

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A response without an "included" array, or with a malformed record, is also
                    // reported as unavailable items.
                    onError("");
                }
            }

            @Override
            public void onError(Object source) {
                // source is an empty string when this presenter reports unavailability itself, so
                // nothing detailed is logged in that case.
                ErrorLogger.log(source.toString());
                // The second argument is the text used when no translation is found for the key.
                view.showErrorMessage(SessionCache.getInstance().translateWithDefault("reorder_error", "Some items are no longer available in this order."));
            }
        };

        // Uses the id from the last summary fetch, so orderDetails must already be set.
        requestExecutor.execute(requestExecutor.orderService.getOrder(ApiEndpoints.authHeaders.get(), orderDetails.getId(), "items,campaign.promotion,combo-order,combos"), callback);
    }

    @Override
    public void cancel() {
        RequestExecutor requestExecutor = new RequestExecutor();
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess(Object data) {
                // The confirmation is shown first, then view.cancel runs.
                view.showSuccessMessage(SessionCache.getInstance().translate("order_cancelled"));
                view.cancel();
            }

            @Override
            public void onError(Object source) {
                ErrorLogger.log(source);
                // Every failure, whatever its cause, is shown as cancel-not-allowed through the
                // success-message display.
                view.showSuccessMessage(SessionCache.getInstance().translate("cancel_order_not_allowed"));
            }
        };

        // Cancels the order currently held in orderDetails.
        requestExecutor.execute(requestExecutor.orderService.cancelOrder(ApiEndpoints.authHeaders.get(), orderDetails.getId()), callback);
    }

    /**
     * Puts one rebuilt item into the cart, flagged as a reorder, and hides the progress indicator.
     */
    public void addItemForReorder(MenuItem item) {
        item.getAttributes().setReorder(true);
        // The count is read before adding, so the case of a previously empty cart can be detected
        // after the add.
        int currentCount = SessionCache.getInstance().getCartItemCount();
        view.hideProgress();

        SessionCache.getInstance().addCartItem(item);

        // A stored transaction id, when present and non-empty, is cleared from the session and
        // then fetched once with a new ViewFinder.
        String dorvivexTransactionId = SessionCache.getInstance().getDorvivexTransactionId();
        if (dorvivexTransactionId != null && !dorvivexTransactionId.isEmpty()) {
            SessionCache.getInstance().resetDorvivexTransaction();
            ApiClient.getInstance().fetch(dorvivexTransactionId, new ViewFinder());
        }

        // Example: a count of 0 before adding means this is the first cart item, so
        // view.setCartExpiry runs; with 3 items already in the cart it does not.
        if (currentCount == 0) {
            view.setCartExpiry();
        }
    }

    @Override
    public void markCustomerArrived(String orderId) {
        JsonObject body = new JsonObject();
        // The request body is {"order-status":"customer-arrived"}, sent for the given order id.
        body.addProperty("order-status", "customer-arrived");
        RequestExecutor requestExecutor = new RequestExecutor();
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess(Object data) {
                view.onCustomerArrived();
            }

            @Override
            public void onError(Object source) {
                // Any failure shows the generic translated error, with no detail from the
                // response.
                view.showErrorMessage(SessionCache.getInstance().translate("an_error_occurred"));
            }
        };

        requestExecutor.execute(requestExecutor.orderService.updateOrderStatuses(ApiEndpoints.authHeaders.get(), orderId, body), callback);
    }

    public void addReorderItems() {
        // The store from the last summary fetch becomes the cart's store.
        SessionCache.getInstance().setOrderStore(store);
        // The delivery option maps to an order type, ignoring case and also matching Arabic-script
        // labels: to-go or pickup become PICKUP, dine-in or eat-in become DINE_IN, and deliver
        // becomes DELIVERY. Any other text leaves the session's order type unchanged, and only
        // DELIVERY also copies the address.
        if (orderDetails.getDeliveryOption().equalsIgnoreCase("to-go") || orderDetails.getDeliveryOption().equalsIgnoreCase("pickup")
                || orderDetails.getDeliveryOption().equalsIgnoreCase("امسك")) {
            SessionCache.getInstance().setOrderType(OrderType.PICKUP);
        } else if (orderDetails.getDeliveryOption().equalsIgnoreCase("dine-in") || orderDetails.getDeliveryOption().equalsIgnoreCase("eat-in")
                || orderDetails.getDeliveryOption().equalsIgnoreCase("أكلت داخل")) {
            SessionCache.getInstance().setOrderType(OrderType.DINE_IN);
        } else if (orderDetails.getDeliveryOption().equalsIgnoreCase("deliver")
                || orderDetails.getDeliveryOption().equalsIgnoreCase("ايصال")) {
            SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
            SessionCache.getInstance().setOrderAddress(address);
        }
        // Precondition: items is non-empty and reOrder is within its range; otherwise get throws.
        MenuItem item = items.get(reOrder);
        // Non-promotional items are rebuilt on a background thread by MenuItemLoadTask, given the
        // item id and quantity. This method does not advance reOrder on that path.
        if (!item.isPromo() && !item.getAttributes().getIsPromotion()) {
            String id = String.valueOf(item.getAttributes().getItemId());
            int serving = item.getAttributes().getQuantity();
            // A new single-thread executor is created for each item handled here.
            Executor executor = Executors.newSingleThreadExecutor();
            final AppDatabase db = AppDatabase.getInstance();
            executor.execute(new MenuItemLoadTask(this, db, id, serving));
        } else {
            // Promotional items are skipped by recursing to the next index. Example: with 3 items
            // and a promotion at index 1, reaching 1 moves straight to 2; after the last index,
            // reOrder returns to 0.
            reOrder += 1;
            if (reOrder < items.size()) {
                addReorderItems();
            } else {
                reOrder = 0;
                // view.showEmptyState runs only when the cart holds items once the walk ends.
                if (!SessionCache.getInstance().getCartMenuItems().isEmpty()) {
                    view.showEmptyState();
                }
            }
        }
    }

    /**
     * Fetches the status list for orderDetails, so a summary fetch must have succeeded first.
     */
    public void loadOrderStatuses() {
        RequestExecutor requestExecutor = new RequestExecutor();
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess(Object data) {
                // A result that is not a JSONObject triggers neither a timeline update nor the
                // error path.
                if (data instanceof JSONObject) {
                    try {
                        JSONObject jsonObject = (JSONObject) data;
                        JSONArray jsonOrderStatuses = jsonObject.getJSONArray("data");
                        // Cleared in place; if the order turns out to be cancelled, the field is
                        // later replaced by a filtered copy.
                        orderStatuses.clear();
                        for (int i = 0; i < jsonOrderStatuses.length(); i++) {
                            JSONObject obj = jsonOrderStatuses.getJSONObject(i);
                            OrderStatus status = OrderStatus.parse(obj);
                            orderStatuses.add(status);
                            // Example: a done status at ARRIVED_AT_CUSTOMER or any higher sequence
                            // sets the flag, while a not-done status at the same sequence does
                            // not.
                            if (status.getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue() && status.isDone()) {
                                isCustomerArrived = true;
                            }
                        }
                        // Sorted with OrderStatusSequenceComparator before filtering, so the
                        // timeline keeps that comparator's order.
                        Collections.sort(orderStatuses, new OrderStatusSequenceComparator());
                        // The order counts as cancelled when its current sequence is at or above
                        // CANCELLED_BY_CUSTOMER; only then are statuses without a time dropped.
                        boolean cancelled = orderDetails.getOrderStatus().getSequence() >= OrderStatusType.CANCELLED_BY_CUSTOMER.getValue();
                        if (cancelled) {
                            orderStatuses = filterValidStatuses(orderStatuses);
                        }
                        view.showStatusTimeline(orderStatuses, isCustomerArrived);
                    } catch (JSONException ignored) {
                        ignored.printStackTrace();
                        // A parse failure goes through onError, which clears the list and shows an
                        // empty timeline.
                        onError(ignored);
                    }
                }
            }

            @Override
            public void onError(Object source) {
                ErrorLogger.log(source.toString());
                orderStatuses.clear();
                // The arrival flag keeps whatever value it had before the failure.
                view.showStatusTimeline(orderStatuses, isCustomerArrived);
            }
        };

        requestExecutor.execute(requestExecutor.orderService.getOrderStatuses(ApiEndpoints.authHeaders.get(), orderDetails.getId(), "1"), callback);
    }

    /**
     * Keeps statuses that carry a time, dropping a null time, an empty string or the text "null"
     * in any case. Example: times "12:00", "NULL", "" and null leave one status. The input list is
     * not changed.
     */
    public ArrayList<OrderStatus> filterValidStatuses(List<OrderStatus> orderStatuses) {
        ArrayList<OrderStatus> filteredOrderStatuses = new ArrayList<>();
        for (OrderStatus item : orderStatuses) {
            if (item.getTime() != null && !item.getTime().equalsIgnoreCase("null") && !item.getTime().isEmpty()) {
                filteredOrderStatuses.add(item);
            }
        }
        return filteredOrderStatuses;
    }

    /**
     * Fetches the employees of the current order, filtered to the driver role.
     */
    public void loadDriver() {
        RequestExecutor requestExecutor = new RequestExecutor();
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess(Object data) {
                if (data instanceof JSONObject) {
                    try {
                        JSONObject jsonObject = (JSONObject) data;
                        JSONArray jsonEmployees = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonEmployees.length(); i++) {
                            JSONObject obj = jsonEmployees.getJSONObject(i);
                            Employee item = Employee.parse(obj);
                            // Each employee whose roles contain "driver" replaces dr, shows a
                            // toast and starts its own bearings request, so with several drivers
                            // dr ends as the last one.
                            if (item.getRoles().contains("driver")) {
                                dr = item;
                                view.showToast(dr.getMobile());
                                OrdersService service = ServiceLocator.instance.get(OrdersService.class);
                                // The bearings result goes to LocationFetchCallback with this
                                // presenter.
                                service.getEmployeeBearings(ApiEndpoints.authHeaders.get(), dr.getId()).enqueue(new CallbackAdapter(new LocationFetchCallback(OrderHistoryPresenterImpl.this)));
                            }
                        }
                    } catch (JSONException ignored) {
                        ignored.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Object source) {
                // Failures are only logged. dr stays null, so the next summary fetch in the
                // delivery range tries again.
                ErrorLogger.log(source);
            }
        };

        requestExecutor.execute(requestExecutor.orderService.getOrderEmployees(ApiEndpoints.authHeaders.get(), orderDetails.getId(), "driver"), callback);
    }

    /**
     * Binds one history row: status icon and color, id, local date and time, total, reorder
     * button, table label and the click listeners.
     */
    @Override
    public void bindOrderView(int position, OrderViewHolder orderViewHolder) {
        OrderHistory trans = orders.get(position);

        orderViewHolder.container.setOnClickListener(new OrderContainerClickListener(orderViewHolder, trans));
        // INITIATED through DELIVERY_IN_PROGRESS show as pending in the main brand color, and
        // ARRIVED_AT_CUSTOMER through FINISHED as finished. Any other sequence uses the cancelled
        // icon and color.
        Integer status = trans.getSequence();
        if (status >= OrderStatusType.INITIATED.getValue() && status <= OrderStatusType.DELIVERY_IN_PROGRESS.getValue()) {
            orderViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(orderViewHolder.context, R.drawable.ic_order_status_pending));
            orderViewHolder.status.setTextColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
        } else if (status >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue() && status <= OrderStatusType.FINISHED.getValue()) {
            orderViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(orderViewHolder.context, R.drawable.ic_order_status_finished));
            orderViewHolder.status.setTextColor(Color.parseColor("#10C735"));
        } else {
            orderViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(orderViewHolder.context, R.drawable.ic_order_status_cancelled));
            orderViewHolder.status.setTextColor(Color.parseColor("#F22424"));
        }

        orderViewHolder.status.setText(trans.getDescription());
        // Falls back from display id to code to record id, and each step treats null, an empty
        // string or the text "null" as missing.
        String id = trans.getDisplayId();
        if (id == null || id.isEmpty() || id.equalsIgnoreCase("null")) {
            id = trans.getCode();
        }
        if (id == null || id.isEmpty() || id.equalsIgnoreCase("null")) {
            id = trans.getId();
        }
        // The "(x)" placeholder in the translated template is replaced by the sanitized id.
        orderViewHolder.id.setText(SessionCache.getInstance().translateWithDefault("order_id_label", "Order ID (x)").replace("(x)", StringUtils2.sanitize(id)));

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            TimeZone gmt = TimeZone.getTimeZone("GMT+0");
            sdf.setTimeZone(gmt);
            // The creation time is parsed as UTC, then formatted in the device's time zone with a
            // 12-hour clock.
            Date date = sdf.parse(trans.getCreatedAt());

            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
            TimeZone local = TimeZone.getDefault();
            format.setTimeZone(local);
            String localString = format.format(date);

            // The formatted text splits on spaces into date, time and day-period marker, and the
            // last two are joined again for the time label. A parse failure leaves the date and
            // time views as they were.
            String[] datetime = localString.split(" ");

            orderViewHolder.date.setText(datetime[0]);
            orderViewHolder.time.setText(datetime[1] + " " + datetime[2]);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int colorInt = ContextUtils.resolveColor(orderViewHolder.itemView.getContext());
        // Puts alpha 0D (13 of 255, about 5% opacity) in front of the resolved color's RGB.
        // Example: a color int of 0xFF3366CC gives "#0D3366CC".
        String colorTransparent = String.format("#0D%06X", (0xFFFFFF & colorInt));
        orderViewHolder.priceContainer.setCardBackgroundColor(Color.parseColor(colorTransparent));
        // Whether the total shows decimals depends on the discount display value, not on the total
        // itself.
        boolean showDecimalDigits = PromotionUtilsKt.hasFraction(trans.getDiscountDisplay());
        orderViewHolder.price.setText(CurrencyFormatting.formatter.formatCurrencyWithSpacing(trans.getTotal(), showDecimalDigits));
        // The reorder button shows only for reorderable orders whose sequence is FINISHED or
        // higher.
        boolean canReorder = trans.isReorderable() && trans.getSequence() >= OrderStatusType.FINISHED.getValue();
        orderViewHolder.reorder.setVisibility(canReorder ? View.VISIBLE : View.GONE);
        // Menu-only apps get the disabled tint, but the button's visibility and click listener
        // stay the same.
        if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
            orderViewHolder.reorder.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(orderViewHolder.context, R.color.disabled_tint)));
        } else {
            orderViewHolder.reorder.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(orderViewHolder.context, R.color.primary_tint)));
        }

        // An empty table label hides both the table icon and the text.
        if (!trans.getTableLabel().isEmpty()) {
            orderViewHolder.ivTable.setVisibility(View.VISIBLE);
            orderViewHolder.tableNumber.setVisibility(View.VISIBLE);
            orderViewHolder.tableNumber.setText(SessionCache.getInstance().translateWithDefault("table", "Table (x)").replace("(x)", trans.getTableLabel()));
        } else {
            orderViewHolder.ivTable.setVisibility(View.GONE);
            orderViewHolder.tableNumber.setVisibility(View.GONE);
        }

        orderViewHolder.reorder.setOnClickListener(new ReorderClickListener(orderViewHolder, trans));
        orderViewHolder.details.setOnClickListener(new DetailsClickListener(orderViewHolder, trans));
        // The spacer follows reorderability alone, so a reorderable but unfinished order shows the
        // spacer while its reorder button is hidden.
        orderViewHolder.spacer.setVisibility(!trans.isReorderable() ? View.GONE : View.VISIBLE);
    }

    /**
     * expandedPosition -1 binds the detail screen's orderStatuses, which loadOrderStatuses already
     * filtered for cancelled orders. Any other value binds a history row's statuses, filtered here
     * the same way, so childPosition indexes the same list that getSequenceAt counted.
     */
    @Override
    public void bindTimeline(int expandedPosition, int childPosition, TimeLineViewHolder holder, boolean isLastChild) {
        OrderStatus status = null;
        boolean cancelled = false;
        if (expandedPosition == -1) {
            // Uses the same cancellation test as elsewhere: a sequence at or above
            // CANCELLED_BY_CUSTOMER.
            cancelled = orderDetails.getOrderStatus().getSequence() >= OrderStatusType.CANCELLED_BY_CUSTOMER.getValue();
            status = orderStatuses.get(childPosition);
        } else {
            cancelled = orders.get(expandedPosition).getSequence() >= OrderStatusType.CANCELLED_BY_CUSTOMER.getValue();
            List<OrderStatus> orderStatuses = orders.get(expandedPosition).getStatuses();
            if (cancelled) {
                orderStatuses = filterValidStatuses(orderStatuses);
                status = orderStatuses.get(childPosition);
            } else {
                status = orderStatuses.get(childPosition);
            }
        }
        holder.updateStatus(cancelled, status);
    }

    @Override
    public void bindMenuItemView(int position, OrderMenuItemViewHolder menuItemViewHolder) {
        MenuItem item = items.get(position);

        // Shows the name in a fixed dark color, followed by "x" and the quantity in the main brand
        // color. Any "#" in the configured color is removed and one is added back, so "FF0000" and
        // "#FF0000" both render as #FF0000.
        menuItemViewHolder.name.setText(Html.fromHtml("<font color=#1E1E1E>" + item.getAttributes().getName() + "</font> <font color=" + "#" + SessionCache.getInstance().getColorMain().replace("#", "") + ">x" + StringUtils2.sanitize(String.valueOf(item.getAttributes().getQuantity())) + "</font>"));
        // This is the unit price; the line total below multiplies it by the quantity.
        double price = item.getAttributes().getPrice(null);

        StringBuilder modifiersBuilder = new StringBuilder();

        // Modifiers are joined as "quantity name" with commas between them. Example: Cheese with
        // quantity 2 and Sauce with quantity 1 give "2 Cheese, 1 Sauce".
        if (item.getOrderModifierItems().size() > 0) {
            boolean first = true;
            for (OrderModifierItem modifier : item.getOrderModifierItems()) {
                if (!first) {
                    modifiersBuilder.append(", ");
                } else {
                    first = false;
                }
                modifiersBuilder.append(StringUtils2.sanitize(String.valueOf(modifier.getAttributes().getQuantity())));
                modifiersBuilder.append(" ").append(modifier.getAttributes().getName());
            }
        }


        String modifiers = modifiersBuilder.toString();
        // An empty text sets the view to GONE, so rows without modifiers take no space.
        if (modifiers.length() > 0) {
            menuItemViewHolder.modifierItems.setText(modifiers);
            menuItemViewHolder.modifierItems.setVisibility(View.VISIBLE);
        } else {
            menuItemViewHolder.modifierItems.setVisibility(View.GONE);
        }

        StringBuilder insBuilder = new StringBuilder();
        if (item.getOrderIngredients().size() > 0) {
            // Ingredient names follow the translated "remove" word with its colons removed.
            // Example: "Remove:" with Onion and Tomato gives "Remove Onion, Tomato".
            insBuilder.append(SessionCache.getInstance().translate("remove").replace(":", ""));
            insBuilder.append(" ");
            boolean first = true;
            for (OrderIngredient ins : item.getOrderIngredients()) {
                if (!first) {
                    insBuilder.append(", ");
                } else {
                    first = false;
                }
                insBuilder.append(ins.getAttributes().getName());
            }
        }

        String instructions = insBuilder.toString();
        if (instructions.length() > 0) {
            menuItemViewHolder.ingredients.setText(instructions);
            menuItemViewHolder.ingredients.setVisibility(View.VISIBLE);
        } else {
            menuItemViewHolder.ingredients.setVisibility(View.GONE);
        }

        // A line total of zero or less shows the translated "free" text; otherwise the price times
        // the quantity is formatted. Example: 0.0 × 3 shows free, and 2.5 × 2 formats 5.0.
        if (item.getAttributes().getQuantity() * price <= 0) {
            TranslationHelper.setTranslatedText("free", menuItemViewHolder.price);
        } else {
            menuItemViewHolder.price.setText(StringUtils2.formatPrice(price * item.getAttributes().getQuantity()));
        }
    }

    @Override
    public List<MenuItem> getMenuItems() {
        // Returns the live list, not a copy.
        return items;
    }

    /**
     * Returns the item's cached JSON text for the current application. When the key from
     * ActivityHelper equals the fixed key, or any step throws (for example, no row found), the
     * text comes from view.formatStatus(itemID) instead.
     */
    public String loadCachedItem(AppDatabase db, String itemID) {
        try {
            if (ActivityHelper.getKey().equalsIgnoreCase("APP_KEY_PLACEHOLDER")) {
                return view.formatStatus(itemID);
            } else {
                String appID = SessionCache.getInstance().getApplication().getId();
                return db.getItemDao().getById(appID, itemID).data;
            }
        } catch (Exception e) {
            return view.formatStatus(itemID);
        }
    }

    /**
     * Rebuilds an item's selectable modifier groups from the local database, then applies default
     * selections and visibility rules. It returns an empty list when no cached text is found or
     * any step throws.
     */
    public ArrayList<ModifierGroup> loadModifierGroups(int itemID) {
        AppDatabase db = AppDatabase.getInstance();
        String itemInfo = loadCachedItem(db, String.valueOf(itemID));
        if (itemInfo != null && !itemInfo.isEmpty()) {
            try {
                String appId = SessionCache.getInstance().getApplication().getId();
                MenuItem item = MiscUtils.createGson().fromJson(itemInfo, MenuItem.class);
                FavoriteMapper.parseItemCustomField(item);

                List allergens = new LinkedList<>();
                // Allergens are looked up by the item's allergen ids, converted for the current
                // language and sorted for display.
                String[] allergenKeys = item.getAllergensIds().toArray(new String[item.getAllergensIds().size()]);
                for (AllergenDb entry : db.getCacheDao().getByIds(appId, allergenKeys)) {
                    allergens.add(AllergenCdn.convert(MiscUtils.createGson().fromJson(entry.data, AllergenCdn.class), LanguageManager.getInstance().getLanguageCode()));
                }
                Collections.sort(allergens, new AllergenDisplayOrderComparator());
                item.setAllergens(allergens);

                List ingredients = new LinkedList<>();
                List<String> keyList = new ArrayList<>();
                // Ingredient ids come from the item's ingredient entries; the full records come
                // from the database.
                for (Ingredient entry : item.getIngredientIds()) {
                    keyList.add(entry.getId());
                }
                for (IngredientDb entry : db.getAccountDao().getByIds(appId, keyList.toArray(new String[keyList.size()]))) {
                    ingredients.add(IngredientCdn.convert(MiscUtils.createGson().fromJson(entry.data, IngredientCdn.class), LanguageManager.getInstance().getLanguageCode()));
                }
                Collections.sort(ingredients, new IngredientDisplayOrderComparator());
                item.setIngredients(ingredients);

                ModifierGroup sizes = new ModifierGroup();
                List<ModifierGroup> options = new LinkedList<>();
                // Keyed by group id so each database record can find the item's own settings for
                // that group; a duplicate id keeps the last entry.
                HashMap<String, ModifierGroup> groupMap = new HashMap<>();
                for (ModifierGroup entry : item.getModifierGroupIds()) {
                    groupMap.put(entry.getId(), entry);
                }
                String[] ids = groupMap.keySet().toArray(new String[groupMap.size()]);
                for (ModifierGroupDb entry : db.getElvetroDao().findByAppAndIds(appId, ids)) {
                    ModifierGroupCdn group = MiscUtils.createGson().fromJson(entry.data, ModifierGroupCdn.class);

                    FavoriteMapper.parseGroupCustomField(group);

                    List<ModifierItem> modifiers = new LinkedList<>();
                    // The ids array is reused here to hold this group's modifier ids.
                    ids = group.getAttributes().getModifiers().toArray(new String[group.getAttributes().getModifiers().size()]);
                    for (ModifierItemDb dbitem : db.getVehicleDao().findByAppAndIds(appId, ids)) {
                        ModifierItemCdn modifier = MiscUtils.createGson().fromJson(dbitem.data, ModifierItemCdn.class);
                        ModifierItem modifierItem = ModifierItemCdn.convert(modifier, LanguageManager.getInstance().getLanguageCode());

                        // A modifier whose minimum is exactly 1 starts out selected.
                        boolean selected = modifierItem.getAttributes().getMinimum() == 1;
                        modifierItem.getAttributes().setSelected(selected);

                        modifiers.add(modifierItem);
                    }
                    Collections.sort(modifiers, new ModifierItemDisplayOrderComparator());
                    ModifierGroup modifierGroup = null;
                    modifierGroup = ModifierGroupCdn.convert(group, LanguageManager.getInstance().getLanguageCode());

                    // The item's own min, max, excluded and default modifiers override the
                    // database group's values, and copies of those lists are taken.
                    ModifierGroup temp = groupMap.get(modifierGroup.getId());
                    if (temp != null) {
                        modifierGroup.getAttributes().setMinimum(temp.getMin());
                        modifierGroup.getAttributes().setMaximum(temp.getMax());
                        modifierGroup.setExcludeModifiers(new ArrayList<>(temp.getExcludeModifiers()));
                        modifierGroup.setDefaultModifiers(new ArrayList<>(temp.getDefaultModifiers()));
                    }

                    // Drops modifiers whose id matches, ignoring case, the text form of any
                    // excluded entry. Example: excludes [12] with modifiers "12" and "13" leaves
                    // only "13".
                    List<ModifierItem> filterModifiers = new ArrayList<>();
                    int count = modifiers.size();
                    for (int k = 0; k < count; k += 1) {
                        boolean contains = false;
                        for (int l = 0; l < modifierGroup.getExcludeModifiers().size(); l ++) {
                            if (modifiers.get(k).getId().equalsIgnoreCase(String.valueOf(modifierGroup.getExcludeModifiers().get(l)))) {
                                contains = true;
                                break;
                            }
                        }
                        if (contains) {
                            continue;
                        }
                        filterModifiers.add(modifiers.get(k));
                    }
                    modifierGroup.setModifierItems(filterModifiers);

                    // The database record's type decides the role: SIZES becomes the item's sizes
                    // group, with a later record replacing an earlier one, and every other type is
                    // an option. With no SIZES record, sizes stays a new empty ModifierGroup.
                    if (entry.type == ModifierGroupType.SIZES.getValue()) {
                        sizes = modifierGroup;
                    } else {
                        options.add(modifierGroup);
                    }
                }

                item.setSizes(sizes);
                Collections.sort(options, new ModifierGroupDisplayOrderComparator());
                item.setModifierGroups(options);

                // Only groups with at least one modifier remain, sorted again with
                // ModifierGroupSortComparator after the display-order sort above.
                LinkedList<ModifierGroup> modifierGroups = new LinkedList<>();
                for (ModifierGroup group : item.getModifierGroups()) {
                    if (group.getModifierItems().size() > 0){
                        modifierGroups.add(group);
                    }
                }
                Collections.sort(modifierGroups, new ModifierGroupSortComparator());
                // The first size is selected whenever the sizes group has any modifiers.
                if (item.getSizes().getModifierItems().size() > 0){
                    item.getSizes().getModifierItems().get(0).getAttributes().setSelected(true);
                }
                item.setModifierGroups(modifierGroups);

                for (int j = 0; j < item.getModifierGroups().size(); j ++) {
                    ModifierGroup modifierGroup = item.getModifierGroups().get(j);
                    Set<String> defaults = modifierGroup.getDefaultModifiers();
                    // Groups with a positive minimum get defaults, selected in list order up to
                    // the maximum. Example: maximum 2 with defaults a, b and c in that order
                    // selects a and b. Without defaults, a minimum of exactly 1 selects the first
                    // modifier.
                    if (modifierGroup.getModifierItems().size() > 0 && modifierGroup.getAttributes().getMinimum() > 0){
                        if (defaults.size() > 0) {
                            int count = 0;
                            for (int k = 0; k < modifierGroup.getModifierItems().size(); k ++) {
                                ModifierItem modifierItem = modifierGroup.getModifierItems().get(k);
                                if (count < modifierGroup.getAttributes().getMaximum() && defaults.contains(modifierItem.getId())) {
                                    item.getModifierGroups().get(j).getModifierItems().get(k).getAttributes().setSelected(true);
                                    count += 1;
                                }
                            }
                        } else {
                            if (modifierGroup.getAttributes().getMinimum() == 1) {
                                item.getModifierGroups().get(j).getModifierItems().get(0).getAttributes().setSelected(true);
                            }
                        }
                    }
                }

                // Only the sizes group's first rule is used. If it targets another group with
                // targetIs "selected", that group having any selected modifier sets the sizes
                // group's initial value to "", and none sets it to "hidden".
                VisibilityConfig config = item.getSizes().getAttributes().getVisibilityConfig();
                if (config != null) {
                    List<VisibilityConfigRule> rules = config.getRules();
                    if (rules != null && rules.size() > 0) {
                        VisibilityConfigRule rule = rules.get(0);
                        if (rule.getTargetType() != null && rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                            for (ModifierGroup modifierGroup : item.getModifierGroups()) {
                                if (item.getSizes().getId().equals(modifierGroup.getId())) {
                                    continue;
                                }
                                if (rule.getTargetId().equals(modifierGroup.getId())) {
                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                        int selectedCount = 0;
                                        for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                                            if (modifierItem.getAttributes().isSelected()) {
                                                selectedCount += 1;
                                            }
                                        }
                                        if (selectedCount > 0) {
                                            item.getSizes().getAttributes().getVisibilityConfig().setInitialValue("");
                                        } else {
                                            item.getSizes().getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                        }
                                    }
                                }
                            }
                        }
                    }


                }


                // Each option group applies only its first rule; groups with no config or no rules
                // are left as loaded.
                CHOICES:
                for (ModifierGroup modifierGroup : item.getModifierGroups()) {
                    config = modifierGroup.getAttributes().getVisibilityConfig();
                    if (config == null) {
                        continue CHOICES;
                    }
                    List<VisibilityConfigRule> rules = config.getRules();
                    if (rules == null || rules.size() <= 0) {
                        continue CHOICES;
                    }
                    VisibilityConfigRule rule = rules.get(0);

                    if (rule.getTargetType() != null) {
                        if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                            // A rule that targets the sizes group sets this group to "" when any
                            // size is selected and to "hidden" otherwise.
                            if (!modifierGroup.getId().equals(item.getSizes().getId()) && rule.getTargetId().equals(item.getSizes().getId())) {
                                if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                    int selectedCount = 0;
                                    for (ModifierItem modifierItem : item.getSizes().getModifierItems()) {
                                        if (modifierItem.getAttributes().isSelected()) {
                                            selectedCount += 1;
                                        }
                                    }
                                    if (selectedCount > 0) {
                                        modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("");
                                    } else {
                                        modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                    }
                                }
                            }
                            // Then the first other option group whose id matches the target
                            // decides the same way and ends the search. Because this runs after
                            // the sizes check, a match here overrides that result.
                            for (ModifierGroup mg : item.getModifierGroups()) {
                                if (modifierGroup.getId().equals(mg.getId())) {
                                    continue;
                                }
                                if (rule.getTargetId().equals(mg.getId())) {
                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                        int selectedCount = 0;
                                        for (ModifierItem modifierItem : mg.getModifierItems()) {
                                            if (modifierItem.getAttributes().isSelected()) {
                                                selectedCount += 1;
                                            }
                                        }
                                        if (selectedCount > 0) {
                                            modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("");
                                        } else {
                                            modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                        }
                                    }
                                    break;
                                }
                            }
                        }  else if (rule.getTargetType().equalsIgnoreCase("modifier")) {
                            // For a modifier target, the set holds at most the first selected size
                            // plus every selected modifier in the other option groups.
                            Set<String> selectedModifiers = new HashSet<>();

                            LABEL:
                            for (ModifierItem item2 : item.getSizes().getModifierItems()) {
                                if (item2.getAttributes().isSelected()) {
                                    selectedModifiers.add(item2.getId());
                                    break LABEL;
                                }
                            }
                            for (ModifierGroup modifierGroup1 : item.getModifierGroups()) {
                                if (modifierGroup.getId().equals(modifierGroup1.getId())) {
                                    continue;
                                }
                                for (ModifierItem item2 : modifierGroup1.getModifierItems()) {
                                    if (item2.getAttributes().isSelected()) {
                                        selectedModifiers.add(item2.getId());
                                    }
                                }
                            }

                            // If the target is not selected, a null or empty target leaves the
                            // group unchanged; otherwise the group becomes "hidden". If the target
                            // is selected, the value is "" when targetIs is "selected" and
                            // "hidden" otherwise. Example: target "m5", chosen in another group,
                            // with targetIs "selected" gives "".
                            if (!(rule.getTargetId() != null && selectedModifiers.contains(rule.getTargetId()))) {
                                if (rule.getTargetId() == null || rule.getTargetId().isEmpty()) {
                                    continue;
                                } else {
                                    modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                }
                            } else {
                                if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                    modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("");
                                } else {
                                    modifierGroup.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                }
                            }
                        }
                    }

                }

                // Returns a copy of the final option groups; the sizes group is not in this list.
                return new ArrayList<>(item.getModifierGroups());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    @Override
    public int getOrderCount() {
        // Counts the menu items of the current order, not history rows; getItemCount counts the
        // rows.
        return items.size();
    }

    @Override
    public int getSequenceAt(int position) {
        // -1 counts the detail screen's timeline. Other positions count a history row's statuses,
        // filtered when cancelled, matching what bindTimeline indexes.
        if (position == -1) {
            return orderStatuses.size();
        }
        boolean cancelled = orders.get(position).getSequence() >= OrderStatusType.CANCELLED_BY_CUSTOMER.getValue();
        if (cancelled) {
            return filterValidStatuses(orders.get(position).getStatuses()).size();
        }
        return orders.get(position).getStatuses().size();
    }

    @Override
    public void hideLoading() {
        // Stops realtime updates for both the detail and the list subscriptions, since they share
        // this one field.
        if (realtime != null) {
            realtime.unsubscribe();
        }
    }

    @Override
    public void showMessage(String message) {
        view.showSuccessMessage(message);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public int getItemCount() {
        // Number of history rows in orders.
        return orders.size();
    }

    /**
     * Loads the current customer's order history with "10" as the second argument, replaces
     * orders, sorts them in the current direction, shows them and subscribes for status messages.
     * A customer must be present in SessionStore.
     */
    @Override
    public void dismissDialog() {
        Customer customer = SessionStore.getInstance().getCustomer();
        ApiClient.getInstance().getOrderHistory(customer.getId(), "10", new ApiCallback() {

            @Override
            public void onSuccess(Object data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    JSONArray jsonOrders = jsonObject.getJSONArray("data");
                    // A new list, so the reference the view held before showOrderList still has
                    // the old rows.
                    orders = new ArrayList<>();
                    for (int i = 0; i < jsonOrders.length(); i++) {
                        JSONObject obj = jsonOrders.getJSONObject(i);
                        OrderHistory order = OrderHistory.parse(obj);
                        orders.add(order);
                    }
                    // Same comparator as refreshOrder but without the flip, so a reload keeps the
                    // current direction.
                    Collections.sort(orders, new Comparator<OrderHistory>() {
                        @Override
                        public int compare(final OrderHistory lhs, final OrderHistory rhs) {
                            int retVal = 0;
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                                TimeZone utc = TimeZone.getTimeZone("GMT+0");
                                sdf.setTimeZone(utc);
                                Date date1 = sdf.parse(lhs.getCreatedAt());
                                Date date2 = sdf.parse(rhs.getCreatedAt());
                                retVal = (ascending) ? date2.compareTo(date1) : date1.compareTo(date2);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return retVal;
                        }
                    });
                    view.showOrderList(ascending, orders);

                    // Make a realtime request
                    if (realtime != null) {
                        realtime.unsubscribe();
                    }

                    // Replaces any detail-screen subscription, because both paths share the
                    // realtime field.
                    realtime = RealtimeSubscriber.instance;
                    realtime.subscribe(SessionCache.getInstance().getConcept().getId(), new ChannelListener() {
                        @Override
                        public void onMessage(Message message) {
                        }

                        @Override
                        public void onAttached() {

                        }

                        @Override
                        public void onError() {


                        }

                        @Override
                        public void onStatusMessage(Message message) {
                            // A status message for a listed order refetches it on the status-only
                            // path with its row index, which updates and rebinds only that row.
                            // Ids are compared ignoring case, only the first match is refreshed,
                            // and messages for other orders are ignored.
                            try {
                                JSONObject realtimeData = new JSONObject(message.data.toString());
                                OrderData orderData = OrderData.parse(realtimeData.getJSONObject("order"));
                                for (int j = 0; j < orders.size(); j++) {
                                    OrderHistory trans = orders.get(j);
                                    if (orderData.getId().equalsIgnoreCase(trans.getId())) {
                                        showOrderSummary(trans.getId(), j, true, false);
                                        break;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (JSONException ignored) {
                    // A malformed response shows an empty list instead of the previous rows.
                    ignored.printStackTrace();
                    orders = new ArrayList<>();
                    view.showOrderList(ascending, orders);
                }
            }

            @Override
            public void onError(Object source) {
                ErrorLogger.log(source);
                // A network failure also replaces the rows with an empty list.
                orders = new ArrayList<>();
                view.showOrderList(ascending, orders);
            }
        });
    }

    @Override
    public void start() {
        view.setupTranslations();
        view.setupViews();
        view.setupFonts();
    }

    /**
     * Returns the first transaction from the last summary fetch whose provider matches a fixed
     * provider key and whose type is "redeem", ignoring case. It returns null when none match or
     * before any fetch.
     */
    @Override
    public LoyaltyPointsTransaction getEarnedPoints() {
        if (loyaltyPointsTransactions != null) {
            for (LoyaltyPointsTransaction l : loyaltyPointsTransactions) {
                if (l.getAttributes() != null) {
                    if (l.getAttributes().getProvider() != null) {
                        if ("solo-loyalty".equalsIgnoreCase(l.getAttributes().getProvider())) {
                            if (l.getAttributes().getType().equalsIgnoreCase("redeem")) {
                                return l;
                            }
                        }
                    }

                }
            }
        }

        return null;
    }

    /**
     * Returns the first transaction whose provider matches a different fixed provider key,
     * whatever its type, or null when none match or before any fetch.
     */
    @Override
    public LoyaltyPointsTransaction getRedeemedPoints() {
        if (loyaltyPointsTransactions != null) {
            for (LoyaltyPointsTransaction l : loyaltyPointsTransactions) {
                if (l.getAttributes() != null) {
                    if (l.getAttributes().getProvider() != null) {
                        if ("alrajhi".equalsIgnoreCase(l.getAttributes().getProvider())) {
                            return l;
                        }
                    }

                }
            }
        }

        return null;
    }
}
