/*
 * Runs the coupon screen. fetchCampaigns loads campaigns from the campaign API, attaches each
 * campaign's promotion, filters the list for the current order type and hands it to the view,
 * which reads rows through getItemCount and bindViewHolder. setCampaignFromJson stores the coupon
 * the user picked in selectedCampaign. submitCampaign then rebuilds the cart subtotal from the
 * session cart, applies any delivery promotion to the delivery charge, builds a claim request body
 * and posts it. A successful claim either starts a second claim for a menu-item promotion or saves
 * the campaign in the session cache and sends the view to the cart. The campaigns list and
 * selectedCampaign are shared by these callbacks and the row binding, so rows only appear after a
 * fetch succeeds, and submitCampaign only shows the add-items message unless setCampaignFromJson
 * has succeeded first.
 */
package app.coupons;

import androidx.recyclerview.widget.m_2;

import logging.ErrorLogger;

import config.EnvironmentConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.fenvafen.views.DigitalCouponViewHolder;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.text.StringsKt;

import app.core.SessionCache;
import app.core.SessionStore;
import app.support.MiscUtils;
import app.fenvafen.ui.CouponAddToCartListener;
import app.fenvafen.ui.CouponCardClickListener;
import app.fenvafen.ui.ImageRequestListenerStub;

import analytics.Analytics;

import tracking.AnalyticsTracker;

import com.bumptech.glide.request.RequestOptions;

import app.api.ApiCallback;

