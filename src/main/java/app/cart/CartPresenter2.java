/*
 * Presents the shopping cart. It keeps a working copy of the cart items read from SessionCache and
 * prices each item from its size, modifiers, ingredients and combo parts. From the same data it
 * builds order JSON for three server calls: cart totals, campaign orders and order submission.
 * Each request builder rereads the cart from SessionCache, prices it with getSubtotal, adds the
 * fields for the order type and sends the request, and replies come back through callback and
 * observer objects that update the CartView. Edits such as removing an item, changing a quantity
 * or applying a campaign or coupon save the list back to SessionCache, clear any loyalty
 * transaction and then fetch totals again.
 */
package app.cart;

import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.cart.views.CartMenuItemViewHolder;
import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.Translated;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;
import app.support.MiscUtils;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;
import retrofit2.Call;
import cart.ui.CartItemEditClickListener;
import cart.ui.CartItemImageRequestListener;
import cart.ui.CartItemMinusClickListener;
import cart.ui.CartItemNoteWatcher;
import cart.ui.CartItemPlusClickListener;
import cart.ui.CartItemRemoveClickListener;
import cartpresenter.CartView;
import app.splash.IntegrationCallback;
import app.upsell.MenuItemDisplayOrderComparator;
import config.EnvironmentConfig;
import logging.ErrorLogger;
import network.ApiClient;
import network.MenuClient;
import network.OrderClient;
import network.PaymentManager;
import network.RequestManager;
import orders.CampaignOrderFunction;
import aj.CustomerService;
import aj.MenuService;
import tracking.AnalyticsTracker;

import okhttp3.ResponseBody;

/**
 * Abstract base implementing CartPresenter. Cart state lives in the SessionCache and SessionStore
 * singletons plus the public fields below, and every view update goes through the single CartView
 * passed to the constructor.
 */
public abstract class CartPresenter2 implements CartPresenter {

    /**
     * Observer of the latest cart-totals request. fetchCartTotals disposes the old one before
     * subscribing a new one, so only the newest reply reaches the view. clearCart disposes it as
     * well.
     */
    public LambdaObserver pendingCartRequest;
    /**
     * Observer of the latest campaign-order request, disposed by submitCampaignOrder before each
     * new request and by clearCart.
     */
    public LambdaObserver pendingCampaignRequest;

    /**
     * Working copy of the cart. The request builders replace it with
     * SessionCache.getCartMenuItems() before pricing, and edits write it back with
     * setCartMenuItems. Row positions used by bindCartItem, removeItem and changeQuantity index
     * this list.
     */
    public ArrayList<MenuItem> cartItems = new ArrayList<>();
    /**
     * Items keyed by item id, as removeUnavailableItems compares the keys with item.getId(). When
     * this map is non-empty it takes precedence over unavailableItems in getDisplayItems,
     * removeUnavailableItems and getUnavailableItemsMessage.
     */
    public HashMap<String, MenuItem> disabledItems = new HashMap<>();
    public HashMap<String, MenuItem> unavailableItems = new HashMap<>();
    /**
     * Campaigns offered to the user. applyCampaign indexes into this list, and it is cleared
     * whenever a campaign reply carries an error or the cart becomes empty.
     */
    public List<Campaign> campaigns = new ArrayList<>();
    /**
     * Retrofit call from the last submitOrder, kept so that the next submission can cancel it.
     */
    public Call<ResponseBody> pendingOrderCall = null;
    /**
     * Notes keyed by cart position. loadCartItems rebuilds the map only when the concept enables
     * item notes, and setItemNotes adds to it.
     */
    public HashMap<Integer, String> itemNotes = new HashMap<>();
    public MenuItem draftItem = new MenuItem();
    public final CartView view;

