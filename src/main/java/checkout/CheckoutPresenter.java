/*
 * Builds a checkout quote from the session cart and order settings, posts it to fetch the
 * campaigns that apply, and passes the result to the promotions list view. The constructor links
 * view and presenter, and start prepares the view. onDataChanged reads SessionCache and
 * SessionStore, prices every cart item, works out the delivery fee and total, and serialises the
 * order with its items into a Gson JsonObject for ApiClient2.fetchCampaigns. The callback refills
 * the shared campaigns list and calls view.showCampaigns once per response, with an empty list on
 * an error response or a JSONException.
 */
package checkout;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.m_2;
import androidx.activity.result.d_2;
import android.support.v4.media.b_2;
import network.ApiClient2;
import app.core.SessionCache;
import app.core.SessionStore;
import app.support.MiscUtils;
import app.api.ApiCallback;
import kotlin.collections.CollectionsKt;
import logging.ErrorLogger;
import okhttp3.ResponseBody;
import retrofit2.Call;
import kotlin.text.StringsKt;

/**
 * The view drives this presenter through start and onDataChanged, and the presenter answers only
 * by calling methods on the view.
 */
public final class CheckoutPresenter implements PromotionsBaseView {
    /**
     * Set once in the constructor and never replaced, so every callback reaches the same view.
     */
    @NotNull
    public final PromotionsListView view;

    /**
     * Holds the call handle returned by the latest fetchCampaigns and is replaced on each
     * onDataChanged; it is null until the first request.
     */
    @Nullable
    public Call<ResponseBody> pendingRequest;
    /**
     * Cleared and refilled in place by each successful response, so the list handed to the view is
     * this same object.
     */
    @NotNull
    public ArrayList<Campaign> campaigns = new ArrayList<>();
    @NotNull
    public ArrayList<MenuItem> cartItems = new ArrayList<>();

    /**
     * Registers itself on the view straight away so the view can call back into start and
     * onDataChanged; a null view fails in checkNotNullParameter before any field is set.
     */
    public CheckoutPresenter(@NotNull PromotionsListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        this.view.setupViews();
        this.view.setupFonts();
        this.view.setupTranslations();
    }