import api.CampaignApi;
import api.MenuItemApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CouponPresenter implements CouponPresenterContract {
    public final CouponView view;
    /**
     * Backs the coupon list and is replaced by each successful fetch, so the positions passed to
     * bindViewHolder index the latest result.
     */
    public ArrayList<Campaign> campaigns = new ArrayList<>();
    /**
     * Null until setCampaignFromJson parses a coupon, and set back to null when parsing fails;
     * while it is null, submitCampaign makes no network call.
     */
    public Campaign selectedCampaign = null;

    /**
     * The view is given this presenter during construction, so it holds a reference from the
     * start; start() still has to be called to set up views, fonts and translations.
     */
    public CouponPresenter(CouponView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void fetchCampaigns() {
        // The response body must hold a "data" array of campaigns and may hold an "included" array
        // of promotions that campaigns point to by promotion id.
        CampaignApi.getInstance().getCampaigns(new ApiCallback() {
            @Override
            public void onSuccess(Object responseObject) {
                try {
                    // responseObject is turned into a string and parsed again, so any object whose
                    // toString gives JSON is accepted; a malformed body goes to the JSONException
                    // handler and the view is not updated.
                    JSONObject response = new JSONObject(responseObject.toString());
                    // Clearing first empties the list object that an earlier showTheCoupons call
                    // gave the view; the Gson result then replaces the reference.
                    campaigns.clear();
                    campaigns = MiscUtils.createGson().fromJson(response.getJSONArray("data").toString(), new CampaignListType().getType());
                    // Let's get all the promotions from generated campaigns
                    if (response.has("included")) {
                        ArrayList<Promotion> promotions = MiscUtils.createGson().fromJson(response.getJSONArray("included").toString(), new PromotionListType().getType());
                        // Promotions are indexed by id so that each campaign needs one map lookup;
                        // if two promotions share an id, the later one in the array wins.
                        HashMap<String, Promotion> promotionMaps = new HashMap<>();
                        for (Promotion promotion : promotions)
                            promotionMaps.put(promotion.getId(), promotion);
                        // A campaign whose promotion id is not in the map gets a null promotion,
                        // and the filter below drops it.
                        for (Campaign camp : campaigns)
                            camp.setPromotion(promotionMaps.get(camp.getAttributes().getPromotionId()));

                        //= Drop campaigns without a promotion, and delivery coupons unless the order type is delivery
                        ArrayList<Campaign> filterCampaigns = new ArrayList<>();
                        // An exception anywhere in this loop, such as a null promotion type, stops
                        // filtering at that campaign; the campaigns collected up to that point are
                        // still shown.
                        try {
                            for (Campaign camp : campaigns) {
                                if (camp.getPromotion() == null || camp.getPromotion().getAttributes() == null)
                                    continue;
                                // Type matching ignores case. Example: a promotion of type
                                // "Delivery" is skipped on a pickup order and kept on a delivery
                                // order.
                                if (camp.getPromotion().getAttributes().getType().equalsIgnoreCase("delivery") && SessionCache.getInstance().getOrderType() != OrderType.DELIVERY)
                                    continue;
                                filterCampaigns.add(camp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This filtering only runs when "included" is present; without it every
                        // parsed campaign is shown, including those with no promotion.
                        campaigns.clear();
                        campaigns.addAll(filterCampaigns);
                    }
                    // The view gets the same list object the presenter keeps, so a later clear()
                    // on campaigns also empties what the view holds.
                    view.showTheCoupons(campaigns);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures log an empty message; the details appear only in the stack
                    // trace.
                    ErrorLogger.logError("");
                }
            }

            @Override
            public void onError(Object errorObject) {
                // Errors are only logged, and the view is not told, so the list keeps whatever it
                // showed before.
                ErrorLogger.logError(errorObject);
            }
        });
    }

    @Override
    public void setCampaignFromJson(String json) {
        try {
            // Campaign.parseCoupon builds the base campaign; the nested "promotion" object is read
            // separately with Gson because submitCampaign reads the promotion's type and discount
            // from it.
            JSONObject campaignJson = new JSONObject(json);
            selectedCampaign = Campaign.parseCoupon(campaignJson);
            // A missing or JSON-null "promotion" leaves the parsed campaign as it is rather than
            // failing.
            if (campaignJson.has("promotion") && !campaignJson.isNull("promotion")) {
                Promotion promotion = MiscUtils.createGson().fromJson(campaignJson.getJSONObject("promotion").toString(), Promotion.class);
                if (promotion != null)
                    selectedCampaign.setPromotion(promotion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On malformed JSON the selection is cleared, so a later submitCampaign falls through
            // to its add-items message, and an error is shown with the flag true.
            selectedCampaign = null;
            view.showError(SessionCache.getInstance().translate("coupon_default_error"), true);
        }
    }

    @Override
    public Campaign getCampaign() {
        return selectedCampaign;
    }

    @Override
    public void submitCampaign() {
        // Two guards apply: a campaign must be selected and the cart must be non-empty. If either
        // fails, the same add-items message is shown and no request is sent.
        if (selectedCampaign != null) {
            if (SessionCache.getInstance().getCartItemCount() > 0) {
                // Session values are read once here. The customer may be null and is only sent
                // when present. The concept must be set for the delivery charge below, and the
                // store must be set for pickup and dine-in orders.
                Customer customer = SessionStore.getInstance().getCustomer();
                Concept concept = SessionCache.getInstance().getConcept();
                Store store = SessionCache.getInstance().getOrderStore();
                ArrayList<MenuItem> cartItems = SessionCache.getInstance().getCartMenuItems();

                // Running sum of each cart line's price times its quantity, before discount,
                // delivery and tip. Example: a 5.00 line with one selected 1.00 add-on and
                // quantity 2 adds 12.00.
                double preTaxSubTotal = 0.0;

                for (MenuItem item : SessionCache.getInstance().getCartMenuItems()) {
                    double modifierPrice = 0.0; //We need to reset this at every iteration of Menitem
                    // The price key is b_2.f() only while an order store is set, and null
                    // otherwise. basePrice is used as-is for promo items and for items where
                    // m_2.c(item) is not positive.
                    double basePrice = item.getPrice(SessionCache.getInstance().getOrderStore() != null ? android.support.v4.media.b_2.f() : null);
                    // index of the selected size, used to pick the combo
                    int comboIndex = 0;

                    // cycle through size options
                    if (item.isPromo())
                        modifierPrice = basePrice;
                    else if (m_2.c(item) > 0) {
                        // Reached only for non-promo items where m_2.c(item) is above zero. The
                        // first selected size's price takes the place of the base price, and its
                        // position becomes comboIndex. Example: sizes [S, M, L] with M selected
                        // give comboIndex 1 and M's price. With no size selected, the price starts
                        // at 0 and comboIndex stays 0.
                        Iterator sizeIterator = android.support.v4.media.e.i(item);
                        int sizeIndex = 0;
                        while (sizeIterator.hasNext()) {
                            ModifierItem sizeItem = (ModifierItem) sizeIterator.next();
                            if (sizeItem.getAttributes().isSelected()) {
                                modifierPrice += sizeItem.getAttributes().getPrice();
                                // comboIndex later picks the entry in item.combo, so the size
                                // order has to match the order of the combo list.
                                comboIndex = sizeIndex;
                                break;
                            }
                            sizeIndex++;
                        }
                    } else
                        modifierPrice = basePrice;

                    //  cycle through addons
                    Iterator addOnIterator = m_2.j(item);
                    // Only the first selected add-on counts, because the loop breaks on it; the
                    // extras loop below follows the same first-selected-only rule.
                    while (addOnIterator.hasNext()) {
                        ModifierItem addOnModifier = (ModifierItem) addOnIterator.next();
                        if (addOnModifier.getAttributes().isSelected()) {
                            modifierPrice += addOnModifier.getAttributes().getPrice();
                            break;
                        }
                    }

                    Iterator extraIterator = android.support.v4.media.a_2.f(item);
                    while (extraIterator.hasNext()) {
                        ModifierItem extraModifier = (ModifierItem) extraIterator.next();
                        if (extraModifier.getAttributes().isSelected()) {
                            modifierPrice += extraModifier.getAttributes().getPrice();
                            break;
                        }
                    }

                    //= cycle through ingredients options
                    for (Ingredient ingredient : item.getIngredients()) {
                        // Each selected ingredient adds its price once, with no quantity factor,
                        // unlike the modifier-group items below.
                        if (ingredient.getAttributes().isSelected())
                            modifierPrice += ingredient.getAttributes().getPrice();
                    }

                    // cycle through modifier groups
                    for (ModifierGroup modifierGroup : item.getModifierGroups()) {
                        // A group whose visibility config starts as "hidden" is skipped, so its
                        // selections add nothing; a group with no visibility config is always
                        // counted.
                        if (modifierGroup.getAttributes().getVisibilityConfig() != null)
                            if (modifierGroup.getAttributes().getVisibilityConfig().getInitialValue().equalsIgnoreCase("hidden"))
                                continue;
                        for (ModifierItem modifier : modifierGroup.getModifierItems()) {
                            if (modifier.getAttributes().isSelected()) {
                                // Group modifiers are priced per unit. Example: a 0.50 modifier
                                // with quantity 3 adds 1.50.
                                modifierPrice += (modifier.getAttributes().getPrice() * modifier.getAttributes().getQuantity());
                            }
                        }
                    }

                    // The combo pass is wrapped so that a missing combo entry at comboIndex, or a
                    // null field, only stops the combo extras for this item; the prices already
                    // summed and the quantity multiplication below still apply.
                    try {
                        //= cycle through modifiers of combo
                        if (item.isCombo) {
                            // Each size position maps to one combo definition, and only the
                            // selected size's components are priced.
                            for (MenuItemComponents components : item.combo.get(comboIndex).components) {
                                for (ComponentModifierItem componentItem : components.items) {
                                    if (componentItem.selected) {
                                        // Sandwich-only items skip each component's own price and
                                        // can still add its modifiers.
                                        if (!item.isSandwichOnly)
                                            modifierPrice += componentItem.price;

                                        if (!componentItem.modifierGroups.isEmpty()) {
                                            // A component whose English or French name contains
                                            // "sandwich" takes the "yourway" branch; any other
                                            // component adds the selected prices from all its
                                            // modifier groups, for items that are not
                                            // sandwich-only or are marked not itemable.
                                            if (!components.name.getEnglish().toLowerCase().contains("sandwich") && !components.name.getFrench().toLowerCase().contains("sandwich")) {
                                                // sandwich-only combos count these modifiers only for non-itemable items
                                                if (!item.isSandwichOnly || item.customFieldObjectMap.isNotItemable)
                                                    for (ModifierGroup group : componentItem.modifierGroups)
                                                        for (int k = 0; k < group.getModifierItems().size(); k++) {
                                                            // Unlike item-level groups, this pass ignores
                                                            // quantity and does not check visibility.
                                                            if (group.getModifierItems().get(k).getAttributes().isSelected()) {
                                                                modifierPrice = modifierPrice + group.getModifierItems().get(k).getAttributes().getPrice();
                                                            }
                                                        }
                                            } else {
                                                //= Your way option
                                                int index = -1;
                                                // Finds the first group whose custom label is
                                                // "yourway", ignoring case, and prices only that
                                                // group's selected items; when no group matches,
                                                // nothing is added.
                                                for (int k = 0; k < componentItem.modifierGroups.size(); k++) {
                                                    if (componentItem.modifierGroups.get(k).getAttributes().customFieldObjectMap.label.equalsIgnoreCase("yourway")) {
                                                        index = k;
                                                        break;
                                                    }
                                                }
                                                if (index != -1) {
                                                    for (int k = 0; k < componentItem.modifierGroups.get(index).getModifierItems().size(); k++) {
                                                        if (componentItem.modifierGroups.get(index).getModifierItems().get(k).getAttributes().isSelected()) {
                                                            modifierPrice = modifierPrice + componentItem.modifierGroups.get(index).getModifierItems().get(k).getAttributes().getPrice();
                                                        }
                                                    }
                                                }
                                            } // else of sandwich isContains()
                                        } // isEmpty()
                                    } //isSelected
                                }
                            }
                        } //isCombo
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // multiplying the quantity
                    modifierPrice *= item.getAttributes().getQuantity();
                    // adding to subtotal
                    preTaxSubTotal += modifierPrice;
                }

                //= Delivery charges
                double deliveryCharge = concept.getDeliveryCharge();
                // Free-delivery threshold: when a non-zero minimum is set and the subtotal reaches
                // it, the concept's special delivery price replaces the normal charge. Example:
                // with a minimum of 25, a 30.00 subtotal uses the special price and a 20.00
                // subtotal keeps the normal charge. A minimum of zero turns this off.
                try {
                    if (concept.getMinimumOrderAmountFreeDelivery() != 0 && preTaxSubTotal >= concept.getMinimumOrderAmountFreeDelivery())
                        deliveryCharge = concept.getSpecialDeliveryPrice();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //========================================== Placing Order ========================================
                JsonObject postObj = new JsonObject();
                // When the session has no customer, the property is left out instead of being sent
                // as null.
                if (customer != null)
                    postObj.addProperty("customer", customer.getId());

                // The server identifies the coupon being claimed by the campaign id.
                postObj.addProperty("campaign-id", selectedCampaign.getId());

                postObj.addProperty("source", "Android");
                postObj.addProperty("notes", SessionCache.getInstance().getCartNotes());

                // Amounts are rounded to two places by formatting with Locale.ENGLISH, which keeps
                // a dot as the decimal separator so parseDouble reads the result in any device
                // locale. Example: 12.3456 becomes 12.35.
                postObj.addProperty("subtotal", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", preTaxSubTotal)));

                // A delivery promotion only changes a non-zero charge. A percentage of 100 or more
                // makes delivery free, a smaller percentage scales the charge, and a fixed value
                // is subtracted with a floor of zero. Example: a 4.00 charge with 25 percent
                // becomes 3.00, and with a fixed 5.00 it becomes 0.0. Here the type and
                // discount-type strings are compared case-sensitively.
                if (deliveryCharge != 0.0) {
                    try {
                        if (selectedCampaign.getPromotion() != null && selectedCampaign.getPromotion().getAttributes().getType().equals("delivery")) {
                            if (selectedCampaign.getPromotion().getAttributes().getDiscountType().equals("percentage")) {
                                if (selectedCampaign.getPromotion().getAttributes().getDiscountValue() >= 100)
                                    deliveryCharge = 0.0;
                                else
                                    deliveryCharge = deliveryCharge * (1 - selectedCampaign.getPromotion().getAttributes().getDiscountValue() / 100.0);
                            } else if (selectedCampaign.getPromotion().getAttributes().getDiscountValue() >= deliveryCharge)
                                deliveryCharge = 0.0;
                            else
                                deliveryCharge = deliveryCharge - selectedCampaign.getPromotion().getAttributes().getDiscountValue();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // tip and offerValue stay zero, and appliedDiscount starts at zero, so the total
                // below comes down to the subtotal plus the delivery charge.
                double appliedDiscount = 0.0;
                double tip = 0.0;
                double offerValue = 0;

                // taxAmount is the subtotal less the discount. Only a negative subtotal makes
                // appliedDiscount equal that subtotal, so the discount sent is normally 0.00.
                double taxAmount = preTaxSubTotal - appliedDiscount;
                appliedDiscount = 0.0;
                if (taxAmount < 0) {
                    taxAmount = 0.0;
                    appliedDiscount = preTaxSubTotal;
                }

                postObj.addProperty("discount", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", appliedDiscount)));

                if (SessionCache.getInstance().getOrderType() == OrderType.DELIVERY && SessionCache.getInstance().getOrderAddress() == null)
                    SessionCache.getInstance().getOrderDeliveryAddress();

                if ((SessionCache.getInstance().getOrderType() == OrderType.PICKUP) || (SessionCache.getInstance().getOrderType() == OrderType.DINE_IN) || (SessionCache.getInstance().getOrderType() == OrderType.ELVETRO))
                    SessionCache.getInstance().getOrderStore();

                // Maps the session order type to the server's "type" string and to location
                // fields. Only the delivery case sends the delivery charge and the address id.
                switch (SessionCache.getInstance().getOrderType()) {
                    case DELIVERY:
                        postObj.addProperty("type", "deliver");
                        postObj.addProperty("delivery-charge", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", deliveryCharge)));

                        // If the session has no address, the order goes out without an address
                        // property.
                        Address address = SessionCache.getInstance().getOrderAddress();
                        if (address != null)
                            postObj.addProperty("address", address.getId());
                        break;

                    case PICKUP:
                        // Pickup is labelled "to-go" when the app offers exactly three order types
                        // or offers dine-in, and "pickup" otherwise. Example: [PICKUP, DELIVERY]
                        // gives "pickup", and [PICKUP, DINE_IN] gives "to-go".
                        if (SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().size() == 3 ||
                                SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DINE_IN))
                            postObj.addProperty("type", "to-go");
                        else
                            postObj.addProperty("type", "pickup");

                        postObj.addProperty("location", store.getId());
                        // Setting the charge to zero here, and in the dine-in and none cases,
                        // keeps any delivery charge out of the total; the elvetro and default
                        // cases keep the charge computed above.
                        deliveryCharge = 0;
                        break;

                    case DINE_IN:
                        postObj.addProperty("type", "eat-in");
                        postObj.addProperty("location", store.getId());
                        deliveryCharge = 0;
                        break;

                    case ELVETRO:
                        // Without a car in the session, no type, location or car id is added for
                        // this order type.
                        if (SessionCache.getInstance().getElvetroCar() != null) {
                            postObj.addProperty("location", SessionCache.getInstance().getOrderStore().getId());
                            postObj.addProperty("car-id", SessionCache.getInstance().getElvetroCar().id);

                            postObj.addProperty("type", "elvetro");
                        }
                        break;
                    case NONE:
                        deliveryCharge = 0;
                        break;
                    default:
                        break;
                }

                // The total is subtotal minus discount plus delivery charge and tip, rounded to
                // two places; offerValue is then added and a negative result is sent as 0.0.
                // Example: a subtotal of 18.50 with a 3.00 delivery charge gives 21.50.
                String data = String.format(Locale.ENGLISH, "%.2f", (preTaxSubTotal - appliedDiscount) + deliveryCharge + tip);
                double finalTotal = Double.parseDouble(data) + offerValue;
                postObj.addProperty("total", finalTotal < 0 ? 0.0 : finalTotal);


                // Uses the same store-dependent key as the subtotal loop when reading per-item
                // prices.
                String storeKey = SessionCache.getInstance().getOrderStore() != null ? android.support.v4.media.b_2.f() : null;

                JsonArray cartArray = new JsonArray();
                // Each cart line becomes one object holding its id, unit price, quantity, reorder
                // and promotion flags, notes, and separate arrays of modifiers and ingredients.
                for (MenuItem item : cartItems) {
                    JsonObject obj = new JsonObject();
                    JsonArray modifiersArr = new JsonArray();
                    JsonArray ingredientsArr = new JsonArray();


                    obj.addProperty("id", item.getId());
                    // The price sent is the item's getPrice value rounded to two places, not the
                    // size-adjusted figure summed above.
                    obj.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", item.getPrice(storeKey))));
                    obj.addProperty("quantity", item.getAttributes().getQuantity());
                    obj.addProperty("is-reorder", item.getAttributes().isReorder());
                    obj.addProperty("is-promotion", item.isPromo());
                    obj.addProperty("notes", item.getAttributes().getNotes());

                    //add size option
                    for (ModifierItem size : item.getSizes().getModifierItems()) {
                        if (size.getAttributes().isSelected()) {
                            JsonObject sizeObj = new JsonObject();
                            // When e.k(...) returns true the price is 0.0; otherwise it is
                            // d_2.d(size) rounded to two places. b_2.d then receives that price,
                            // the object, and the keys "price" and "quantity". Add-ons, extras and
                            // modifiers below use the same pattern.
                            double sizePrice = android.support.v4.media.e.k(size, sizeObj, "id", item) ? 0.0 : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(size)));
                            android.support.v4.media.b_2.d(sizePrice, sizeObj, "price", size, "quantity");
                            modifiersArr.add(sizeObj);
                        }
                    }

                    // Unlike the subtotal pass, every selected add-on is sent here, not only the
                    // first; the extras loop below does the same.
                    Iterator addonIterator = m_2.j(item);
                    while (addonIterator.hasNext()) {
                        ModifierItem addOn = (ModifierItem) addonIterator.next();
                        if (addOn.getAttributes().isSelected()) {
                            JsonObject addonObj = new JsonObject();
                            double addOnPrice = android.support.v4.media.e.k(addOn, addonObj, "id", item) ? 0.0 : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(addOn)));
                            android.support.v4.media.b_2.d(addOnPrice, addonObj, "price", addOn, "quantity");
                            modifiersArr.add(addonObj);
                        }
                    }

                    Iterator extraIterator = android.support.v4.media.a_2.f(item);
                    while (extraIterator.hasNext()) {
                        ModifierItem extra = (ModifierItem) extraIterator.next();
                        if (extra.getAttributes().isSelected()) {
                            JsonObject extraObj = new JsonObject();
                            double extraPrice = android.support.v4.media.e.k(extra, extraObj, "id", item) ? 0.0 : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(extra)));
                            android.support.v4.media.b_2.d(extraPrice, extraObj, "price", extra, "quantity");
                            modifiersArr.add(extraObj);
                        }
                    }

                    // Uses the same hidden-group rule as the subtotal pass, so selections in
                    // hidden groups are neither priced nor sent.
                    for (ModifierGroup modifierGroup : item.getModifierGroups()) {
                        if (modifierGroup.getAttributes().getVisibilityConfig() != null)
                            if (modifierGroup.getAttributes().getVisibilityConfig().getInitialValue().equalsIgnoreCase("hidden"))
                                continue;
                        for (ModifierItem modifier : modifierGroup.getModifierItems()) {
                            if (modifier.getAttributes().isSelected()) {
                                JsonObject modifierObj = new JsonObject();
                                double modifierPrice = android.support.v4.media.e.k(modifier, modifierObj, "id", item) ? 0.0 : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(modifier)));
                                android.support.v4.media.b_2.d(modifierPrice, modifierObj, "price", modifier, "quantity");
                                modifiersArr.add(modifierObj);
                            }
                        }
                    }


                    // The selected entries of item.getModifierItems() are sent as well; the
                    // subtotal pass never reads this list.
                    for (ModifierItem modifierItem : item.getModifierItems()) {
                        if (!modifierItem.getAttributes().isSelected()) {
                            continue;
                        }
                        JsonObject modifierObj = new JsonObject();
                        double modifierItemPrice = android.support.v4.media.e.k(modifierItem, modifierObj, "id", item) ? 0.0 : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(modifierItem)));
                        android.support.v4.media.b_2.d(modifierItemPrice, modifierObj, "price", modifierItem, "quantity");
                        modifiersArr.add(modifierObj);
                    }

                    // Only unselected ingredients are sent, while the subtotal pass prices the
                    // selected ones; promo items send 0.0 for each.
                    for (Ingredient ingredient : item.getIngredients()) {
                        if (!ingredient.getAttributes().isSelected()) {
                            JsonObject ingredientObj = new JsonObject();
                            ingredientObj.addProperty("id", ingredient.getId());
                            ingredientObj.addProperty("price", item.isPromo() ? 0.0 : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", ingredient.getAttributes().getPrice())));
                            ingredientObj.addProperty("quantity", ingredient.getAttributes().getQuantity());
                            ingredientsArr.add(ingredientObj);
                        }
                    }

                    // Both arrays are always attached, and they may be empty.
                    obj.add("ingredients", ingredientsArr);

                    obj.add("modifiers", modifiersArr);

                    cartArray.add(obj);
                }

                postObj.add("items", cartArray);

                // A successful response can still carry an "error" field, and in that case it is
                // shown instead of going on.
                CampaignApi.getInstance().claimPromotion(postObj, new ApiCallback() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        try {
                            JSONObject response = new JSONObject(responseObject.toString());
                            if (response.has("error") && !response.isNull("error"))
                                view.showError(response.getString("error"), false);
                            else {
                                // Promo via Item type
                                if (selectedCampaign.getPromotion() != null && selectedCampaign.getPromotion().getAttributes().getType().equalsIgnoreCase("item")) {
                                    // Item-type promotions need a second call: the promotion's
                                    // item id is claimed through the menu item API, and
                                    // PromotionClaimCallback is given this presenter and the
                                    // promotion.
                                    Promotion promotion = selectedCampaign.getPromotion();
                                    if (promotion != null) {
                                        String menuItemId = promotion.getAttributes().getItemId();
                                        MenuItemApi.getInstance().claimItemPromotion(menuItemId, new PromotionClaimCallback(CouponPresenter.this, promotion));

                                    } else
                                        view.showError(SessionCache.getInstance().translateWithDefault("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion."), false);
                                } else {
                                    // Outside environments whose URL contains "staging", an
                                    // "apply_promo" event is sent to the tracker when one exists
                                    // and is not disabled.
                                    String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
                                    if (!StringsKt.contains(environmentUrl, "staging", false)) {
                                        AnalyticsTracker tracker = Analytics.tracker;
                                        if (tracker != null && !tracker.isDisabled())
                                            tracker.track("apply_promo", null);
                                    }
                                    // Other promotion types are applied locally: the campaign and
                                    // its promotion go into the session cache, any promotion menu
                                    // item is cleared, and then the view moves to the cart.
                                    SessionCache.getInstance().setCampaignPromo(selectedCampaign);
                                    SessionCache.getInstance().setCampaignPromotion(selectedCampaign.getPromotion());
                                    SessionCache.getInstance().setCampaignPromotionMenuItem(null);
                                    view.navigateToCart();
                                }
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            // A malformed success body is passed to onError with an empty string,
                            // which is not a JSONObject, so the default not-eligible message is
                            // shown.
                            onError("");
                        }

                    }

                    @Override
                    public void onError(Object errorObject) {
                        // The error is logged first. The message shown comes from the "error"
                        // value: an object's "detail", the first array entry's "detail", or the
                        // translated default for any other value; a missing key falls back to the
                        // default through the catch.
                        ErrorLogger.logError(errorObject);
                        if (errorObject instanceof JSONObject) {
                            try {
                                JSONObject joError = (JSONObject) errorObject;
                                Object errorData = joError.get("error");
                                String detail = SessionCache.getInstance().translateWithDefault("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion.");
                                if (errorData instanceof JSONObject) {
                                    joError = (JSONObject) errorData;
                                    detail = joError.getString("detail");
                                } else if (errorData instanceof JSONArray) {
                                    JSONArray alErrors = (JSONArray) errorData;
                                    // Only the first error in an array is shown. Example:
                                    // {"error":[{"detail":"Expired"}]} shows "Expired".
                                    joError = alErrors.getJSONObject(0);
                                    detail = joError.getString("detail");
                                }
                                // The false flag matches every other claim-error call in this
                                // class, unlike the true passed when the coupon JSON fails to
                                // parse.
                                view.showError(detail, false);
                            } catch (JSONException internalEx) {
                                internalEx.printStackTrace();
                                view.showError(SessionCache.getInstance().translateWithDefault("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion."), false);
                            }
                        } else
                            view.showError(SessionCache.getInstance().translateWithDefault("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion."), false);
                    }
                });
            } else
                view.showError(SessionCache.getInstance().translateWithDefault("please_add_items_to_your_cart", "Please add items to your cart to avail this offer"), false);
        } else
            view.showError(SessionCache.getInstance().translateWithDefault("please_add_items_to_your_cart", "Please add items to your cart to avail this offer"), false);

    }

    @Override
    public int getItemCount() {
        // Zero until a fetch succeeds, and after that the size of the latest result.
        return campaigns.size();
    }

    @Override
    public void start() {
        // Only sets up the view; loading campaigns is a separate call to fetchCampaigns.
        this.view.setupViews();
        this.view.setupFonts();
        this.view.setupTranslations();
    }

    @Override
    public void bindViewHolder(int position, DigitalCouponViewHolder holder) {
        // position must be inside campaigns. The card's transition name is the campaign id, so
        // unique ids give each card its own transition name.
        Campaign campaign = campaigns.get(position);
        holder.card.setTransitionName(campaign.getId());

        // Click handling goes to listener objects built from the holder and the campaign, so the
        // presenter keeps no per-row state.
        holder.container.setOnClickListener(new CouponCardClickListener(holder, campaign));

        String imageUrl = campaign.getAttributes().getImageUri();
        // An image loads only for a usable URL: not null, not the text "null", not empty, and not
        // containing default-image.png. Glide then keeps the image in memory and on disk
        // (DiskCacheStrategy.ALL) and center-crops it to fit the view; otherwise holder.image is
        // not touched.
        if (imageUrl != null &&
                !imageUrl.equalsIgnoreCase("null") &&
                !imageUrl.isEmpty() &&
                !imageUrl.toLowerCase().contains("default-image.png")) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView.getContext())
                    .load(imageUrl)
                    .skipMemoryCache(false))
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.centerCropTransform())
                    .listener(new ImageRequestListenerStub())
                    .into(holder.image);
        }

        // The avail button's listener is given the same holder and campaign as the card's click
        // listener.
        holder.avail.setOnClickListener(new CouponAddToCartListener(holder, campaign));
    }
}