    /**
     * Registers this presenter with the view straight away, so the view can call back into it as
     * soon as construction ends.
     */
    public CartPresenter2(CartView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * Applies a campaign-order reply. If the reply has an error field, or the cart has emptied, it
     * drops every campaign value in SessionCache and the view and calls clearCart. Otherwise it
     * stores the campaign, rebuilds any promotion item from the campaign details and shows VAT,
     * discount and totals from the parsed OrderData. A JSONException in the first block goes to
     * handleError and ends the method. The method is static, so all state is reached through the
     * presenter argument.
     */
    public static void handleCampaignResponse(CartPresenter2 presenter, Campaign campaign, String storeId, Concept concept, Object response) {
        JSONObject rObj;
        OrderData orderData;
        try {
            rObj = new JSONObject(response.toString());
            // has() alone would also accept an explicit JSON null, so isNull() is checked as well.
            // Only a real error value resets the campaign and shows its text.
            if (rObj.has("error") && !rObj.isNull("error")) {
                presenter.campaigns.clear();
                SessionCache.getInstance().setFenvaFen("");
                SessionCache.getInstance().setCampaignPromo(null);
                SessionCache.getInstance().setCampaignPromotion(null);
                SessionCache.getInstance().setCampaignPromotionMenuItem(null);
                presenter.view.setCampaign(null);
                presenter.clearCart();
                presenter.view.showError(rObj.getString("error"));
                return;
            }

            // The apply_promo event is logged only when the environment URL does not contain
            // "staging" and a tracker exists and is enabled.
            String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
            if (!environmentUrl.contains("staging")) {
                AnalyticsTracker tracker = Analytics.tracker;
                if (tracker != null && !tracker.isDisabled()) {
                    tracker.logEvent("apply_promo", null);
                }
            }

            // The campaign and its promotion are stored before the totals are parsed. The
            // promotion menu item is reset to null here and set again below only if the reply
            // contains a promotion item.
            SessionCache.getInstance().setCampaignPromo(campaign);
            SessionCache.getInstance().setCampaignPromotion(campaign.getPromotion());
            SessionCache.getInstance().setCampaignPromotionMenuItem(null);

            // The reply is parsed twice: once as rObj for the error and items fields, and once
            // into OrderData for the money values.
            orderData = OrderData.parse(
                new JSONObject(
                    response.toString()
                )
            );

            // A negative total is clamped to zero before display, so a total of -2.50 after
            // discounts is shown as 0.00.
            if (orderData.getTotal() < 0.0) {
                orderData.setTotal(0.0);
            }

            int cartItemCount = SessionCache
                .getInstance()
                .getCartItemCount();

            // If the cart emptied while the request was in flight, the campaign is dropped just as
            // on a server error, but no error message is shown.
            if (cartItemCount <= 0) {
                presenter.campaigns.clear();
                SessionCache.getInstance().setFenvaFen("");
                SessionCache.getInstance().setCampaignPromo(null);
                SessionCache.getInstance().setCampaignPromotion(null);
                SessionCache.getInstance().setCampaignPromotionMenuItem(null);

                presenter.view.setCampaign(null);
                presenter.clearCart();
                return;
            }
        } catch (JSONException e) {
            presenter.handleError(e);
            return;
        }

        try {
            String items;
            // An absent or null items field becomes an empty string. Any exception in this block
            // is only printed, so a failed item parse still lets the VAT and totals below be
            // shown.
            if (!rObj.isNull("items")) {
                items = rObj.optString("items");
            } else {
                items = "";
            }

            final Gson gson = MiscUtils.createGson();
            final List<MenuItem> list = gson.fromJson(
                items, new MenuItemListToken().getType()
            );

            // the promotion item is rebuilt from the campaign details
            for (int i = 0; i < list.size(); i++) {
                // Only entries flagged as promotions are rewritten. Their image, name, price and
                // description come from the campaign and its promotion, replacing the attributes
                // in the reply.
                if (list.get(i).getIsPromotion()) {
                    final MenuItem item = list.get(i);
                    final MenuItemAttributes attributes = new MenuItemAttributes();
                    attributes.setImage(campaign.getAttributes().getImageUri());
                    attributes.setName(campaign.getPromotion().getAttributes().getItemName());
                    attributes.setPrice(campaign.getPromotion().getAttributes().getItemPrice());
                    // The campaign description is used when it is present and non-empty; otherwise
                    // the promotion's name becomes the description.
                    if (campaign.getAttributes().getDescription() != null && !campaign.getAttributes().getDescription().isEmpty()) {
                        attributes.setDescription(campaign.getAttributes().getDescription());
                    } else {
                        attributes.setDescription(campaign.getPromotion().getAttributes().getName());
                    }

                    item.setAttributes(attributes);
                    // The quantity follows the promotion's item quantity when it is positive (2
                    // stays 2). Zero or less falls back to 1.
                    if (campaign.getPromotion() != null && campaign.getPromotion().getAttributes().getItemQuantity() > 0) {
                        item.getAttributes().setQuantity(campaign.getPromotion().getAttributes().getItemQuantity());
                    } else {
                        // default to 1
                        item.getAttributes().setQuantity(1);
                    }
                    // toCdn receives the storeId argument before the item is stored as the
                    // campaign promotion menu item. If the reply holds several promotion entries,
                    // each one overwrites the last, so the final one is kept.
                    item.toCdn(storeId);

                    SessionCache.getInstance().setCampaignPromotionMenuItem(item);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // The inclusive flag is true only when the concept's VAT type matches "inclusive",
        // ignoring case. The VAT amount is formatted before it is passed to the view together with
        // that flag.
        final boolean vatInclusive = concept
            .getVatType()
            .equalsIgnoreCase("inclusive");
        final SpannedString vatAmount = StringUtils2.formatAmount(orderData.getVatAmount());
        orderData.getVatAmount();
        presenter.view.showVat(vatInclusive, vatAmount);

        // The discount row is shown only for a positive discount, and it receives subtotal plus
        // delivery charge, for example 40.00 + 5.00 = 45.00. With no discount showDiscount is not
        // called at all, so the view keeps whatever it showed before.
        if (orderData.getDiscount() > 0.0) {
            presenter.view.showDiscount(
                true,
                orderData.getSubtotal() +
                    orderData.getDeliverCharge()
            );
        }

        final double subtotal = orderData.getSubtotal();
        final double discountDisplay = orderData.getDiscountDisplay();
        final double total = orderData.getTotal();
        SessionCache.getInstance().getOrderType();
        orderData.getDeliverCharge();
        // Totals show the subtotal, the display discount and the clamped total, together with the
        // reply's extra charges and a fixed trailing 0.0.
        presenter.view.showTotals(
            true,
            subtotal,
            discountDisplay,
            total,
            orderData.getCharges(),
            0.0
        );

        // setCampaign is the last step. It is reached only when the first parse block succeeded
        // and the cart still has items.
        presenter.view.setCampaign(campaign);
    }

    /**
     * Sends the cart as a campaign order. It builds the same order JSON as submitOrder, but with
     * the given campaign's id and no coupon code, and sends it with createOrderAsync. The reply
     * goes through an RxJava PublishSubject to a LambdaObserver running CampaignOrderFunction. Any
     * earlier campaign request is disposed first, so only the latest reply is handled.
     */
    @Override
    public void submitCampaignOrder(final Campaign campaign) {
        final Customer customer = SessionStore.getInstance().getCustomer();
        final Concept concept = SessionCache.getInstance().getConcept();
        final Store store = SessionCache.getInstance().getOrderStore();
        // Rereads the cart so that items changed elsewhere are priced, since getSubtotal sums over
        // this field.
        cartItems = SessionCache.getInstance().getCartMenuItems();

        double subtotal = getSubtotal();
        double deliveryCharge = concept.getDeliveryCharge();

        // Free-delivery rule: when the concept sets a non-zero threshold and the subtotal reaches
        // it, the special delivery price replaces the normal charge. With a threshold of 50.00, a
        // subtotal of 62.00 and a special price of 0.00, the delivery charge becomes 0.00. A
        // threshold of 0.0 turns the rule off, and an exception here leaves the normal charge in
        // place.
        try {
            final double minimumAmountVal = concept.getMinimumOrderAmountFreeDelivery();
            if (minimumAmountVal != 0.0 && subtotal >= minimumAmountVal) {
                deliveryCharge = concept.getSpecialDeliveryPrice();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        final JsonObject jOrder = new JsonObject();
        // The customer id is sent only when a customer is stored; a guest order leaves the field
        // out.
        if (customer != null) {
            jOrder.addProperty("customer", customer.getId());
        }

        jOrder.addProperty("campaign-id", campaign.getId());

        jOrder.addProperty("source", "Android");

        jOrder.addProperty("notes", SessionCache.getInstance().getCartNotes());

        final Locale locale = Locale.ENGLISH;
        // Money is formatted to two decimals with an English locale, so the decimal separator is
        // always a dot, and then parsed back to a number. For example, 18.456 is sent as 18.46.
        jOrder.addProperty("subtotal", Double.parseDouble(String.format(locale, "%.2f", subtotal)));

        // The discount starts at zero, so the net subtotal equals the subtotal. Only a negative
        // subtotal is clamped: a subtotal of -3.00 gives a net subtotal of 0.00 and a discount of
        // -3.00.
        double discount = 0.0;
        double netSubtotal = subtotal - discount;
        if (netSubtotal < 0.0) {
            netSubtotal = 0.0;
            discount = subtotal;
        }

        jOrder.addProperty("discount", Double.parseDouble(String.format(locale, "%.2f", discount)));

        // The order type chooses the type string and the location or address field. PICKUP,
        // DINE_IN, ELVETRO and NONE also set the delivery charge to zero, so only DELIVERY and
        // unlisted types keep it in the total.
        switch (SessionCache.getInstance().getOrderType()) {
            case PICKUP:
                // Pickup is sent as "to-go" when the application's order types also include
                // DINE_IN, and as "pickup" otherwise. The store id is added only when a store is
                // set.
                jOrder.addProperty("type", SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DINE_IN) ? "to-go" : "pickup");
                if (store != null) {
                    jOrder.addProperty("location", store.getId());
                }
                deliveryCharge = 0.0;
                break;
            case DINE_IN:
                jOrder.addProperty("type", "eat-in");
                if (store != null) {
                    jOrder.addProperty("location", store.getId());
                }
                deliveryCharge = 0.0;
                break;
            case DELIVERY:
                // Delivery sends the saved address id when there is one. A free-form delivery
                // address is not sent in this request.
                jOrder.addProperty("type", "deliver");
                final Address orderAddress = SessionCache.getInstance().getOrderAddress();
                if (orderAddress != null) {
                    jOrder.addProperty("address", orderAddress.getId());
                }
                break;
            case ELVETRO:
                if (SessionCache.getInstance().getOrderStore() != null) {
                    jOrder.addProperty("location", SessionCache.getInstance().getOrderStore().getId());
                }

                // ELVETRO orders get the type and the car id only when a car is selected; without
                // one the type field is left out, but the store location is still sent.
                if (SessionCache.getInstance().getElvetroCar() != null) {
                    jOrder.addProperty("type", "elvetro");
                    jOrder.addProperty("car-id", SessionCache.getInstance().getElvetroCar().id);
                }
                deliveryCharge = 0.0;
                break;
            case NONE:
                deliveryCharge = 0.0;
                break;
            default:
                break;
        }

        // The total is the net subtotal plus the delivery charge, rounded to two decimals. For
        // example, 40.00 + 7.50 gives 47.50 for delivery, while pickup gives 40.00 because its
        // charge was set to zero above.
        double total = Double.parseDouble(String.format(locale, "%.2f", netSubtotal + deliveryCharge + 0.0));
        if (total < 0.0) {
            total = 0.0;
        }

        jOrder.addProperty("total", total);


        // item level
        final JsonArray jsItems = new JsonArray();
        // The price level is looked up only when an order store is set; otherwise getPrice
        // receives null.
        String priceLevel = null;
        if (SessionCache.getInstance().getOrderStore() != null) {
            priceLevel = android.support.v4.media.b_2.f();
        }

        // Each cart item becomes one JSON entry. Its selected sizes, the two iterator-based
        // modifier sources, the visible modifier groups and the item-level modifiers all go into a
        // single modifiers array, in that order.
        for (MenuItem item : cartItems) {
            final JsonObject jsItem = new JsonObject();
            final JsonArray jsModifiers = new JsonArray();
            final JsonArray jsIngredients = new JsonArray();

            jsItem.addProperty("id", item.getId());
            // The unit price is sent, not the line total; the quantity travels in its own field.
            jsItem.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", item.getPrice(priceLevel))));
            jsItem.addProperty("quantity", item.getAttributes().getQuantity());
            jsItem.addProperty("is-reorder", item.getAttributes().isReorder());
            jsItem.addProperty("is-promotion", item.isPromo());
            jsItem.addProperty("notes", item.getAttributes().getNotes());

            for (ModifierItem mi : item.getSizes().getModifierItems()) {
                if (mi.getAttributes().isSelected()) {
                    JsonObject jModifier = new JsonObject();

                    double modifierPrice = 0.0;
                    // The modifier price stays 0 when e.k returns true. Otherwise it is the
                    // two-decimal rounding of the value from d_2.d.
                    if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                        modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                    }

                    android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                    jsModifiers.add(jModifier);
                }
            }

            final Iterator modifierIterator = androidx.recyclerview.widget.m_2.j(item);
            while (modifierIterator.hasNext()) {
                ModifierItem mi = (ModifierItem) modifierIterator.next();
                if (mi.getAttributes().isSelected()) {
                    JsonObject jModifier = new JsonObject();

                    double modifierPrice = 0.0;
                    if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                        modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                    }

                    android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                    jsModifiers.add(jModifier);
                }
            }

            final Iterator extraModifierIterator = android.support.v4.media.a_2.f(item);
            while (extraModifierIterator.hasNext()) {
                ModifierItem mi = (ModifierItem) extraModifierIterator.next();
                if (mi.getAttributes().isSelected()) {
                    JsonObject jModifier = new JsonObject();

                    double modifierPrice = 0.0;
                    if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                        modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                    }

                    android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                    jsModifiers.add(jModifier);
                }
            }

            // Groups whose visibility config has the initial value "hidden" are skipped entirely,
            // even if some of their items are marked selected.
            for (ModifierGroup mg : item.getModifierGroups()) {

                final VisibilityConfig config = mg.getAttributes().getVisibilityConfig();
                if (config != null && config.getInitialValue() != null && config.getInitialValue().equalsIgnoreCase("hidden")) {
                    continue;
                }

                for (ModifierItem mi : mg.getModifierItems()) {
                    if (mi.getAttributes().isSelected()) {
                        final JsonObject jModifier = new JsonObject();

                        double modifierPrice = 0.0;
                        if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                            modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                        }

                        android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                        jsModifiers.add(jModifier);
                    }
                }
            }
            for (ModifierItem mi : item.getModifierItems()) {
                if (!mi.getAttributes().isSelected()) {
                    continue;
                }
                final JsonObject jModifier = new JsonObject();

                double modifierPrice = 0.0;
                if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                    modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                }

                android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                jsModifiers.add(jModifier);
            }

            // Only ingredients that are not selected go into the request, so it lists what was
            // removed. A promo item sends them with price 0.
            for (Ingredient ing : item.getIngredients()) {
                if (!ing.getAttributes().isSelected()) {
                    final JsonObject jIngredient = new JsonObject();
                    jIngredient.addProperty("id", ing.getId());

                    double ingredientPrice = 0.0;
                    if (!item.isPromo()) {
                        ingredientPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", ing.getAttributes().getPrice()));
                    }
                    jIngredient.addProperty("price", ingredientPrice);
                    jIngredient.addProperty("quantity", ing.getAttributes().getQuantity());
                    jsIngredients.add(jIngredient);
                }
            }

            jsItem.add("ingredients", jsIngredients);
            jsItem.add("modifiers", jsModifiers);
            jsItems.add(jsItem);
        }

        jOrder.add("items", jsItems);

        // Disposes the previous campaign observer, so an earlier, slower reply cannot overwrite
        // the newer one.
        if (pendingCampaignRequest != null) {
            DisposableHelper.dispose(pendingCampaignRequest);
        }

        // The observer runs CampaignOrderFunction on each emitted value. With ON_ERROR_MISSING as
        // the error handler, an error sent to the subject is reported to RxJava's global error
        // handling instead of being handled here.
        LambdaObserver campaignObserver = new LambdaObserver<>(new CampaignOrderFunction(this, campaign, priceLevel, concept), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        try {
            // The subject is subscribed before the request starts, so no reply can be emitted
            // before the observer is attached. If createOrderAsync throws, the throwable is logged
            // and sent to the subject as an error.
            PublishSubject emitter = PublishSubject.create();
            emitter.subscribe(campaignObserver);
            try {
                OrderClient.getInstance().createOrderAsync(jOrder, new CampaignOrderCallback(this, emitter));
            } catch (Throwable t6) {
                ErrorLogger.logThrowable(t6);
                emitter.onError(t6);
            }
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t4) {
            ErrorLogger.logThrowable(t4);
            RxJavaPlugins.onError(t4);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t4);
            throw npe;
        }

        // The observer is recorded only after subscribing succeeded, so a later call or clearCart
        // can dispose it.
        pendingCampaignRequest = campaignObserver;
    }

    @Override
    public void clearCart() {
        SessionCache.getInstance().setCouponCode(null);
        SessionCache.getInstance().setCouponName(null);
        SessionCache.getInstance().setCouponMenuItem(null);

        if (pendingCartRequest != null) {
            DisposableHelper.dispose(pendingCartRequest);
        }

        if (pendingCampaignRequest != null) {
            DisposableHelper.dispose(pendingCampaignRequest);
        }

        cartItems = SessionCache.getInstance().getCartMenuItems();
        view.setCartItems(cartItems, true, true);

        view.resetCartView();
        refreshCart();
    }

    @Override
    public void loadStore() {
        final Store store = SessionCache.getInstance().getOrderStore();
        if (store == null) {
            return;
        }

        new RequestManager().getStore(store.getId(), new ApiCallback() {
            @Override
            public void onError(final Object error) {
                ErrorLogger.logObject(error);
                CartPresenter2.this.view.showStore(store);
            }

            @Override
            public void onSuccess(final Object response) {
                Object obj;
                if (response instanceof JSONObject) {
                    try {
                        final JSONObject data = ((JSONObject) response).getJSONObject("data");

                        final Store store = Store.parseStore(data);
                        SessionCache.getInstance().setOrderStore(store);
                        CartPresenter2.this.view.showStore(store);

                        return;
                    } catch (JSONException e) {
                        obj = e;
                        e.printStackTrace();
                    }
                } else {
                    obj = "";
                }
                onError(obj);
            }
        });
    }