    @Override
    public final void onDataChanged() {
        Store store = null;

        // DELIVERY counts only with a saved or delivery address; without one the switch below is
        // skipped, so no type or address is sent and the concept's delivery charge stays in the
        // total.
        boolean isDelivery = SessionCache.getInstance().getOrderType() == OrderType.DELIVERY && (SessionCache.getInstance().getOrderAddress() != null || SessionCache.getInstance().getOrderDeliveryAddress() != null);
        // PICKUP and DINE_IN always qualify, and ELVETRO only once an order store is set.
        boolean isPickup = SessionCache.getInstance().getOrderType() == OrderType.PICKUP || SessionCache.getInstance().getOrderType() == OrderType.DINE_IN || (SessionCache.getInstance().getOrderType() == OrderType.ELVETRO && SessionCache.getInstance().getOrderStore() != null);

        Customer customer = SessionStore.getInstance().getCustomer();
        Concept concept = SessionCache.getInstance().getConcept();

        if (SessionCache.getInstance().getOrderStore() != null) {
            store = SessionCache.getInstance().getOrderStore();
        }

        ArrayList<MenuItem> items = SessionCache.getInstance().getCartMenuItems();
        // The field takes the session's list itself, and the item serialisation below reads the
        // same list.
        cartItems = items;
        double subtotal = 0;
        // itemTotal gathers the price of one unit of the current item and is reset after each item
        // is added to the subtotal.
        double itemTotal = 0;
        for (MenuItem menuItem : cartItems) {
            // The argument depends on whether an order store is set: b_2.f() when it is, null
            // otherwise.
            double price = menuItem.getPrice(SessionCache.getInstance().getOrderStore() != null ? b_2.f() : null);
            // a selected size replaces the base price, and its position selects the combo
            int selectedSize = 0;
            // When m_2.c returns a positive count the base price is not added, only the first
            // selected entry's price; if none is selected nothing is added and selectedSize stays
            // 0.
            if (m_2.c(menuItem) > 0) {
                Iterator it = android.support.v4.media.e.i(menuItem);
                int i = 0;
                while (it.hasNext()) {
                    ModifierItem item = (ModifierItem) it.next();
                    if (item.getAttributes().isSelected()) {
                        itemTotal += item.getAttributes().getPrice();
                        selectedSize = i;
                        break;
                    }
                    i++;
                }
            } else {
                itemTotal += price;
            }
            // Stops at the first selected entry, so at most one price from this source is added;
            // the loop below behaves the same way.
            Iterator modifierIterator = m_2.j(menuItem);
            while (modifierIterator.hasNext()) {
                ModifierItem modifier = (ModifierItem) modifierIterator.next();
                if (modifier.getAttributes().isSelected()) {
                    itemTotal += modifier.getAttributes().getPrice();
                    break;
                }
            }
            Iterator optionIterator = android.support.v4.media.a_2.f(menuItem);
            while (optionIterator.hasNext()) {
                ModifierItem modifier = (ModifierItem) optionIterator.next();
                if (modifier.getAttributes().isSelected()) {
                    itemTotal += modifier.getAttributes().getPrice();
                    break;
                }
            }
            for (ModifierGroup group : menuItem.getModifierGroups()) {
                // A group whose visibility initial value is exactly "hidden" (case-sensitive) adds
                // nothing; a missing visibility config counts as visible.
                if (group.getAttributes().getVisibilityConfig() == null || !StringsKt.equals(group.getAttributes().getVisibilityConfig().getInitialValue(), "hidden", false)) {
                    // the group's free modifiers are not charged
                    int freeQuantity = 0;
                    for (ModifierItem modifier : group.getModifierItems()) {
                        if (modifier.getAttributes().isSelected()) {
                            // Example with a free count of 2 and a price of 1.50: if i_2.a gives
                            // 3, freeQuantity becomes 2 and 1.50 × (3 − 2) = 1.50 is charged. Any
                            // later selected modifier in that group then pays price × quantity,
                            // and a free count of 0 or less charges every selected modifier in
                            // full.
                            if (group.getAttributes().getFreeModifiersCount() <= 0 || freeQuantity >= group.getAttributes().getFreeModifiersCount()) {
                                itemTotal += modifier.getAttributes().getPrice() * modifier.getAttributes().getQuantity();
                            } else {
                                int countedQuantity = androidx.activity.i_2.a(modifier, freeQuantity);
                                if (countedQuantity < group.getAttributes().getFreeModifiersCount()) {
                                    freeQuantity = androidx.activity.i_2.a(modifier, freeQuantity);
                                } else {
                                    freeQuantity = group.getAttributes().getFreeModifiersCount();
                                    itemTotal += modifier.getAttributes().getPrice() * (countedQuantity - group.getAttributes().getFreeModifiersCount());
                                }
                            }
                        }
                    }
                }
            }
            // Each selected ingredient adds its price once, whatever its quantity attribute holds.
            for (Ingredient ingredient : menuItem.getIngredients()) {
                if (ingredient.getAttributes().isSelected()) {
                    itemTotal += ingredient.getAttributes().getPrice();
                }
            }
            try {
                // Any exception here, such as selectedSize lying past the end of combo, is printed
                // and swallowed, so the item keeps the total it had before the combo step.
                if (menuItem.isCombo) {
                    // only the selected components are counted
                    for (MenuItemComponents comp : menuItem.combo.get(selectedSize).components) {
                        for (ComponentModifierItem item : comp.items) {
                            if (item.selected) {
                                // Sandwich-only items skip the component's own price, but the
                                // component's selected modifiers below are still charged.
                                if (!menuItem.isSandwichOnly) itemTotal += item.price;
                                if (!item.modifierGroups.isEmpty()) {
                                    for (ModifierGroup modifierGroup : item.modifierGroups) {
                                        for (int x = 0; x < modifierGroup.getModifierItems().size(); x++) {
                                            if (modifierGroup.getModifierItems().get(x).getAttributes().isSelected()) {
                                                // Unlike the size and single-choice sources, every
                                                // selected modifier here is charged, at price times
                                                // quantity.
                                                itemTotal += modifierGroup.getModifierItems().get(x).getAttributes().getPrice() * modifierGroup.getModifierItems().get(x).getAttributes().getQuantity();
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
            // The unit total is multiplied by the item's quantity: a unit total of 5.00 with
            // quantity 3 adds 15.00.
            subtotal += (itemTotal * menuItem.getAttributes().getQuantity());
            itemTotal = 0.0d;
        }
        // Starts from the concept's delivery charge; the switch below sets it to 0 for
        // non-delivery types.
        double deliveryFee = concept.getDeliveryCharge();
        double discount = 0.0;
        double grandTotal;
        double tax = 0;
        try {
            // A threshold of 0 turns the special price off. With a threshold of 50 and a subtotal
            // of 60 the special delivery price is used; with a subtotal of 45 the normal charge
            // stays.
            if (!(concept.getMinimumOrderAmountFreeDelivery() == 0.0d) && subtotal >= concept.getMinimumOrderAmountFreeDelivery()) {
                deliveryFee = concept.getSpecialDeliveryPrice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObject jsonObject = new JsonObject();
        // The customer is read above without a check, so only its id is sent, and only when
        // SessionStore reports one.
        if (SessionStore.getInstance().hasCustomer()) {
            jsonObject.addProperty("customer", customer.getId());
        }
        jsonObject.addProperty("source", "Android");
        jsonObject.addProperty("notes", SessionCache.getInstance().getCartNotes());
        // Locale.ENGLISH keeps a dot as the decimal separator, so parseDouble can read the text
        // back. For example, 7.499 becomes "7.50", which is sent as 7.5.
        String subtotalText = String.format(Locale.ENGLISH, "%.2f", subtotal);
        Intrinsics.checkNotNullExpressionValue(subtotalText, "format(locale, format, *args)");
        jsonObject.addProperty("subtotal", Double.parseDouble(subtotalText));
        // A null or empty coupon code leaves the key out.
        if (!(SessionCache.getInstance().getCouponCode() == null || SessionCache.getInstance().getCouponCode().length() == 0)) {
            jsonObject.addProperty("coupon-code", SessionCache.getInstance().getCouponCode());
        }
        // The campaign id is sent only when both the campaign and its promotion are set in the
        // session.
        if (SessionCache.getInstance().getCampaignPromo() != null && SessionCache.getInstance().getCampaignPromotion() != null) {
            jsonObject.addProperty("campaign-id", SessionCache.getInstance().getCampaignPromo().getId());
        }
        // The amount due is never negative: if the discount exceeds the subtotal it is cut to the
        // subtotal and the amount due becomes 0.
        double amountDue = subtotal - discount;
        if (amountDue < 0.0d) {
            amountDue = 0.0d;
            discount = subtotal;
        }
        String discountText = String.format(Locale.ENGLISH, "%.2f", discount);
        Intrinsics.checkNotNullExpressionValue(discountText, "format(locale, format, *args)");
        double roundedDiscount = Double.parseDouble(discountText);
        jsonObject.addProperty("discount", roundedDiscount);

        // Order type fields and the fee reset apply only when the delivery or pickup checks above
        // hold.
        if (isDelivery || isPickup) {
            switch (SessionCache.getInstance().getOrderType()) {
                case DELIVERY:
                    jsonObject.addProperty("type", "deliver");
                    Address address = SessionCache.getInstance().getOrderAddress();
                    if (address != null) {
                        jsonObject.addProperty("address", address.getId());
                    }
                    break;
                case DINE_IN:
                    jsonObject.addProperty("type", "eat-in");
                    if (store != null) {
                        jsonObject.addProperty("location", store.getId());
                    }

                    deliveryFee = 0.0;
                    break;
                case ELVETRO:
                    if (SessionCache.getInstance().getOrderStore() != null) {
                        jsonObject.addProperty("location", SessionCache.getInstance().getOrderStore().getId());
                    }
                    // An ELVETRO order gets its "type" and car id only when a car is chosen; the
                    // location is sent whenever an order store exists.
                    if (SessionCache.getInstance().getElvetroCar() != null) {
                        jsonObject.addProperty("type", "elvetro");
                        jsonObject.addProperty("car-id", SessionCache.getInstance().getElvetroCar().id);
                    }
                    deliveryFee = 0.0;
                    break;
                case PICKUP:
                    // The pickup label depends on the app's order types: "to-go" when dine-in is
                    // offered, "pickup" otherwise.
                    jsonObject.addProperty("type", SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DINE_IN) ? "to-go" : "pickup");
                    if (store != null) {
                        jsonObject.addProperty("location", store.getId());
                    }
                    deliveryFee = 0.0;
                    break;
                case NONE:
                    deliveryFee = 0.0;
                    break;
            }
        }
        // tax is never changed from 0 in this method, so the total is the amount due plus the
        // delivery fee.
        grandTotal = amountDue + deliveryFee + tax;
        String totalText = String.format(Locale.ENGLISH, "%.2f", grandTotal);
        Intrinsics.checkNotNullExpressionValue(totalText, "format(locale, format, *args)");
        double roundedTotal = Double.parseDouble(totalText);
        // A negative rounded total is sent as the integer 0.
        jsonObject.addProperty("total", (roundedTotal < 0.0d) ? 0 : roundedTotal);
        // This local shadows the field of the same name, which is why the loop reads
        // this.cartItems.
        JsonArray cartItems = new JsonArray();
        // The item prices below use SessionCache.getStoreId(), while the pricing pass used b_2.f()
        // or null, so the two can differ.
        String storeId = SessionCache.getStoreId();
        for (MenuItem cartItem : this.cartItems) {
            JsonObject objCartItem = new JsonObject();
            JsonArray objItemModifiers = new JsonArray();
            JsonArray objItemIngredients = new JsonArray();
            objCartItem.addProperty("id", cartItem.getId());
            String priceText = String.format(Locale.ENGLISH, "%.2f", cartItem.getPrice(storeId));
            Intrinsics.checkNotNullExpressionValue(priceText, "format(locale, format, *args)");
            objCartItem.addProperty("price", Double.parseDouble(priceText));
            objCartItem.addProperty("quantity", cartItem.getAttributes().getQuantity());
            objCartItem.addProperty("is-reorder", cartItem.getAttributes().isReorder());
            objCartItem.addProperty("is-promotion", cartItem.isPromo());
            objCartItem.addProperty("notes", cartItem.getAttributes().getNotes());
            // Unlike the pricing pass, every selected entry is listed here, not just the first.
            for (ModifierItem modifier : cartItem.getSizes().getModifierItems()) {
                if (modifier.getAttributes().isSelected()) {
                    JsonObject modifierObject = new JsonObject();
                    Number modifierPrice = 0;
                    // The boolean returned by e.k decides the price: when it is false the price is
                    // d_2.d(modifier) rounded to two places, otherwise 0 is sent.
                    if (!android.support.v4.media.e.k(modifier, modifierObject, "id", cartItem)) {
                        String modifierPriceText = String.format(Locale.ENGLISH, "%.2f", d_2.d(modifier));
                        Intrinsics.checkNotNullExpressionValue(modifierPriceText, "format(locale, format, *args)");
                        modifierPrice = Double.parseDouble(modifierPriceText);
                    }
                    modifierObject.addProperty("price", modifierPrice);
                    modifierObject.addProperty("quantity", modifier.getAttributes().getQuantity());
                    objItemModifiers.add(modifierObject);
                }
            }
            // The same listing rule applies to the entries from m_2.j and, below, from a_2.f,
            // without stopping at the first selected one.
            Iterator modifierIterator = m_2.j(cartItem);
            while (modifierIterator.hasNext()) {
                ModifierItem modifier = (ModifierItem) modifierIterator.next();
                if (modifier.getAttributes().isSelected()) {
                    JsonObject modifierObject = new JsonObject();
                    Number modifierPrice = 0;
                    if (!android.support.v4.media.e.k(modifier, modifierObject, "id", cartItem)) {
                        String modifierPriceText = String.format(Locale.ENGLISH, "%.2f", d_2.d(modifier));
                        Intrinsics.checkNotNullExpressionValue(modifierPriceText, "format(locale, format, *args)");
                        modifierPrice = Double.parseDouble(modifierPriceText);
                    }
                    modifierObject.addProperty("price", modifierPrice);
                    modifierObject.addProperty("quantity", modifier.getAttributes().getQuantity());
                    objItemModifiers.add(modifierObject);
                }
            }
            Iterator optionIterator = android.support.v4.media.a_2.f(cartItem);
            while (optionIterator.hasNext()) {
                ModifierItem modifier = (ModifierItem) optionIterator.next();
                if (modifier.getAttributes().isSelected()) {
                    JsonObject modifierObject = new JsonObject();
                    Number modifierPrice = 0;
                    if (!android.support.v4.media.e.k(modifier, modifierObject, "id", cartItem)) {
                        String modifierPriceText = String.format(Locale.ENGLISH, "%.2f", d_2.d(modifier));
                        Intrinsics.checkNotNullExpressionValue(modifierPriceText, "format(locale, format, *args)");
                        modifierPrice = Double.parseDouble(modifierPriceText);
                    }
                    modifierObject.addProperty("price", modifierPrice);
                    modifierObject.addProperty("quantity", modifier.getAttributes().getQuantity());
                    objItemModifiers.add(modifierObject);
                }
            }
            Iterator groupIterator = cartItem.getModifierGroups().iterator();
            while (groupIterator.hasNext()) {
                ModifierGroup groupModifier = (ModifierGroup) groupIterator.next();
                // The same hidden-group rule as the pricing pass applies here, but the group's
                // free count does not: each modifier's price is sent as it is.
                if ((groupModifier.getAttributes().getVisibilityConfig() == null || !StringsKt.equals(groupModifier.getAttributes().getVisibilityConfig().getInitialValue(), "hidden", false))) {
                    for (ModifierItem modifier : groupModifier.getModifierItems()) {
                        if (modifier.getAttributes().isSelected()) {
                            JsonObject modifierObject = new JsonObject();
                            Number modifierPrice = 0;
                            if (!android.support.v4.media.e.k(modifier, modifierObject, "id", cartItem)) {
                                String modifierPriceText = String.format(Locale.ENGLISH, "%.2f", d_2.d(modifier));
                                Intrinsics.checkNotNullExpressionValue(modifierPriceText, "format(locale, format, *args)");
                                modifierPrice = Double.parseDouble(modifierPriceText);
                            }
                            modifierObject.addProperty("price", modifierPrice);
                            modifierObject.addProperty("quantity", modifier.getAttributes().getQuantity());
                            objItemModifiers.add(modifierObject);
                        }
                    }
                }
            }
            // The item's top-level modifier items follow the same listing and price rule.
            Iterator itemIterator = cartItem.getModifierItems().iterator();
            while (itemIterator.hasNext()) {
                ModifierItem modifier = (ModifierItem) itemIterator.next();
                if (!modifier.getAttributes().isSelected()) {
                    continue;
                }
                JsonObject modifierObject = new JsonObject();
                Number modifierPrice = 0;
                if (!android.support.v4.media.e.k(modifier, modifierObject, "id", cartItem)) {
                    String modifierPriceText = String.format(Locale.ENGLISH, "%.2f", d_2.d(modifier));
                    Intrinsics.checkNotNullExpressionValue(modifierPriceText, "format(locale, format, *args)");
                    modifierPrice = Double.parseDouble(modifierPriceText);
                }
                modifierObject.addProperty("price", modifierPrice);
                modifierObject.addProperty("quantity", modifier.getAttributes().getQuantity());
                objItemModifiers.add(modifierObject);
            }
            Iterator ingredientIterator = cartItem.getIngredients().iterator();
            while (ingredientIterator.hasNext()) {
                Ingredient ingredient = (Ingredient) ingredientIterator.next();
                // Only ingredients whose selected flag is false are listed here, and a promotion
                // item sends 0 as their price.
                if (!ingredient.getAttributes().isSelected()) {
                    JsonObject ingredientObject = new JsonObject();
                    ingredientObject.addProperty("id", ingredient.getId());
                    Number ingredientPrice = 0;
                    if (!cartItem.isPromo()) {
                        String ingredientPriceText = String.format(Locale.ENGLISH, "%.2f", ingredient.getAttributes().getPrice());
                        Intrinsics.checkNotNullExpressionValue(ingredientPriceText, "format(locale, format, *args)");
                        ingredientPrice = Double.parseDouble(ingredientPriceText);
                    }
                    ingredientObject.addProperty("price", ingredientPrice);
                    ingredientObject.addProperty("quantity", ingredient.getAttributes().getQuantity());
                    objItemIngredients.add(ingredientObject);
                }
            }
            // Each item carries its ingredients and modifiers arrays even when they are empty.
            objCartItem.add("ingredients", objItemIngredients);
            objCartItem.add("modifiers", objItemModifiers);
            cartItems.add(objCartItem);
        }

        jsonObject.add("items", cartItems);

        // fetchCampaigns receives the assembled body together with the callback, and its returned
        // call handle is kept in pendingRequest.
        pendingRequest = ApiClient2.getInstance().fetchCampaigns(jsonObject, new ApiCallback() {
            @Override
            public void onError(@NotNull Object o) {
                Intrinsics.checkNotNullParameter(o, "o");
                // The view still gets an empty list, so it receives a result for every response.
                ErrorLogger.logError(o);
                view.showCampaigns(new ArrayList<>());
            }

            @Override
            public void onSuccess(@NotNull Object o) {
                try {
                    // The response text must contain a "data" array; a missing key throws a
                    // JSONException, which is handled below.
                    JSONObject dataObject = new JSONObject(o.toString());
                    String campaignString = dataObject.getJSONArray("data").toString();
                    Campaign[] campaignList = (Campaign[]) MiscUtils.createGson().fromJson(campaignString, new CampaignListType().getType());
                    Promotion[] promotionList;
                    // Without "included", campaigns keep whatever promotion Gson set from "data".
                    if (dataObject.has("included")) {
                        String promotionString = dataObject.getJSONArray("included").toString();
                        promotionList = (Promotion[]) MiscUtils.createGson().fromJson(promotionString, new PromotionListType().getType());
                        HashMap<String, Promotion> promoMap = new HashMap<>();
                        for (Promotion promotion : promotionList) {
                            String id = promotion.getId();
                            Intrinsics.checkNotNullExpressionValue(id, "promotion.id");
                            // If ids repeat, the later promotion replaces the earlier one in the
                            // map.
                            promoMap.put(id, promotion);
                        }
                        for (Campaign campaign : campaignList) {
                            // A promotion id with no match sets the promotion to null, because
                            // HashMap.get returns null.
                            campaign.setPromotion(promoMap.get(campaign.getAttributes().getPromotionId()));
                        }
                    }
                    // Clearing first means a response with an empty "data" array also leaves no
                    // stale campaigns behind.
                    campaigns.clear();
                    CollectionsKt.addAll(campaigns, campaignList);
                    if (campaigns.size() > 0) view.showCampaigns(campaigns);
                    else view.showCampaigns(new ArrayList<>());
                } catch (JSONException e) {
                    // A malformed body is printed and shown as an empty list, as on an error
                    // response.
                    e.printStackTrace();
                    view.showCampaigns(new ArrayList<>());
                }
            }
        });
    }
}