    /**
     * Checks a chosen time against the concept's window: at least minimumTime minutes after
     * current and at most maximumTime days after it. Outside the window, a translated message with
     * (x) replaced by the limit is shown. Inside it, the time is formatted and handed to
     * view.setScheduledTime. The scheduled Calendar passed in is changed: its seconds are set to
     * 59.
     */
    @Override
    public void validateScheduledTime(
        final Calendar current,
        final Calendar scheduled,
        boolean isAsap
    ) {
        StringBuilder errorMessage = new StringBuilder();

        int minimumTime = SessionCache.getInstance().getConcept().getDefaultScheduleDeliveryTime();
        int maximumTime = SessionCache.getInstance().getConcept().getMaxDaysAllowedInAdvanceOrder();

        // Zero settings fall back to 15 minutes and 1 day.
        if (minimumTime == 0) minimumTime = 15;
        if (maximumTime == 0) maximumTime = 1;

        final Calendar minimum = Calendar.getInstance();
        minimum.setTime(current.getTime());
        // For example, a current time of 10:00:20 with minimumTime 15 gives a minimum of 10:15:20.
        minimum.add(Calendar.MINUTE, minimumTime);

        final Calendar maximum = Calendar.getInstance();
        maximum.setTime(current.getTime());
        maximum.add(Calendar.DAY_OF_MONTH, maximumTime);
        // Both ends get second 59 so that choices made in whole minutes compare by minute. A
        // scheduled 10:15 becomes 10:15:59 and passes against a minimum of 10:15:20, while 10:14
        // becomes 10:14:59 and is rejected.
        maximum.set(Calendar.SECOND, 59);

        scheduled.set(Calendar.SECOND, 59);

        if (scheduled.before(minimum)
            && !scheduled.equals(minimum)) {
            errorMessage.append(
                SessionCache
                    .getInstance()
                    .translateWithDefault(
                        "minimum_scheduled_order",
                        "Unable to process order, scheduled order is allowed minimum of (x) min from current time."
                    )
                    .replace("(x)", android.support.v4.media.b_2.b("", minimumTime))
            );
        } else if (scheduled.after(maximum)
            && scheduled != maximum) {
            // A one-day limit uses its own translation key, with no number in it. Longer limits
            // put the day count into the message in place of (x).
            if (maximumTime == 1) {
                errorMessage.append(
                    SessionCache
                        .getInstance()
                        .translate(
                            "scheduled_order_maximum"
                        )
                );
            } else {
                errorMessage.append(
                    SessionCache
                        .getInstance()
                        .translateWithDefault(
                            "maximum_scheduled_order",
                            "Unable to process order, scheduled order is allowed maximum of (x) days from current time."
                        )
                        .replace("(x)", android.support.v4.media.b_2.b("", maximumTime))
                );
            }
        } else {
            // earliest advance order: 15 minutes and 30 seconds from now
            Calendar minAdvance = Calendar.getInstance();
            minAdvance.setTime(new Date());
            minAdvance.add(Calendar.MINUTE, 15);
            minAdvance.add(Calendar.SECOND, 30);

            // Accepted times are formatted as yyyy-MM-dd HH:mm:ss in an English locale and passed
            // through ErrorLogger.encode before they reach the view.
            final DateFormat scheduledFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String scheduledTime = ErrorLogger.encode(scheduledFormat.format(scheduled.getTime()));
            if (scheduled.equals(minimumTime)) {
                scheduledTime = ErrorLogger.encode(scheduledFormat.format(minAdvance.getTime()));
            }

            this.view.setScheduledTime(scheduledTime);
            return;
        }

        view.showMessage(errorMessage.toString());
    }

    @Override
    public void submitOrder(boolean isScheduled) {
        final int count = SessionCache.getInstance().getCartItemCount();
        if (count > 0) {
            double total = 0.0;

            // hasDelivery needs a saved or a free-form delivery address, and hasStore needs a
            // store for the three store-based types. When neither holds, the type switch is
            // skipped, so no type, location or address is sent and the delivery charge stays in
            // the total.
            final boolean hasDelivery = SessionCache.getInstance().getOrderType() == OrderType.DELIVERY
                && (SessionCache.getInstance().getOrderAddress() != null
                || SessionCache.getInstance().getOrderDeliveryAddress() != null);

            final boolean hasStore = (SessionCache.getInstance().getOrderType() == OrderType.PICKUP
                || SessionCache.getInstance().getOrderType() == OrderType.DINE_IN
                || SessionCache.getInstance().getOrderType() == OrderType.ELVETRO)
                && SessionCache.getInstance().getOrderStore() != null;

            Customer customer = SessionStore.getInstance().getCustomer();
            Concept concept = SessionCache.getInstance().getConcept();
            Store store = SessionCache.getInstance().getOrderStore();
            cartItems = SessionCache.getInstance().getCartMenuItems();

            double cartSubtotal = getSubtotal();
            double deliveryCharge = concept.getDeliveryCharge();

            try {
                final double minFreeDeliv = concept.getMinimumOrderAmountFreeDelivery();
                if (minFreeDeliv != 0.0 && cartSubtotal >= minFreeDeliv) {
                    deliveryCharge = concept.getSpecialDeliveryPrice();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

            JsonObject object = new JsonObject();
            // The id is read from the customer fetched above, but only after SessionStore reports
            // that a customer exists.
            if (SessionStore.getInstance().hasCustomer()) {
                object.addProperty("customer", customer.getId());
            }

            object.addProperty("source", "Android");
            object.addProperty("notes", SessionCache.getInstance().getCartNotes());
            Locale locale = Locale.ENGLISH;
            object.addProperty("subtotal", Double.parseDouble(String.format(locale, "%.2f", cartSubtotal)));

            // A null or empty coupon code is left out of the request.
            String couponCode = SessionCache.getInstance().getCouponCode();
            if (couponCode != null && !couponCode.isEmpty()) {
                object.addProperty("coupon-code", couponCode);
            }

            // The campaign id is sent only when both the campaign and its promotion are stored; a
            // campaign whose promotion is null is not added.
            if (SessionCache.getInstance().getCampaignPromo() != null && SessionCache.getInstance().getCampaignPromotion() != null) {
                object.addProperty("campaign-id", SessionCache.getInstance().getCampaignPromo().getId());
            }

            double discount = 0.0;
            double netSubtotal = cartSubtotal - discount;
            if (netSubtotal < 0.0) {
                netSubtotal = 0.0;
                discount = cartSubtotal;
            }

            object.addProperty("discount", Double.parseDouble(String.format(locale, "%.2f", discount)));

            if (hasDelivery || hasStore) {
                switch (SessionCache.getInstance().getOrderType()) {
                    case PICKUP:
                        object.addProperty("type", SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DINE_IN) ? "to-go" : "pickup");
                        if (store != null) {
                            object.addProperty("location", store.getId());
                        }
                        deliveryCharge = 0.0;
                        break;
                    case DINE_IN:
                        object.addProperty("type", "eat-in");
                        if (store != null) {
                            object.addProperty("location", store.getId());
                        }
                        deliveryCharge = 0.0;
                        break;
                    case DELIVERY:
                        object.addProperty("type", "deliver");
                        final Address address = SessionCache.getInstance().getOrderAddress();
                        if (address != null) {
                            object.addProperty("address", address.getId());
                        }
                        break;
                    case ELVETRO:
                        if (SessionCache.getInstance().getOrderStore() != null) {
                            object.addProperty("location", SessionCache.getInstance().getOrderStore().getId());
                        }

                        if (SessionCache.getInstance().getElvetroCar() != null) {
                            object.addProperty("type", "elvetro");
                            object.addProperty("car-id", SessionCache.getInstance().getElvetroCar().id);
                        }
                        deliveryCharge = 0.0;
                        break;
                    case NONE:
                        deliveryCharge = 0.0;
                        break;
                    default:
                        break;
                }
            }

            total = Double.parseDouble(String.format(locale, "%.2f", netSubtotal + deliveryCharge + 0.0));
            if (total < 0.0) {
                total = 0.0;
            }

            object.addProperty("total", total);


            // item level
            JsonArray jItems = new JsonArray();
            // Item prices here use SessionCache.getStoreId() as the price level, while
            // submitCampaignOrder uses the value it looks up at its start.
            final String storeId = SessionCache.getStoreId();
            for (MenuItem item : cartItems) {
                JsonObject jItem = new JsonObject();
                JsonArray jsModifiers = new JsonArray();
                JsonArray jsIngredients = new JsonArray();

                jItem.addProperty("id", item.getId());

                double itemPrice = item.getPrice(storeId);
                jItem.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", itemPrice)));
                jItem.addProperty("quantity", item.getAttributes().getQuantity());
                jItem.addProperty("is-reorder", item.getAttributes().isReorder());
                jItem.addProperty("is-promotion", item.isPromo());
                jItem.addProperty("notes", item.getAttributes().getNotes());

                // Modifier entries are built exactly as in submitCampaignOrder: sizes first, then
                // the two iterator sources, visible groups and item-level modifiers. Free modifier
                // allowances are not split out in this request.
                for (ModifierItem mi : item.getSizes().getModifierItems()) {
                    if (mi.getAttributes().isSelected()) {
                        JsonObject jModifier = new JsonObject();

                        double modifierPrice = 0.0;
                        if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                            modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                        }

                        android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                        jsModifiers.add(jModifier);
                    }
                }

                final Iterator modifierIterator = androidx.recyclerview.widget.m_2.j(item);
                while (modifierIterator.hasNext()) {
                    ModifierItem mi = (ModifierItem) modifierIterator.next();
                    if (mi.getAttributes().isSelected()) {
                        JsonObject jModifier = new JsonObject();

                        double modifierPrice = 0.0;
                        if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                            modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                        }

                        android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                        jsModifiers.add(jModifier);
                    }
                }

                final Iterator extraModifierIterator = android.support.v4.media.a_2.f(item);
                while (extraModifierIterator.hasNext()) {
                    ModifierItem mi = (ModifierItem) extraModifierIterator.next();
                    if (mi.getAttributes().isSelected()) {
                        JsonObject jModifier = new JsonObject();

                        double modifierPrice = 0.0;
                        if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                            modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                        }

                        android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                        jsModifiers.add(jModifier);
                    }
                }

                for (ModifierGroup mg : item.getModifierGroups()) {

                    final VisibilityConfig config = mg.getAttributes().getVisibilityConfig();
                    if (config != null && config.getInitialValue() != null && config.getInitialValue().equalsIgnoreCase("hidden")) {
                        continue;
                    }

                    for (ModifierItem mi : mg.getModifierItems()) {
                        if (mi.getAttributes().isSelected()) {
                            JsonObject jModifier = new JsonObject();

                            double modifierPrice = 0.0;
                            if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                                modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                            }

                            android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                            jsModifiers.add(jModifier);
                        }
                    }
                }
                for (ModifierItem mi : item.getModifierItems()) {
                    if (!mi.getAttributes().isSelected()) {
                        continue;
                    }
                    JsonObject jModifier = new JsonObject();

                    double modifierPrice = 0.0;
                    if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                        modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                    }

                    android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                    jsModifiers.add(jModifier);
                }

                // As elsewhere, only unselected (removed) ingredients are listed, priced at 0 for
                // promo items.
                for (Ingredient ing : item.getIngredients()) {
                    if (!ing.getAttributes().isSelected()) {
                        JsonObject jIngredient = new JsonObject();
                        jIngredient.addProperty("id", ing.getId());

                        double ingredientPrice = 0.0;
                        if (!item.isPromo()) {
                            ingredientPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", ing.getAttributes().getPrice()));
                        }
                        jIngredient.addProperty("price", ingredientPrice);
                        jIngredient.addProperty("quantity", ing.getAttributes().getQuantity());
                        jsIngredients.add(jIngredient);
                    }
                }

                jItem.add("ingredients", jsIngredients);
                jItem.add("modifiers", jsModifiers);
                jItems.add(jItem);
            }

            object.add("items", jItems);

            // The previous call is cancelled only when isExecuted() reports that it has started; a
            // call that has not started is simply replaced.
            final Call<ResponseBody> previousCall = pendingOrderCall;
            if (previousCall != null && previousCall.isExecuted()) {
                pendingOrderCall.cancel();
            }

            // createOrderCall returns the Call, which is kept so that the next submission can
            // cancel it.
            pendingOrderCall = OrderClient.getInstance().createOrderCall(object, new OrderValidationCallback(this, isScheduled));
        }
    }

    @Override
    public void removeItem(boolean confirmed, int position) {
        if (!confirmed) {
            view.confirmRemoveItem(position);
        } else if (position >= 0 && position < cartItems.size()) {
            if (!androidx.activity.i_2.j("getEnvironmentUrl()", "staging")) {
                AnalyticsTracker tracker = Analytics.tracker;
                if (tracker != null && !tracker.isDisabled()) {
                    tracker.logEvent("remove_from_cart", null);
                }
            }

            if (cartItems.get(position).isPromo()) {
                clearCart();
            } else {
                final MenuItem item = cartItems.get(position);
                // The view receives the removed line's total before the removal. A unit price of
                // 12.50 at quantity 2 gives 25.00. This must run before remove() while the
                // position still points at the item.
                view.onItemRemoved(item, calculateItemPrice(cartItems.get(position), -1) * item.getAttributes().getQuantity());
                cartItems.remove(position);
                // Like every cart edit here, removal clears any loyalty transaction before the
                // list is saved back to SessionCache.
                clearLoyaltyTransaction();
                SessionCache.getInstance().setCartMenuItems(cartItems);

                if (cartItems.size() == 0) {
                    // Emptying the cart sets the upsell flag, drops the campaign list and all
                    // campaign values, clears the view's campaign and calls showTotals with false
                    // and all-zero amounts.
                    SessionCache.getInstance().setUpsell2(true);
                    clearCart();
                    campaigns.clear();
                    SessionCache.getInstance().setFenvaFen("");
                    SessionCache.getInstance().setCampaignPromo(null);
                    SessionCache.getInstance().setCampaignPromotion(null);
                    SessionCache.getInstance().setCampaignPromotionMenuItem(null);
                    view.setCampaign(null);
                    SessionCache.getInstance().getOrderType();
                    view.showTotals(false, 0.0, 0.0, 0.0, new ArrayList<>(), 0.0);
                } else {
                    // With items left, all rows are refreshed and totals are fetched again with
                    // forceRefresh true.
                    view.refreshItem(-1);
                    reloadCart(true);
                }
            }
        }
    }

    @Override
    public void bindCartItem(int position, CartMenuItemViewHolder holder) {
        final MenuItem item = cartItems.get(position);
        AppDatabase.getInstance();

        holder.plus.setVisibility(item.isPromo() ? View.INVISIBLE : View.VISIBLE);
        holder.minus.setVisibility(item.isPromo() ? View.INVISIBLE : View.VISIBLE);
        holder.plus.setOnClickListener(new CartItemPlusClickListener(holder));
        holder.minus.setOnClickListener(new CartItemMinusClickListener(holder));

        final String image = item.getImage();
        // An image that is null, empty, the literal string "null", or anything containing
        // default-image.png falls back to a fixed placeholder URL. Glide loads the image
        // center-cropped, with every disk cache strategy and a listener bound to the holder.
        final String imageUrl = image == null || image.equalsIgnoreCase("null") || image.isEmpty()
            || image.toLowerCase().contains("default-image.png") ? "https://cdn.storefront.example/system/default-image.png"
            : image;
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.rootView).load(imageUrl).skipMemoryCache(false))
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).listener(new CartItemImageRequestListener(holder)).into(holder.image);
        holder.quantity.setText(StringUtils2.localizeNumber(String.valueOf(item.getAttributes().getQuantity())));

        // This price level is used only for the promo branch below; regular rows are priced
        // through calculateItemPrice, which looks it up itself.
        String priceLevel = null;
        if (SessionCache.getInstance().getOrderStore() != null) {
            priceLevel = android.support.v4.media.b_2.f();
        }

        // Regular items show calculateItemPrice times quantity. Promo items show their stored
        // price times quantity, so 5.00 × 2 shows 10.00, and a promo price of exactly 0 shows the
        // translated FREE label.
        if (!item.isPromo()) {
            holder.totalPrice.setText(StringUtils2.formatPrice(holder.presenter.calculateItemPrice(item, -1) * item.getAttributes().getQuantity()));
        } else if (item.getPrice(priceLevel) != 0.0) {
            holder.totalPrice.setText(StringUtils2.formatPrice(item.getPrice(priceLevel) * item.getAttributes().getQuantity()));
        } else {
            holder.totalPrice.setText(SessionCache.getInstance().translateWithDefault("free_caps", "FREE"));
        }

        holder.name.setText(item.getName(LanguageManager.getInstance().getLanguage()));

        // first is shared by all the loops below, so a separator appears only between entries from
        // any source. Each entry reads Name(quantity), for example "Large(1), Cheese(2)".
        final StringBuilder modifierText = new StringBuilder();
        boolean first = true;
        int index = 0;
        int selectedSize = 0;

        final Iterator sizeIterator = android.support.v4.media.e.i(item);
        while (sizeIterator.hasNext()) {
            ModifierItem mi = (ModifierItem) sizeIterator.next();
            if (mi.getAttributes().isSelected()) {
                if (!first) {
                    modifierText.append(", ");
                } else {
                    first = false;
                }
                modifierText.append(mi.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguage()) + "("
                    + StringUtils2.localizeNumber(String.valueOf(mi.getAttributes().getQuantity()) + ")"));
                // Remembers the index of the selected size, or the last one if several are
                // selected, so that the combo block reads combo.get(selectedSize).
                selectedSize = index;
            }
            index++;
        }

        final Iterator modifierIterator = androidx.recyclerview.widget.m_2.j(item);
        while (modifierIterator.hasNext()) {
            ModifierItem mi = (ModifierItem) modifierIterator.next();
            if (mi.getAttributes().isSelected()) {
                if (!first) {
                    modifierText.append(", ");
                } else {
                    first = false;
                }
                modifierText.append(mi.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguage()) + "("
                    + StringUtils2.localizeNumber(String.valueOf(mi.getAttributes().getQuantity()) + ")"));
            }
        }

        final Iterator extraModifierIterator = android.support.v4.media.a_2.f(item);
        while (extraModifierIterator.hasNext()) {
            ModifierItem mi = (ModifierItem) extraModifierIterator.next();
            if (mi.getAttributes().isSelected()) {
                if (!first) {
                    modifierText.append(", ");
                } else {
                    first = false;
                }
                modifierText.append(mi.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguage()) + "("
                    + StringUtils2.localizeNumber(String.valueOf(mi.getAttributes().getQuantity()) + ")"));
            }
        }

        // Hidden groups are left out of the summary, matching how they are left out of pricing and
        // requests.
        for (ModifierGroup mg : item.getModifierGroups()) {
            final VisibilityConfig config = mg.getAttributes().getVisibilityConfig();
            if (config != null && config.getInitialValue() != null && config.getInitialValue().equalsIgnoreCase("hidden")) {
                continue;
            }

            for (ModifierItem mi : mg.getModifierItems()) {
                if (mi.getAttributes().isSelected()) {
                    if (!first) {
                        modifierText.append(", ");
                    } else {
                        first = false;
                    }
                    modifierText.append(mi.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguage()) + "("
                        + StringUtils2.localizeNumber(String.valueOf(mi.getAttributes().getQuantity()) + ")"));
                }
            }
        }

        for (ModifierItem mi : item.getModifierItems()) {
            if (mi.getAttributes().isSelected()) {
                if (!first) {
                    modifierText.append(", ");
                } else {
                    first = false;
                }
                modifierText.append(mi.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguage()) + "("
                    + StringUtils2.localizeNumber(String.valueOf(mi.getAttributes().getQuantity())) + ")");
            }
        }

        // For combo parts, each selected component adds its translated name with quantity 1 unless
        // the item is sandwich-only, and its selected modifiers are appended either way. Any
        // exception, for example when selectedSize is past the end of the combo list, is only
        // printed and leaves the text built so far.
        try {
            if (item.isCombo) {
                for (MenuItemComponents mcx : item.combo.get(selectedSize).components) {
                    for (ComponentModifierItem cm : mcx.items) {
                        if (cm.selected) {
                            if (!item.isSandwichOnly) {
                                if (!first) {
                                    modifierText.append(", ");
                                } else {
                                    first = false;
                                }
                                final String language = LanguageManager.getInstance().getLanguage();
                                final Translated name = cm.name;
                                // Language codes: "en-us" picks English, "fr" picks French, and
                                // every other code picks Arabic.
                                modifierText.append(new StringBuilder()
                                    .append(language.equalsIgnoreCase("en-us") ? name.getEnglish()
                                        : language.equalsIgnoreCase("fr") ? name.getFrench() : name.getArabic())
                                    .append("(")
                                    .append(StringUtils2.localizeNumber(String.valueOf(1)))
                                    .append(")")
                                    .toString());
                            }

                            if (!cm.modifierGroups.isEmpty()) {
                                for (ModifierGroup mm : cm.modifierGroups) {
                                    for (int i = 0; i < mm.getModifierItems().size(); i++) {
                                        if (mm.getModifierItems().get(i).getAttributes().isSelected()) {
                                            if (!first) {
                                                modifierText.append(", ");
                                            } else {
                                                first = false;
                                            }
                                            modifierText.append(mm.getModifierItems().get(i).getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguage()) + "("
                                                + StringUtils2.localizeNumber(String.valueOf(mm.getModifierItems().get(i).getAttributes().getQuantity())) + ")");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.modifierItems.setText(modifierText.toString());

        // Unselected ingredients are the removed ones. They are listed after the translated word
        // "remove", and the row is hidden with GONE when none were removed.
        final StringBuilder ingredientText = new StringBuilder();
        int removedCount = 0;
        boolean firstIngredient = true;
        for (Ingredient ing : item.getIngredients()) {
            if (!ing.getAttributes().isSelected()) {
                removedCount++;
                if (!firstIngredient) {
                    ingredientText.append(", ");
                } else {
                    firstIngredient = false;
                }
                ingredientText.append(ing.getAttributes().getName());
            }
        }

        if (removedCount > 0) {
            holder.ingredients.setText(SessionCache.getInstance().translate("remove") + " " + ingredientText.toString());
            holder.ingredients.setVisibility(View.VISIBLE);
        } else {
            holder.ingredients.setVisibility(View.GONE);
        }

        // A positive list price shows the old price with a strikethrough span over the whole
        // formatted text; otherwise both old-price views are hidden.
        if (item.getListPrice() > 0.0) {
            holder.oldPriceView.setVisibility(View.VISIBLE);
            holder.oldPrice.setVisibility(View.VISIBLE);
            final SpannedString listPrice = StringUtils2.formatPrice(item.getListPrice());
            final SpannableString struckPrice = new SpannableString(listPrice);
            struckPrice.setSpan(new StrikethroughSpan(), 0, listPrice.length(), 0);
            holder.oldPrice.setText(struckPrice);
        } else {
            holder.oldPriceView.setVisibility(View.GONE);
            holder.oldPrice.setVisibility(View.GONE);
        }

        holder.delete.setOnClickListener(new CartItemRemoveClickListener(holder));
        holder.edit.setVisibility(item.isPromo() ? View.INVISIBLE : View.VISIBLE);
        holder.edit.setOnClickListener(new CartItemEditClickListener(holder));

        // Notes are shown only when the concept enables cart item notes. An empty note sets the
        // field to empty text, so a reused row shows no earlier text.
        if (!SessionCache.getInstance().getConcept().isCartItemsNotesEnabled()) {
            holder.notesContainer.setVisibility(View.GONE);
        } else {
            holder.notesContainer.setVisibility(View.VISIBLE);
            final String notes = item.getAttributes().getNotes();
            if (notes.isEmpty()) {
                holder.notes.setText("");
            } else {
                holder.notes.setText(notes);
            }
            holder.notes.addTextChangedListener(new CartItemNoteWatcher(holder));
        }
    }

    @Override
    public void fetchLoyaltyBalance() {
        if (SessionStore.getInstance().hasCustomer()) {
            ApiClient.getClient().fetchLoyaltyBalance(android.support.v4.media.b_2.a(), new LoyaltyBalanceCallback());
        }
    }

    @Override
    public void proceedToCheckout(String scheduledTime) {
        if (SessionCache.getInstance().getCartItemCount() > 0) {
            if (SessionStore.getInstance().hasCustomer()) {
                final OrderType type = SessionCache.getInstance().getOrderType();
                if (type != OrderType.NONE) {
                    // The type needs its prerequisite: a store for PICKUP, DINE_IN and ELVETRO, or
                    // a saved or free-form address for DELIVERY. Otherwise control falls through
                    // to the order type selection.
                    if ((type == OrderType.PICKUP || type == OrderType.DINE_IN || type == OrderType.ELVETRO)
                        && SessionCache.getInstance().getOrderStore() != null
                        || type == OrderType.DELIVERY && (SessionCache.getInstance().getOrderAddress() != null
                        || SessionCache.getInstance().getOrderDeliveryAddress() != null)) {
                        // Minimum check: store-based types compare the subtotal with the pickup
                        // minimum, and DELIVERY with the delivery minimum. With a pickup minimum
                        // of 30.00, a subtotal of 25.00 shows "order_minimum" followed by 30.00
                        // and stops, while a subtotal of 30.00 passes.
                        if (type != OrderType.PICKUP && type != OrderType.DINE_IN && type != OrderType.ELVETRO
                            || !(getSubtotal() >= SessionCache.getInstance().getConcept().getPickUpMinimum())) {
                            if (type != OrderType.DELIVERY || !(getSubtotal() >= SessionCache.getInstance().getConcept().getDeliveryMinimum())) {
                                final Concept concept = SessionCache.getInstance().getConcept();
                                final double minimum = type == OrderType.DELIVERY ? concept.getDeliveryMinimum() : concept.getPickUpMinimum();
                                view.showMessage(SessionCache.getInstance().translate("order_minimum") + " " + StringUtils2.formatAmount(minimum));
                                return;
                            }
                        }

                        // Store-based types, and delivery to a saved address, continue to the
                        // availability check. Delivery with only a free-form address goes on to
                        // loadAddresses.
                        if (type == OrderType.PICKUP || type == OrderType.DINE_IN || type == OrderType.ELVETRO
                            || type == OrderType.DELIVERY && SessionCache.getInstance().getOrderAddress() != null) {
                            if (SessionCache.getStoreId() != null) {
                                // When the concept does not allow advance orders, any scheduled
                                // time is discarded, so availability is checked for the current
                                // time.
                                if (!SessionCache.getInstance().getConcept().getAllowAdvanceOrder()) {
                                    scheduledTime = null;
                                }

                                String requestedTime;
                                if (scheduledTime != null && !scheduledTime.isEmpty()) {
                                    requestedTime = scheduledTime;
                                } else {
                                    // Without a scheduled time, the current time is formatted in
                                    // GMT+0 as yyyy-MM-dd HH:mm, so a request at 14:05 UTC sends
                                    // that date with 14:05.
                                    final DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                                    format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                                    requestedTime = format.format(new Date());
                                }

                                // StoreAvailabilityCallback gets the scheduled time, which may
                                // have been cleared above. Returning here means the totals fetch
                                // below runs only when there is no store id.
                                new RequestManager().checkStoreAvailability(SessionCache.getStoreId(), requestedTime, new StoreAvailabilityCallback(this, scheduledTime));
                                return;
                            }

                            // Without a store id, totals are fetched as a scheduled request
                            // carrying whatever scheduled time remains.
                            fetchCartTotals(false, true, scheduledTime);
                            return;
                        }

                        if (SessionCache.getInstance().getOrderDeliveryAddress() != null) {
                            // loadAddresses(false) looks for a saved address at the current
                            // coordinates and then calls this method again after a delay.
                            loadAddresses(false);
                            return;
                        }
                    }
                }

                // Reached when the order type is NONE, its store or address is missing, or a
                // free-form-address check finds nothing to do.
                view.showOrderTypeSelection(true);
                return;
            }

            view.showLogin();
            return;
        }

        view.showMessage(SessionCache.getInstance().translate("cart_is_empty"));
    }

    @Override
    public void editItem(int position) {
        if (!androidx.activity.i_2.j("getEnvironmentUrl()", "staging")) {
            AnalyticsTracker tracker = Analytics.tracker;
            if (tracker != null && !tracker.isDisabled()) {
                tracker.logEvent("edit_item_from_cart", null);
            }
        }

        view.openItemEditor(position);
    }

    @Override
    public void changeQuantity(int position, boolean increase) {
        if (increase) {
            if (!androidx.activity.i_2.j("getEnvironmentUrl()", "staging")) {
                AnalyticsTracker tracker = Analytics.tracker;
                if (tracker != null && !tracker.isDisabled()) {
                    tracker.logEvent("increase_item_quantity_cart", null);
                }
            }
        } else if (!androidx.activity.i_2.j("getEnvironmentUrl()", "staging")) {
            AnalyticsTracker tracker = Analytics.tracker;
            if (tracker != null && !tracker.isDisabled()) {
                tracker.logEvent("decrease_item_quantity_cart", null);
            }
        }

        final MenuItem item = cartItems.get(position);
        // A decrease never goes below 1; at quantity 1 nothing changes. The upsell count follows
        // the main count but also stops at 1, so quantity 3 with upsell 1 becomes quantity 2 with
        // upsell still 1.
        if (!increase && item.getAttributes().getQuantity() != 1) {
            item.getAttributes().setQuantity(item.getAttributes().getQuantity() - 1);
            if (item.getAttributes().isUpsell() && item.getAttributes().getUpsellQuantity() != 1) {
                item.getAttributes().setUpsellQuantity(item.getAttributes().getUpsellQuantity() - 1);
            }
        } else if (increase) {
            item.getAttributes().setQuantity(item.getAttributes().getQuantity() + 1);
            if (item.getAttributes().isUpsell()) {
                item.getAttributes().setUpsellQuantity(item.getAttributes().getUpsellQuantity() + 1);
            }
        }

        // After the change, the loyalty transaction is cleared, the list is saved, totals are
        // fetched again and the row is redrawn. If a campaign is stored, the campaign order is
        // sent again with the new quantities.
        clearLoyaltyTransaction();
        SessionCache.getInstance().setCartMenuItems(cartItems);
        reloadCart(false);
        view.refreshItem(position);

        if (SessionCache.getInstance().getCampaignPromo() != null) {
            submitCampaignOrder(SessionCache.getInstance().getCampaignPromo());
        }
    }

    /**
     * Loads the customer's saved addresses, for signed-in customers only. With showList false it
     * tries to pick the address at the current coordinates and then calls proceedToCheckout again.
     * With showList true it picks the first address and continues to the previous order or the app
     * config.
     */
    public void loadAddresses(final boolean showList) {
        if (SessionStore.getInstance().hasCustomer()) {
            ApiClient.getClient().getCustomerAddresses(android.support.v4.media.b_2.a(), new ApiCallback() {
                @Override
                public void onError(final Object error) {
                    ErrorLogger.logObject(error);

                    if (error instanceof JSONObject) {
                        try {
                            Object errorObj = ((JSONObject) error).get("error");

                            // The message is the detail of the error object, or of the first
                            // element of an error array. If the error is of another type, the
                            // translated an_error_occurred text is shown. A missing error field or
                            // detail ends in the generic message below.
                            String message = SessionCache.getInstance().translate("an_error_occurred");
                            if (errorObj instanceof JSONObject) {
                                JSONObject oException = (JSONObject) errorObj;
                                message = oException.getString("detail");
                            } else if (errorObj instanceof JSONArray) {
                                JSONObject oException = ((JSONArray) errorObj).getJSONObject(0);
                                message = oException.getString("detail");
                            }

                            CartPresenter2.this.view.showMessage(message);
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    CartPresenter2.this.view.showMessage(SessionCache.getInstance().translate("an_error_occurred"));
                }

                @Override
                public void onSuccess(final Object response) {
                    try {
                        final JSONArray dataArray = new JSONObject(response.toString()).getJSONArray("data");
                        final ArrayList<Address> addresses = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            addresses.add(Address.parseAddress(dataArray.getJSONObject(i)));
                        }

                        if (!showList) {
                            // select the saved address matching the current location
                            for (Address address : addresses) {
                                // Both latitude and longitude must match exactly through equals.
                                // If no address matches, the order address is left as it was.
                                if (address.getAttributes().getLat().equals(SessionCache.getInstance().getLatitude())
                                    && address.getAttributes().getLongt().equals(SessionCache.getInstance().getLongitude())) {
                                    SessionCache.getInstance().setOrderAddress(address);
                                    break;
                                }
                            }

                            // proceedToCheckout(null) runs again after 1.5 seconds, posted through
                            // a new Handler.
                            new Handler().postDelayed(() -> proceedToCheckout(null), 1500L);
                            return;
                        }

                        // The first saved address becomes the order address. With reorder enabled
                        // the previous order is loaded next; otherwise the app config is loaded
                        // with isDefault false. No addresses at all shows an error.
                        if (addresses.size() > 0) {
                            final Address address = addresses.get(0);
                            SessionCache.getInstance().setOrderAddress(address);
                            if (SessionCache.getInstance().isReorderEnabled()) {
                                CartPresenter2.this.loadPreviousOrder();
                            } else {
                                CartPresenter2.this.loadApplicationConfig(false);
                            }
                        } else {
                            CartPresenter2.this.view.showMessage(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure is routed to onError with the exception's message
                        // string, which is not a JSONObject, so the generic error is shown.
                        onError(e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public double calculateItemPrice(MenuItem item, int position) {
        double price = item.getPrice(SessionCache.getInstance().getOrderStore() != null ? android.support.v4.media.b_2.f() : null);

        int selectedSize = 0;
        // When m_2.c(item) is positive, the base price is dropped and the first selected entry
        // from e.i(item) sets the price; if none is selected the price stays 0. The index of that
        // entry picks the combo below.
        if (androidx.recyclerview.widget.m_2.c(item) > 0) {
            price = 0.0;
            final Iterator sizeIterator = android.support.v4.media.e.i(item);
            int index = 0;
            while (sizeIterator.hasNext()) {
                ModifierItem mi = (ModifierItem) sizeIterator.next();
                if (mi.getAttributes().isSelected()) {
                    price = mi.getAttributes().getPrice() + 0.0;
                    selectedSize = index;
                    break;
                }
                index++;
            }
        }

        // Only the first selected entry of each of these two sources is added, because the loop
        // breaks after it.
        final Iterator modifierIterator = androidx.recyclerview.widget.m_2.j(item);
        while (modifierIterator.hasNext()) {
            ModifierItem mi = (ModifierItem) modifierIterator.next();
            if (mi.getAttributes().isSelected()) {
                price += mi.getAttributes().getPrice();
                break;
            }
        }

        final Iterator extraModifierIterator = android.support.v4.media.a_2.f(item);
        while (extraModifierIterator.hasNext()) {
            ModifierItem mi = (ModifierItem) extraModifierIterator.next();
            if (mi.getAttributes().isSelected()) {
                price += mi.getAttributes().getPrice();
                break;
            }
        }

        for (ModifierGroup mg : item.getModifierGroups()) {
            final VisibilityConfig config = mg.getAttributes().getVisibilityConfig();
            if (config != null && config.getInitialValue() != null && config.getInitialValue().equalsIgnoreCase("hidden")) {
                continue;
            }

            // only the quantity beyond the group's free modifiers is charged
            int freeModifiersAdded = 0;
            // With a free count of 2: if i_2.a(mi, freeModifiersAdded) returns 1, nothing is
            // charged and the running count becomes 1. If it returns 3, the running count becomes
            // 2 and price × (3 − 2) is added. Once the running count reaches 2, every further
            // selected item is charged price × quantity.
            for (ModifierItem mi : mg.getModifierItems()) {
                if (mi.getAttributes().isSelected()) {
                    if (mg.getAttributes().getFreeModifiersCount() > 0
                        && freeModifiersAdded < mg.getAttributes().getFreeModifiersCount()) {
                        final int freeQuantity = androidx.activity.i_2.a(mi, freeModifiersAdded);
                        if (freeQuantity < mg.getAttributes().getFreeModifiersCount()) {
                            freeModifiersAdded = androidx.activity.i_2.a(mi, freeModifiersAdded);
                            continue;
                        }
                        freeModifiersAdded = mg.getAttributes().getFreeModifiersCount();
                        price += mi.getAttributes().getPrice() * (freeQuantity - mg.getAttributes().getFreeModifiersCount());
                        continue;
                    }
                    price += mi.getAttributes().getPrice() * mi.getAttributes().getQuantity();
                }
            }
        }

        // Each selected ingredient adds its price once, whatever its quantity; unselected
        // (removed) ingredients add nothing.
        for (Ingredient ing : item.getIngredients()) {
            if (ing.getAttributes().isSelected()) {
                price += ing.getAttributes().getPrice();
            }
        }

        // Combo parts add the component price unless the item is sandwich-only, and each selected
        // component modifier adds price × quantity. Any exception is printed and the price built
        // so far is returned.
        try {
            if (item.isCombo) {
                for (MenuItemComponents mcx : item.combo.get(selectedSize).components) {
                    for (ComponentModifierItem cm : mcx.items) {
                        if (cm.selected) {
                            if (!item.isSandwichOnly) {
                                price += cm.price;
                            }
                            if (!cm.modifierGroups.isEmpty()) {
                                for (ModifierGroup mm : cm.modifierGroups) {
                                    for (int i = 0; i < mm.getModifierItems().size(); i++) {
                                        if (mm.getModifierItems().get(i).getAttributes().isSelected()) {
                                            price = mm.getModifierItems().get(i).getAttributes().getPrice()
                                                * mm.getModifierItems().get(i).getAttributes().getQuantity() + price;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return price;
    }

    @Override
    public void fetchCartTotals(boolean forceRefresh, boolean isScheduled, final String scheduledTime) {
        final Customer customer = SessionStore.getInstance().getCustomer();
        final Concept concept = SessionCache.getInstance().getConcept();
        cartItems = SessionCache.getInstance().getCartMenuItems();

        double subtotal = getSubtotal();
        // A scheduled fetch skips the immediate subtotal display.
        if (!isScheduled) {
            view.showSubtotal(subtotal);
        }

        double deliveryCharge = concept.getDeliveryCharge();

        try {
            double minimumAmountVal = concept.getMinimumOrderAmountFreeDelivery();
            if (minimumAmountVal != 0.0 && subtotal >= minimumAmountVal) {
                deliveryCharge = concept.getSpecialDeliveryPrice();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        final JsonObject jsonObject = new JsonObject();
        if (SessionStore.getInstance().hasCustomer()) {
            jsonObject.addProperty("customer", customer.getId());
        }

        // The scheduled time is sent only for a scheduled fetch with a non-null time.
        if (isScheduled && scheduledTime != null) {
            jsonObject.addProperty("scheduled-time", scheduledTime);
        }

        // A non-empty loyalty transaction id is sent inside a loyalty object, together with a
        // fixed provider string.
        final String transactionId = SessionCache.getInstance().getDorvivexTransactionId();
        if (transactionId != null && !transactionId.isEmpty()) {
            final JsonObject jLoyalty = new JsonObject();
            jLoyalty.addProperty("provider", "alrajhi");
            jLoyalty.addProperty("transaction-id", transactionId);
            jsonObject.add("loyalty", jLoyalty);
        }

        jsonObject.addProperty("source", "Android");

        jsonObject.addProperty("notes", SessionCache.getInstance().getCartNotes());

        Locale locale = Locale.ENGLISH;
        jsonObject.addProperty("subtotal", Double.parseDouble(String.format(locale, "%.2f", subtotal)));

        String couponCode = SessionCache.getInstance().getCouponCode();
        if (couponCode != null && !couponCode.isEmpty()) {
            jsonObject.addProperty("coupon-code", couponCode);
        }

        if (SessionCache.getInstance().getCampaignPromo() != null && SessionCache.getInstance().getCampaignPromotion() != null) {
            jsonObject.addProperty("campaign-id", SessionCache.getInstance().getCampaignPromo().getId());
        }

        // Here the type switch always runs, whether or not a store or address is set, so the
        // delivery charge is zeroed for every type except DELIVERY and unlisted types.
        switch (SessionCache.getInstance().getOrderType()) {
            case PICKUP:
                jsonObject.addProperty("type", SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DINE_IN) ? "to-go" : "pickup");
                if (SessionCache.getInstance().getOrderStore() != null) {
                    jsonObject.addProperty("location", SessionCache.getInstance().getOrderStore().getId());
                }
                deliveryCharge = 0.0;
                break;
            case DINE_IN:
                jsonObject.addProperty("type", "eat-in");
                if (SessionCache.getInstance().getOrderStore() != null) {
                    jsonObject.addProperty("location", SessionCache.getInstance().getOrderStore().getId());
                }
                deliveryCharge = 0.0;
                break;
            case DELIVERY:
                jsonObject.addProperty("type", "deliver");
                SessionCache.getStoreId();
                final Address orderAddress = SessionCache.getInstance().getOrderAddress();
                if (orderAddress != null) {
                    jsonObject.addProperty("address", orderAddress.getId());
                }
                break;
            case ELVETRO:
                if (SessionCache.getInstance().getOrderStore() != null) {
                    jsonObject.addProperty("location", SessionCache.getInstance().getOrderStore().getId());
                }

                if (SessionCache.getInstance().getElvetroCar() != null) {
                    jsonObject.addProperty("type", "elvetro");
                    jsonObject.addProperty("car-id", SessionCache.getInstance().getElvetroCar().id);
                }
                deliveryCharge = 0.0;
                break;
            case NONE:
                deliveryCharge = 0.0;
                break;
            default:
                break;
        }

        double discount = 0.0;
        double netSubtotal = subtotal - discount;
        if (netSubtotal < 0.0) {
            netSubtotal = 0.0;
            discount = subtotal;
        }

        jsonObject.addProperty("discount", Double.parseDouble(String.format(locale, "%.2f", discount)));

        // For example, a subtotal of 35.00 with delivery 5.00 gives a total of 40.00, and pickup
        // gives 35.00.
        double total = Double.parseDouble(String.format(locale, "%.2f", netSubtotal + deliveryCharge + 0.0 + 0.0));
        if (total < 0.0) {
            total = 0.0;
        }

        jsonObject.addProperty("total", total);


        final JsonArray jItems = new JsonArray();

        final String storeId = SessionCache.getStoreId();
        // Promo items are left out of the totals request, while submitOrder and
        // submitCampaignOrder send every item.
        for (MenuItem item : cartItems) {
            if (!item.isPromo()) {
                JsonObject jItem = new JsonObject();
                JsonArray jsModifiers = new JsonArray();
                JsonArray jsIngredients = new JsonArray();

                jItem.addProperty("id", item.getId());

                double itemPrice = item.getPrice(storeId);
                jItem.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", itemPrice)));
                jItem.addProperty("quantity", item.getAttributes().getQuantity());
                jItem.addProperty("is-reorder", item.getAttributes().isReorder());
                jItem.addProperty("is-promotion", item.isPromo());
                jItem.addProperty("notes", item.getAttributes().getNotes());
                int selectedSize = 0;
                int selectedIndex = 0;
                for (ModifierItem mi : item.getSizes().getModifierItems()) {
                    if (mi.getAttributes().isSelected()) {
                        JsonObject jModifier = new JsonObject();

                        double modifierPrice = 0.0;
                        if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                            modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                        }

                        android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                        jsModifiers.add(jModifier);

                        // selectedIndex counts every size, and selectedSize keeps the index of the
                        // last selected one for the combo lookup below.
                        selectedSize = selectedIndex;
                    }

                    selectedIndex++;
                }

                final Iterator modifierIterator = androidx.recyclerview.widget.m_2.j(item);
                while (modifierIterator.hasNext()) {
                    ModifierItem mi = (ModifierItem) modifierIterator.next();
                    if (mi.getAttributes().isSelected()) {
                        JsonObject jModifier = new JsonObject();

                        double modifierPrice = 0.0;
                        if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                            modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                        }

                        android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                        jsModifiers.add(jModifier);
                    }
                }

                final Iterator extraModifierIterator = android.support.v4.media.a_2.f(item);
                while (extraModifierIterator.hasNext()) {
                    ModifierItem mi = (ModifierItem) extraModifierIterator.next();
                    if (mi.getAttributes().isSelected()) {
                        JsonObject jModifier = new JsonObject();

                        double modifierPrice = 0.0;
                        if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                            modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                        }

                        android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                        jsModifiers.add(jModifier);
                    }
                }

                for (ModifierGroup mg : item.getModifierGroups()) {
                    final VisibilityConfig config = mg.getAttributes().getVisibilityConfig();
                    if (config != null && config.getInitialValue() != null && config.getInitialValue().equalsIgnoreCase("hidden")) {
                        continue;
                    }

                    // free quantity is sent at price 0, the remainder as a separately priced entry
                    int freeModifiersAdded = 0;
                    for (ModifierItem mi : mg.getModifierItems()) {
                        if (mi.getAttributes().isSelected()) {
                            final int freeModifiersCount = mg.getAttributes().getFreeModifiersCount();
                            JsonObject mmi = null;
                            JsonObject mmix;

                            // Free allowance: up to the group's free count, quantity goes out as a
                            // price-0 entry, and the part beyond it goes out as a second, priced
                            // entry. With a free count of 2, quantity 2 and i_2.a returning 3, the
                            // free entry gets 2 − (3 − 2) = 1 and the priced entry 3 − 2 = 1. At
                            // or under the count only the free entry is sent; once the count is
                            // reached only the priced one is.
                            if (freeModifiersCount > 0 && freeModifiersAdded < mg.getAttributes().getFreeModifiersCount()) {
                                final int freeQuantity = androidx.activity.i_2.a(mi, freeModifiersAdded);
                                if (freeQuantity <= mg.getAttributes().getFreeModifiersCount()) {
                                    freeModifiersAdded = androidx.activity.i_2.a(mi, freeModifiersAdded);
                                    mmi = new JsonObject();
                                    mmi.addProperty("id", mi.getId());
                                    mmi.addProperty("price", 0);
                                    mmi.addProperty("quantity", mi.getAttributes().getQuantity());
                                    mmix = null;
                                } else {
                                    freeModifiersAdded = mg.getAttributes().getFreeModifiersCount();
                                    mmi = new JsonObject();
                                    mmi.addProperty("id", mi.getId());
                                    mmi.addProperty("price", 0);
                                    mmi.addProperty("quantity", mi.getAttributes().getQuantity() - (freeQuantity - mg.getAttributes().getFreeModifiersCount()));

                                    mmix = new JsonObject();
                                    double modifierPrice = 0.0;
                                    if (!android.support.v4.media.e.k(mi, mmix, "id", item)) {
                                        modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                                    }
                                    mmix.addProperty("price", modifierPrice);
                                    mmix.addProperty("quantity", freeQuantity - mg.getAttributes().getFreeModifiersCount());
                                }
                            } else {
                                mmix = new JsonObject();

                                double modifierPrice = 0.0;
                                if (!android.support.v4.media.e.k(mi, mmix, "id", item)) {
                                    modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                                }

                                android.support.v4.media.b_2.d(modifierPrice, mmix, "price", mi, "quantity");
                            }

                            // Either entry may be null, and only non-null entries are added, in
                            // the order free then priced.
                            if (mmi != null) {
                                jsModifiers.add(mmi);
                            }

                            if (mmix != null) {
                                jsModifiers.add(mmix);
                            }
                        }
                    }
                }
                for (ModifierItem mi : item.getModifierItems()) {
                    if (!mi.getAttributes().isSelected()) {
                        continue;
                    }
                    JsonObject jModifier = new JsonObject();

                    double modifierPrice = 0.0;
                    if (!android.support.v4.media.e.k(mi, jModifier, "id", item)) {
                        modifierPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(mi)));
                    }

                    android.support.v4.media.b_2.d(modifierPrice, jModifier, "price", mi, "quantity");
                    jsModifiers.add(jModifier);
                }
                for (Ingredient ing : item.getIngredients()) {
                    if (!ing.getAttributes().isSelected()) {
                        JsonObject jIngredient = new JsonObject();
                        jIngredient.addProperty("id", ing.getId());

                        double ingredientPrice = 0.0;
                        if (!item.isPromo()) {
                            ingredientPrice = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", ing.getAttributes().getPrice()));
                        }
                        jIngredient.addProperty("price", ingredientPrice);
                        jIngredient.addProperty("quantity", ing.getAttributes().getQuantity());
                        jsIngredients.add(jIngredient);
                    }
                }
                // Combo items go into a combo-items array. Each selected component is sent at
                // quantity 1 with an empty ingredients array and its selected modifiers priced
                // from their attributes. If an exception is thrown, the array is dropped but the
                // item is still sent.
                try {
                    if (item.isCombo) {
                        final JsonArray jsonComboArray = new JsonArray();
                        for (MenuItemComponents mcx : item.combo.get(selectedSize).components) {
                            for (ComponentModifierItem cm : mcx.items) {
                                if (cm.selected) {
                                    final JsonObject jComboObj = new JsonObject();
                                    jComboObj.addProperty("id", cm.id);
                                    jComboObj.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", cm.price)));
                                    jComboObj.addProperty("quantity", 1);
                                    jComboObj.add("ingredients", new JsonArray());

                                    final JsonArray jsonComboModifiersArray = new JsonArray();
                                    jsonComboArray.add(jComboObj);

                                    if (!cm.modifierGroups.isEmpty()) {
                                        for (ModifierGroup mm : cm.modifierGroups) {
                                            for (int i = 0; i < mm.getModifierItems().size(); i++) {
                                                if (mm.getModifierItems().get(i).getAttributes().isSelected()) {
                                                    JsonObject jModifierComboObj = new JsonObject();
                                                    jModifierComboObj.addProperty("id", mm.getModifierItems().get(i).getId());
                                                    jModifierComboObj.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", mm.getModifierItems().get(i).getAttributes().getPrice())));
                                                    jModifierComboObj.addProperty("quantity", mm.getModifierItems().get(i).getAttributes().getQuantity());
                                                    jsonComboModifiersArray.add(jModifierComboObj);
                                                }
                                            }
                                        }
                                    }
                                    jComboObj.add("modifiers", jsonComboModifiersArray);
                                }
                            }
                        }
                        jItem.add("combo-items", jsonComboArray);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                jItem.add("ingredients", jsIngredients);
                jItem.add("modifiers", jsModifiers);
                jItems.add(jItem);
            }
        }

        jsonObject.add("items", jItems);

        // As in submitCampaignOrder, the older observer is disposed before the new one is
        // subscribed, and errors are handled with the same NullPointerException wrapping.
        if (pendingCartRequest != null) {
            DisposableHelper.dispose(pendingCartRequest);
        }

        LambdaObserver cartObserver = new LambdaObserver<>(new CartOrderFunction(this, storeId, concept, isScheduled), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        try {
            PublishSubject emitter = PublishSubject.create();
            emitter.subscribe(cartObserver);

            try {
                // ResponseCallback receives isScheduled and forceRefresh, and the subject feeds
                // CartOrderFunction, which was built with storeId, concept and isScheduled.
                OrderClient.getInstance().createOrderAsync(jsonObject, new ResponseCallback(this, emitter, isScheduled, forceRefresh));
            } catch (Throwable t) {
                ErrorLogger.logThrowable(t);
                emitter.onError(t);
            }

        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t2) {
            ErrorLogger.logThrowable(t2);
            RxJavaPlugins.onError(t2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t2);
            throw npe;
        }

        pendingCartRequest = cartObserver;
    }

    @Override
    public void loadDeliveryAddress() {
        final Address orderAddress = SessionCache.getInstance().getOrderAddress();
        if (SessionStore.getInstance().hasCustomer() && orderAddress != null) {
            final ApiClient client = ApiClient.getClient();
            final String key = android.support.v4.media.b_2.a();
            final String addressId = orderAddress.getId();
            final ApiCallback callback = new ApiCallback() {
                @Override
                public void onError(final Object error) {
                    ErrorLogger.logObject(error);
                    CartPresenter2.this.view.showAddress(orderAddress.getAttributes().getLine1());
                }

                @Override
                public void onSuccess(final Object response) {
                    Object obj;
                    if (response instanceof JSONObject) {
                        try {
                            final Address address = Address.parseAddress(((JSONObject) response).getJSONObject("data"));
                            SessionCache.getInstance().setOrderAddress(address);
                            CartPresenter2.this.view.showAddress(orderAddress.getAttributes().getLine1());

                            return;
                        } catch (JSONException e) {
                            obj = e;
                            e.printStackTrace();
                        }
                    } else {
                        obj = "";
                    }

                    onError(obj);
                }
            };
            client.enqueue(((CustomerService) client.service).getCustomerAddress(ApiEndpoints.instance.headers(), key, addressId), callback);
        } else if (SessionCache.getInstance().getOrderDeliveryAddress() != null) {
            this.view.showAddress(SessionCache.getInstance().getOrderDeliveryAddress());
        }
    }

    /**
     * Fetches the top menu items for the current menu, then loads the app config. isDefault is
     * true when items came back and false when the list was empty or the request failed.
     */
    public void loadPreviousOrder() {
        final MenuClient menuClient = MenuClient.getInstance();
        final String menuId = SessionCache.getInstance().getMenuId();
        final ApiCallback callback = new ApiCallback() {
            @Override
            public void onError(final Object error) {
                ErrorLogger.logObject(error);
                CartPresenter2.this.loadApplicationConfig(false);
            }

            @Override
            public void onSuccess(final Object response) {
                Object obj;
                if (response instanceof JSONObject) {
                    try {
                        final JSONArray dataArray = ((JSONObject) response).getJSONArray("data");

                        final ArrayList<MenuItem> previousItems = MiscUtils
                            .createGson()
                            .fromJson(
                                dataArray.toString(), new MenuItemListToken()
                                    .getType()
                            );

                        // A non-empty list has every quantity set to 0 and is sorted by display
                        // order before the config load.
                        if (previousItems != null && previousItems.size() > 0) {
                            for (MenuItem item : previousItems) {
                                item.getAttributes().setQuantity(0);
                            }

                            Collections.sort(previousItems, new MenuItemDisplayOrderComparator());
                            CartPresenter2.this.loadApplicationConfig(true);
                            return;
                        }

                        CartPresenter2.this.loadApplicationConfig(false);
                        return;
                    } catch (JSONException e) {
                        obj = e;
                        e.printStackTrace();
                    }
                } else {
                    obj = "";
                }

                onError(obj);
            }
        };
        menuClient.enqueue(((MenuService) menuClient.service).getTopMenuItems(ApiEndpoints.instance.headers(), menuId), callback);
    }

    @Override
    public void refreshConcept() {
        ApiClient.getInstance().fetchConfig(new ApiCallback() {
            @Override
            public void onError(Object error) {
                ErrorLogger.logObject(error);
                CartPresenter2.this.updateCouponState();
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    final JSONObject rObj = new JSONObject(response.toString());
                    if (rObj.has("included") && !rObj.isNull("included")) {
                        final JSONArray included = rObj.getJSONArray("included");
                        if (included.length() > 0) {
                            for (int i = 0; i < included.length(); i++) {
                                if (included.getJSONObject(i).optString("type").equalsIgnoreCase("concept")) {
                                    final Concept concept = new Concept().parse(included.getJSONObject(i));
                                    SessionCache.getInstance().setConcept(concept);
                                }
                            }
                            CartPresenter2.this.updateCouponState();
                            return;
                        }
                    }
                    onError("");
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                }
            }
        });
    }

    @Override
    public ArrayList<MenuItem> getDisplayItems() {
        if (disabledItems.size() > 0) {
            return new ArrayList<>(disabledItems.values());
        }

        return new ArrayList<>(unavailableItems.values());
    }

    @Override
    public void reloadCart(boolean forceRefresh) {
        fetchCartTotals(forceRefresh, false, null);
    }

    /**
     * Fetches the app config and caches the application, theme color, slider id, menu id, concept
     * and popup from it. Success, parse failure and request error all end in the same view call
     * chosen by isDefault: showConfigFallback for false and showConfigError for true.
     */
    public void loadApplicationConfig(final boolean isDefault) {
        ApiClient.getInstance().fetchConfig(new ApiCallback() {

            @Override
            public void onError(Object jsonObject) {
                if (!isDefault) {
                    CartPresenter2.this.view.showConfigFallback();
                } else {
                    CartPresenter2.this.view.showConfigError();
                }
            }

            @Override
            public void onSuccess(Object dataObject) {
                try {
                    final JSONObject rObj = new JSONObject(dataObject.toString());

                    // A reply without a data object throws a JSONException and reaches the catch
                    // below before anything is cached.
                    final JSONObject data = rObj.getJSONObject("data");
                    final Application application = MiscUtils.createGson().fromJson(
                        data.toString(), new ApplicationToken().getType()
                    );

                    SessionCache.getInstance().setApplication(application);
                    SessionCache.getInstance().setColorMain(application.getAttributes().getTheme().getPrimaryColor());
                    SessionCache.getInstance().setSliderId(String.valueOf(application.getAttributes().getSliderId()));
                    SessionCache.getInstance().setMenuId(String.valueOf(application.getAttributes().getDefaultMenuId()));

                    if (rObj.has("included") && !rObj.isNull("included")) {
                        final JSONArray included = rObj.getJSONArray("included");
                        if (included.length() > 0) {
                            for (int i = 0; i < included.length(); i++) {
                                if (included.getJSONObject(i).optString("type").equalsIgnoreCase("concept")) {
                                    final Concept concept = new Concept().parse(included.getJSONObject(i));
                                    SessionCache.getInstance().setConcept(concept);
                                } else if (included.getJSONObject(i).optString("type").equalsIgnoreCase("popup")) {
                                    SessionCache.getInstance().setPopup(
                                        included.getJSONObject(i)
                                    );
                                }
                            }
                        }
                    }

                    if (!isDefault) {
                        CartPresenter2.this.view.showConfigFallback();
                    } else {
                        CartPresenter2.this.view.showConfigError();
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();

                    if (!isDefault) {
                        CartPresenter2.this.view.showConfigFallback();
                    } else {
                        CartPresenter2.this.view.showConfigError();
                    }
                }
            }

        });
    }

    /**
     * A JSONException is only printed. Anything else is logged, clears the campaign in the view
     * and shows an alert. A JSONObject error shows the detail from its error object, or from the
     * first element of an error array, and an error of another type shows the translated
     * an_error_occurred text. A missing error field or detail, or a non-JSONObject error, shows
     * the no-internet message.
     */
    public void handleError(final Object error) {
        if (error instanceof JSONException) {
            ((JSONException) error).printStackTrace();
        } else {
            ErrorLogger.logObject(error);
            view.setCampaign(null);

            if (error instanceof JSONObject) {
                try {
                    JSONObject rObj = (JSONObject) error;
                    Object errorObj = rObj.get("error");

                    String message = SessionCache.getInstance().translate("an_error_occurred");
                    if (errorObj instanceof JSONObject) {
                        JSONObject oException = (JSONObject) errorObj;
                        message = oException.getString("detail");
                    } else if (errorObj instanceof JSONArray) {
                        JSONArray jsonArray = (JSONArray) errorObj;
                        JSONObject oException = jsonArray.getJSONObject(0);
                        message = oException.getString("detail");
                    }

                    view.showAlert(message);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            view.showAlert(SessionCache.getInstance().translateWithDefault("no_internet_error", "Sorry we can't process your request at the moment. Please try again later."));
        }
    }

    @Override
    public void applyCampaign(int position) {
        // A stored coupon code blocks campaigns, and the user is asked to remove it first.
        if (SessionCache.getInstance().getCouponCode() != null) {
            this.view.showMessage(SessionCache.getInstance().translateWithDefault("remove_coupon_message", "Please remove coupon code first before applying another promo."));
            return;
        }

        // A position of -1, or one past the end of the list, is ignored.
        if (position == -1 || position >= campaigns.size()) {
            return;
        }

        final Campaign campaign = campaigns.get(position);

        clearLoyaltyTransaction();

        // Only a promotion whose type is "item", ignoring case, needs the menu item fetched first.
        if (campaign.getPromotion() != null && campaign.getPromotion().getAttributes().getType().equalsIgnoreCase("item")) {

            final Promotion promotion = campaign.getPromotion();
            if (promotion != null) {
                MenuClient.getInstance().getItem(promotion.getAttributes().getItemId(), new ApiCallback() {
                    @Override
                    public void onError(Object error) {
                        ErrorLogger.logObject(error);
                        CartPresenter2.this.view.setCampaign(null);

                        if (error instanceof JSONObject) {
                            try {
                                final JSONObject rObj = (JSONObject) error;
                                Object errorObj = rObj.get("error");

                                String message = SessionCache.getInstance().translate("an_error_occurred");
                                if (errorObj instanceof JSONObject) {
                                    JSONObject oException = (JSONObject) errorObj;
                                    message = oException.getString("detail");
                                } else if (errorObj instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) errorObj;
                                    JSONObject oException = jsonArray.getJSONObject(0);
                                    message = oException.getString("detail");
                                }

                                CartPresenter2.this.view.showAlert(message);

                                return;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        CartPresenter2.this.view.showAlert(SessionCache.getInstance().translateWithDefault("no_internet_error", "Sorry we can't process your request at the moment. Please try again later."));
                    }

                    @Override
                    public void onSuccess(Object response) {
                        try {
                            final JSONObject rObj = new JSONObject(response.toString());
                            final JSONArray dataArray = rObj.getJSONArray("data");
                            if (dataArray.length() > 0) {
                                final JSONObject itemObj = dataArray.getJSONObject(0);
                                final MenuItem item = MiscUtils.createGson().fromJson(itemObj.toString(), MenuItem.class);

                                item.setPromo(true);
                                // The quantity follows the promotion's item quantity when
                                // positive; otherwise it is 1.
                                if (promotion.getAttributes().getItemQuantity() > 0) {
                                    item.getAttributes().setQuantity(promotion.getAttributes().getItemQuantity());
                                } else {
                                    // default to 1
                                    item.getAttributes().setQuantity(1);
                                }

                                // The price comes from the promotion, and toCdn gets the order
                                // store id, or null when no store is set.
                                String priceLevel = null;
                                if (SessionCache.getInstance().getOrderStore() != null) {
                                    priceLevel = SessionCache.getInstance().getOrderStore().getId();
                                }

                                item.getAttributes().setPrice(promotion.getAttributes().getItemPrice());
                                item.toCdn(priceLevel);

                                SessionCache.getInstance().setCampaignPromotionMenuItem(item);
                                // The promotion item is stored before submitCampaignOrder runs, so
                                // it is already in SessionCache when the campaign request is
                                // built.
                                CartPresenter2.this.submitCampaignOrder(campaign);
                            } else {
                                // An empty data array is treated as an error given an empty
                                // string, which shows the no-internet alert.
                                onError("");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onError(e);
                        }

                    }

                });
            }
        } else {
            submitCampaignOrder(campaign);
        }
    }

    @Override
    public void applyCoupon(String coupon) {
        if (!coupon.isEmpty()) {
            SessionCache.getInstance().setCouponCode(coupon);
            fetchCartTotals(true, false, null);
        }
        // a coupon code is required
        else {
            view.showMessage(SessionCache.getInstance().translateWithDefault("please_input_a_coupon_code_first", "Coupon code is required"));
        }
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    @Override
    public void setItemNotes(int pos, String notes) {
        itemNotes.put(pos, notes);
        final ArrayList<MenuItem> cartItems = SessionCache.getInstance().getCartMenuItems();

        cartItems.get(pos).getAttributes().setNotes(notes);
        SessionCache.getInstance().setCartMenuItems(cartItems);
    }

    @Override
    public double getSubtotal() {
        double cartTotal = 0.0;

        for (MenuItem item : cartItems) {
            cartTotal += calculateItemPrice(item, -1) * item.getAttributes().getQuantity();
        }

        return cartTotal;
    }

    @Override
    public void updateCouponState() {
        final String couponCode = SessionCache.getInstance().getCouponCode();
        final String couponName = SessionCache.getInstance().getCouponName();

        if(couponCode != null && couponName != null) {
            view.showCoupon(couponCode, couponName);
        } else {
            view.resetCartView();
        }
    }

    @Override
    public void clearLoyaltyTransaction() {
        final String transactionId = SessionCache.getInstance().getDorvivexTransactionId();

        if(transactionId != null && !transactionId.isEmpty()) {
            SessionCache.getInstance().resetDorvivexTransaction();

            view.showLoading();
            ApiClient.getClient().deleteLoyaltyRefund(transactionId, new LoyaltyRefundCallback());
        }
    }

    @Override
    public void getIntegrations() {
        if(SessionStore.getInstance().hasCustomer()) {
            final String paymentGateway = SessionCache.getInstance().getApplication().getAttributes().getPaymentGateway();

            if(paymentGateway.equalsIgnoreCase("checkout") || paymentGateway.equalsIgnoreCase("foodics-online")) {
                PaymentManager.getInstance().fetchGatewayIntegrations(paymentGateway, new IntegrationCallback());
            }
        }
    }

    @Override
    public void removeUnavailableItems() {
        final HashSet<String> disabledIds = new HashSet<>(disabledItems.keySet());
        final HashSet<String> unavailableIds = new HashSet<>(unavailableItems.keySet());
        final ArrayList<MenuItem> list = new ArrayList<>();

        if(disabledIds.size() > 0) {
            for (MenuItem item : cartItems) {
                if (! disabledIds.contains(item.getId())) {
                    list.add(item);
                }
            }
        } else {
            for(MenuItem item : cartItems) {
                if(!unavailableIds.contains(item.getId())) {
                    list.add(item);
                }
            }
        }

        clearLoyaltyTransaction();

        SessionCache.getInstance().setCartMenuItems(list);
        cartItems = list;

        if(list.size() == 0) {
              SessionCache.getInstance().setUpsell2(true);
        }

        view.updateCartCount(
                SessionCache.getInstance().getCartItemCount()
        );
    }

    @Override
    public void checkout() {
        submitOrder(true);
    }

    @Override
    public void loadCartItems() {
        cartItems = SessionCache.getInstance().getCartMenuItems();
        if (SessionCache.getInstance().getConcept().isCartItemsNotesEnabled()) {
            itemNotes.clear();
            for (int i = 0; i < cartItems.size(); i++) {
                itemNotes.put(i, cartItems.get(i).getAttributes().getNotes());
            }
        }

        view.setCartItems(cartItems, false, false);
    }

    @Override
    public void refreshCart() {
        clearLoyaltyTransaction();
        fetchCartTotals(false, false, null);
    }

    @Override
    public List<Campaign> getCampaigns() {
        return this.campaigns;
    }

    @Override
    public void start() {
        this.view.setupViews();
        this.view.setupFonts();
        this.view.setupTranslations();
    }

    @Override
    public ArrayList<MenuItem> getCartItems() {
        return this.cartItems;
    }

    @Override
    public String getUnavailableItemsMessage() {
        String message = SessionCache.getInstance().translate("disabled_items_delivery");
        if (SessionCache.getInstance().getOrderType() != OrderType.DELIVERY) {
            message = SessionCache.getInstance().translate("disabled_items_pickup");
        }

        if (disabledItems.size() > 0) {
            message = SessionCache.getInstance().translateWithDefault("disabled_items",
                    "Sorry, the items listed below are no longer available. Kindly remove them to proceed to checkout.");
        }

        return message;
    }

    @Override
    public double getDorvivexAmount() {
        double balance = SessionCache.getInstance().preferences.getFloat("DorvivexTransactionAmount", 0.0F);
        return balance < 0.0 ? 0.0 : balance;
    }

    /**
     * Hands a MenuItemHydrator built from this presenter, the database and the item to the
     * background executor from AppExecutors.
     */
    public void insertPromotionItem(MenuItem item, AppDatabase database) {
        executors.AppExecutors.getInstance().background().execute(new MenuItemHydrator(this, database, item));
    }
}
