/*
 * Drives the order summary screen: it prices cart lines locally, asks the server to calculate the
 * order, builds the order request body and reacts to payment, loyalty, scheduling and store
 * checks. Prices flow from calculateItemTotal into calculateSubtotal, calculateTotal and
 * buildOrderPayload. createOrder copies the server's figures into public fields, and
 * buildOrderPayload's second pass, the getters and isPaidByPoints later read those fields. Most
 * inputs come from the SessionCache and SessionStore singletons, and most network replies arrive
 * in anonymous callbacks that update fields or call the OrderSummaryView. fetchPrayerTimes reads
 * the store field, which start and prepareOrder fill, and getOrderJson needs a successful
 * createOrder first.
 */
package order;

import android.support.v4.media.b_2;
import android.text.Html;
import android.text.Spanned;
import android.util.Pair;
import android.view.View;

import androidx.activity.i_2;
import androidx.activity.result.d_2;
import androidx.recyclerview.widget.m_2;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;

import logging.ErrorLogger;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.Translated;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.summary.OrderSummaryMenuItemViewHolder;

import app.core.EventLogger;
import app.core.LanguageManager;
import app.core.LogLevel;
import app.core.LogUtils;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import network.ApiClient;
import network.ApiClient2;
import network.CallbackAdapter;
import network.PaymentManager;
import network.RequestManager;
import network.ServiceClient;

import aj.OrdersService;
import aj.PrayerTimesService;

import app.support.MiscUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance keeps both the cart it was built with and the figures from the last server
 * calculation. Later calls such as buildOrderPayload with isScissor false, getTotal,
 * getRedeemableAmount and isPaidByPoints read those figures back, so they reflect the most recent
 * successful createOrder and not the current cart.
 */
public final class OrderSummaryPresenter implements PresenterContract {

    /**
     * Read by checkout, verifyCardPayment and the log lines in its callbacks; verifyCardPayment
     * parses it with Integer.parseInt, so it must hold a decimal integer by the time that call
     * runs.
     */
    public String orderId;
    public OrderType orderType;
    public Store store;
    /**
     * subtotal, discount, roundAmount and total are written together in createOrder's success
     * callback. Until then they hold 0.0, Java's default for double fields, which also makes
     * isPaidByPoints depend only on loyaltyPoints at first.
     */
    public double subtotal;
    public double discount;
    public double roundAmount;
    public double total;
    /**
     * Set by createOrder and reset by clearLoyaltyPoints; any positive value makes calculateTotal
     * subtract the points' money value and makes isLoyaltyApplied return true.
     */
    public int loyaltyPoints;
    /**
     * Assigned only when the calculation response carries the matching key, so otherwise it keeps
     * whatever value it had before.
     */
    public int loyaltyPointsEarnable;
    /**
     * Loaded from the session in start, set by setTransactionId, emptied by reloadCart and nulled
     * by clearDorvivex. When it is non-empty, buildOrderPayload adds a loyalty object that carries
     * it.
     */
    public String transactionId;
    /**
     * Server VAT figure; buildOrderPayload sends it only for exclusive VAT and only when it is
     * above zero.
     */
    public double vatAmount;
    /**
     * Sent, rounded to two decimals, inside the payment object that buildOrderPayload adds for
     * non-card payment types.
     */
    public double cashPresented = 0.0;
    /**
     * Cart lines plus any coupon and campaign promotion items flagged as promo. It backs
     * getItemCount, getMenuItems, bindMenuItemView and the upsell scan in checkout, and
     * buildOrderPayload rebuilds it on every call.
     */
    public ArrayList<MenuItem> menuItems = new ArrayList<>();
    public double deliveryCharge = 0.0;
    /**
     * Null until createOrder's success callback parses the calculation response into it;
     * getOrderJson calls toString on it.
     */
    public JsonObject orderJson = null;
    /**
     * Assigned the cart items in buildOrderPayload; this class appends promo items only through
     * menuItems.
     */
    public ArrayList<MenuItem> itemsList = new ArrayList<>();
    public final OrderSummaryView view;

    /**
     * The presenter registers itself with the view before loading anything, so the view can call
     * back into it. It then takes the cart items and appends the coupon item and the campaign
     * promotion item, each flagged promo. bindMenuItemView uses that flag to show the item's own
     * price or FREE, and buildOrderPayload uses it to skip the item on its first pass.
     */
    public OrderSummaryPresenter(OrderSummaryView view) {
        this.view = view;
        view.setPresenter(this);
        menuItems = SessionCache.getInstance().getCartMenuItems();
        try {
            if (SessionCache.getInstance().getCouponMenuItem() != null) {
                MenuItem promoItem = SessionCache.getInstance().getCouponMenuItem();
                promoItem.setPromo(true);
                menuItems.add(promoItem);
            }
            if (SessionCache.getInstance().getCampaignPromotionMenuItem() != null) {
                MenuItem promoItem2 = SessionCache.getInstance().getCampaignPromotionMenuItem();
                promoItem2.setPromo(true);
                menuItems.add(promoItem2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prices one cart line. It starts from a base price, adds the prices of the selected entries
     * from several modifier lists, and multiplies by a quantity. Only the combo section runs
     * inside a try, so an exception in any earlier step propagates to the caller.
     */
    @Override
    public final double calculateItemTotal(boolean itemisUpsell, MenuItem item) {
        double itemTotal;
        // b_2.f() is passed only when a store is selected, and null otherwise; bindMenuItemView
        // and buildOrderPayload read menu prices with the same argument pattern.
        double basePrice = item.getPrice(SessionCache.getInstance().getSelectedStore() != null ? b_2.f() : null);
        int index = 0;
        // When m_2.c(item) is positive, the base price is replaced by the price of the first
        // selected entry of the sizes iterator, or 0.0 if none is selected. index keeps that
        // entry's position so the combo lookup below reads the matching combo entry.
        if (m_2.c(item) > 0) {
            basePrice = 0.0;
            int position = 0;
            Iterator sizes = android.support.v4.media.e.i(item);
            while (sizes.hasNext()) {
                ModifierItem size = (ModifierItem) sizes.next();
                if (size.getAttributes().isSelected()) {
                    basePrice = size.getAttributes().getPrice() + 0.0;
                    index = position;
                    break;
                }
                position++;
            }
        }
        // Only the first selected beverage is priced, because of the break; bindMenuItemView still
        // lists every selected one.
        Iterator beverages = m_2.j(item);
        while (beverages.hasNext()) {
            ModifierItem beverage = (ModifierItem) beverages.next();
            if (beverage.getAttributes().isSelected()) {
                basePrice += beverage.getAttributes().getPrice();
                break;
            }
        }
        // Same first-selected-only rule as the beverage loop above.
        Iterator sides = android.support.v4.media.a_2.f(item);
        while (sides.hasNext()) {
            ModifierItem side = (ModifierItem) sides.next();
            if (side.getAttributes().isSelected()) {
                basePrice += side.getAttributes().getPrice();
                break;
            }
        }
        List<ModifierGroup> modifierGroups = item.getModifierGroups();
        for (ModifierGroup modifierGroup : modifierGroups) {
            VisibilityConfig visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig();
            // Groups whose visibility initial value is "hidden", in any letter case, add nothing.
            // A null config or a null initial value counts as visible.
            if (visibilityConfig == null || visibilityConfig.getInitialValue() == null || !visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                int freeModifiersCount = 0;
                for (ModifierItem modifierElem : modifierGroup.getModifierItems()) {
                    if (modifierElem.getAttributes().isSelected()) {
                        // The full price times quantity is charged when the group grants no free
                        // modifiers or the free allowance is already used up. Otherwise only the
                        // part above the allowance is charged.
                        if (modifierGroup.getAttributes().getFreeModifiersCount() <= 0 || freeModifiersCount >= modifierGroup.getAttributes().getFreeModifiersCount()) {
                            basePrice += modifierElem.getAttributes().getPrice() * modifierElem.getAttributes().getQuantity();
                        } else {
                            // running count of the group's free modifiers including this one
                            int assemblyQuantity = i_2.a(modifierElem, freeModifiersCount);
                            // Example: the group allows 2 free, and i_2.a returns 3 for this
                            // modifier. 3 is not below 2, so the count is pinned at 2 and price ×
                            // (3 − 2), one unit, is charged. If i_2.a returned exactly 2, the
                            // charge would be price × 0.
                            if (assemblyQuantity < modifierGroup.getAttributes().getFreeModifiersCount()) {
                                freeModifiersCount = i_2.a(modifierElem, freeModifiersCount);
                            } else {
                                freeModifiersCount = modifierGroup.getAttributes().getFreeModifiersCount();
                                basePrice += modifierElem.getAttributes().getPrice() * (assemblyQuantity - modifierGroup.getAttributes().getFreeModifiersCount());
                            }
                        }
                    }
                }
            }
        }
        List<Ingredient> ingredients = item.getIngredients();
        for (Ingredient ingredient : ingredients) {
            // Selected ingredients add their price once, not multiplied by their own quantity.
            if (ingredient.getAttributes().isSelected()) {
                basePrice += ingredient.getAttributes().getPrice();
            }
        }
        try {
            // The components come from the combo entry at index. Sandwich-only items skip the
            // component prices but still add the prices of the component modifiers. An index out
            // of range or any other exception is printed, and the base keeps what was summed so
            // far.
            if (item.isCombo) {
                for (MenuItemComponents menuItemComponent : item.combo.get(index).components) {
                    for (ComponentModifierItem componentModifierItem : menuItemComponent.items) {
                        if (componentModifierItem.selected) {
                            if (!item.isSandwichOnly) {
                                basePrice += componentModifierItem.price;
                            }
                            if (!componentModifierItem.modifierGroups.isEmpty()) {
                                for (ModifierGroup modifierGroup2 : componentModifierItem.modifierGroups) {
                                    for (int modifierElemIndex = 0; modifierElemIndex < modifierGroup2.getModifierItems().size(); modifierElemIndex++) {
                                        if (modifierGroup2.getModifierItems().get(modifierElemIndex).getAttributes().isSelected()) {
                                            basePrice = (modifierGroup2.getModifierItems().get(modifierElemIndex).getAttributes().getPrice() * modifierGroup2.getModifierItems().get(modifierElemIndex).getAttributes().getQuantity()) + basePrice;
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
        // Example: base 12.5, quantity 3, upsell quantity 2. Called with itemisUpsell true, 2 is
        // not above 3, so the total is 12.5 × 2 = 25.0. With the flag false it is 12.5 × 3 = 37.5.
        // In effect an upsell line uses the smaller of the two quantities.
        if (!itemisUpsell || item.getAttributes().getUpsellQuantity() > item.getAttributes().getQuantity()) {
            itemTotal = basePrice * ((double) item.getAttributes().getQuantity());
        } else {
            itemTotal = basePrice * ((double) item.getAttributes().getUpsellQuantity());
        }
        return itemTotal;
    }

    /**
     * modifierElemIndex is the row position in menuItems, and modifierItem is the row's view
     * holder. The method fills the title, price, modifier text and removed-ingredient text for
     * that row.
     */
    @Override
    public final void bindMenuItemView(int modifierElemIndex, OrderSummaryMenuItemViewHolder modifierItem) {
        MenuItem menuItem = menuItems.get(modifierElemIndex);
        modifierItem.getClass();
        AppDatabase.getInstance();
        String items = SessionCache.getInstance().getSelectedStore() != null ? b_2.f() : null;
        // Any '#' in the main colour is stripped and then one is prefixed, so the value works with
        // or without it. The title reads as the dark item name followed by "x" and the localized
        // quantity in that colour.
        String str = "#" + SessionCache.getInstance().getColorMain().replace("#", "");
        Spanned fromHtml = Html.fromHtml("<font color=#1E1E1E>" + menuItem.getName(LanguageManager.getInstance().getLanguageCode()) + "</font> <font color=" + str + ">x" + StringUtils2.localizeDigits(String.valueOf(menuItem.getAttributes().getQuantity())) + "</font>");

        modifierItem.name.setText(fromHtml);

        // Regular lines are priced through the holder's presenter using the line's upsell flag.
        // Promo lines show their own price times quantity, or the translated FREE label when that
        // price is exactly 0.0.
        if (!menuItem.isPromo()) {
            modifierItem.price.setText(StringUtils2.formatPrice(modifierItem.presenter.calculateItemTotal(menuItem.getAttributes().isUpsell(), menuItem)));
        } else if (menuItem.getPrice(items) != 0.0d) {
            modifierItem.price.setText(StringUtils2.formatPrice(menuItem.getPrice(items) * menuItem.getAttributes().getQuantity()));
        } else {
            modifierItem.price.setText(SessionCache.getInstance().translateWithDefault("free_caps", "FREE"));
        }
        // Entries are joined as "name(quantity)" separated by ", ". isFirst is shared by every
        // loop below, so a separator goes before every entry except the very first.
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirst = true;
        int position = 0;
        int index = 0;
        // Unlike calculateItemTotal, this loop has no break: every selected size is listed, and
        // index ends at the last selected one.
        Iterator sizes = android.support.v4.media.e.i(menuItem);
        while (sizes.hasNext()) {
            ModifierItem size = (ModifierItem) sizes.next();
            if (size.getAttributes().isSelected()) {
                if (!isFirst) {
                    stringBuilder.append(", ");
                } else {
                    isFirst = false;
                }

                stringBuilder.append(size.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "(" + StringUtils2.localizeDigits(String.valueOf(size.getAttributes().getQuantity())) + ")");
                index = position;
            }
            position++;
        }
        Iterator beverages = m_2.j(menuItem);
        while (beverages.hasNext()) {
            ModifierItem beverage = (ModifierItem) beverages.next();
            if (beverage.getAttributes().isSelected()) {
                if (!isFirst) {
                    stringBuilder.append(", ");
                } else {
                    isFirst = false;
                }

                stringBuilder.append(beverage.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "(" + StringUtils2.localizeDigits(String.valueOf(beverage.getAttributes().getQuantity())) + ")");
            }
        }
        Iterator sides = android.support.v4.media.a_2.f(menuItem);
        while (sides.hasNext()) {
            ModifierItem side = (ModifierItem) sides.next();
            if (side.getAttributes().isSelected()) {
                if (!isFirst) {
                    stringBuilder.append(", ");
                } else {
                    isFirst = false;
                }
                stringBuilder.append(side.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "(" + StringUtils2.localizeDigits(String.valueOf(side.getAttributes().getQuantity())) + ")");
            }
        }
        // With a store selected, groups and modifier items whose location ids contain that store's
        // id are left out of the text. With no store, nothing is filtered. The short-circuit on
        // applyToLocation keeps getSelectedStore().getId() from being reached when no store is
        // selected.
        boolean applyToLocation = SessionCache.getInstance().getSelectedStore() != null;
        for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
            VisibilityConfig visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig();
            if ((!applyToLocation || !modifierGroup.getLocationIds().contains(SessionCache.getInstance().getSelectedStore().getId())) && (visibilityConfig == null || visibilityConfig.getInitialValue() == null || !visibilityConfig.getInitialValue().equalsIgnoreCase("hidden"))) {
                for (ModifierItem modifierElem : modifierGroup.getModifierItems()) {
                    if ((!applyToLocation || !modifierElem.getLocationIds().contains(SessionCache.getInstance().getSelectedStore().getId())) && modifierElem.getAttributes().isSelected()) {
                        if (!isFirst) {
                            stringBuilder.append(", ");
                        } else {
                            isFirst = false;
                        }

                        stringBuilder.append(modifierElem.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "(" + StringUtils2.localizeDigits(String.valueOf(modifierElem.getAttributes().getQuantity())) + ")");
                    }
                }
            }
        }
        // Top-level modifier items are listed here, although calculateItemTotal adds no price for
        // them.
        for (ModifierItem modifierElem : menuItem.getModifierItems()) {
            if ((!applyToLocation || !modifierElem.getLocationIds().contains(SessionCache.getInstance().getSelectedStore().getId())) && modifierElem.getAttributes().isSelected()) {
                if (!isFirst) {
                    stringBuilder.append(", ");
                } else {
                    isFirst = false;
                }
                stringBuilder.append(modifierElem.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "(" + StringUtils2.localizeDigits(String.valueOf(modifierElem.getAttributes().getQuantity())) + ")");
            }
        }
        try {
            if (menuItem.isCombo) {
                for (MenuItemComponents menuItemComponent : menuItem.combo.get(index).components) {
                    for (ComponentModifierItem componentModifierItem : menuItemComponent.items) {
                        if (componentModifierItem.selected) {
                            // The component name is picked by language code: English for "en-us",
                            // French for "fr", Arabic for anything else. The quantity shown is
                            // always 1.
                            if (!menuItem.isSandwichOnly) {
                                if (!isFirst) {
                                    stringBuilder.append(", ");
                                } else {
                                    isFirst = false;
                                }

                                StringBuilder append = new StringBuilder();
                                String languageCode3 = LanguageManager.getInstance().getLanguageCode();
                                Translated translated = componentModifierItem.name;
                                stringBuilder.append(append.append(languageCode3.equalsIgnoreCase("en-us") ? translated.getEnglish() : languageCode3.equalsIgnoreCase("fr") ? translated.getFrench() : translated.getArabic()).append("(").append(StringUtils2.localizeDigits(String.valueOf(1))).append(")").toString());
                            }
                            if (!componentModifierItem.modifierGroups.isEmpty()) {
                                for (ModifierGroup modifierGroup2 : componentModifierItem.modifierGroups) {
                                    for (int modifierElemIndex2 = 0; modifierElemIndex2 < modifierGroup2.getModifierItems().size(); modifierElemIndex2++) {
                                        if (modifierGroup2.getModifierItems().get(modifierElemIndex2).getAttributes().isSelected()) {
                                            if (!isFirst) {
                                                stringBuilder.append(", ");
                                            } else {
                                                isFirst = false;
                                            }

                                            stringBuilder.append(modifierGroup2.getModifierItems().get(modifierElemIndex2).getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "(" + StringUtils2.localizeDigits(String.valueOf(modifierGroup2.getModifierItems().get(modifierElemIndex2).getAttributes().getQuantity())) + ")");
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
        // The modifier line is hidden when no entry was appended, so rows without choices take no
        // space.
        if (stringBuilder.toString().length() > 0) {
            modifierItem.modifierItems.setText(stringBuilder.toString());
            modifierItem.modifierItems.setVisibility(View.VISIBLE);
        } else {
            modifierItem.modifierItems.setVisibility(View.GONE);
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        int i = 0;
        // Only unselected ingredients are named, after the translated "remove" label with its
        // colon stripped. A separator follows every named ingredient except the list's last one,
        // judged by its position among all ingredients.
        if (menuItem.getIngredients().size() > 0) {
            stringBuilder2.append(SessionCache.getInstance().translate("remove").replace(":", "") + " ");
            for (Ingredient ingredient : menuItem.getIngredients()) {
                if (!ingredient.getAttributes().isSelected()) {
                    i++;
                    stringBuilder2.append(ingredient.getAttributes().getName());
                    if (menuItem.getIngredients().indexOf(ingredient) != menuItem.getIngredients().size() - 1) {
                        stringBuilder2.append(", ");
                    }
                }
            }
        }
        // i counts the named ingredients. When none are unselected the view is hidden, even though
        // the label was appended.
        if (i > 0) {
            modifierItem.ingredients.setText(stringBuilder2.toString());
            modifierItem.ingredients.setVisibility(View.VISIBLE);
        } else {
            modifierItem.ingredients.setVisibility(View.GONE);
        }
    }

    /**
     * Local estimate of the payable amount, built from the promotion discount, the delivery
     * charge, VAT and loyalty points, each clamped at zero. As side effects it overwrites the
     * orderType field and calls view.showVat every time it runs.
     */
    public final double calculateTotal() {
        double subtotal = calculateSubtotal();
        double discount = 0.0;
        Promotion promotion;
        boolean deliveryPromo = false;
        // A discount applies only when both a campaign and a promotion are in session. Example:
        // type "percentage" with value 10 on a subtotal of 100 gives 10. With a maximum of 5 it is
        // capped to 5, while a maximum of null or -1 means no cap. Other discount types leave the
        // discount at 0.
        if (SessionCache.getInstance().getCampaign() != null && SessionCache.getInstance().getPromotion() != null) {
            promotion = SessionCache.getInstance().getPromotion();
            if (promotion.getAttributes().getType().equalsIgnoreCase("discount")) {
                if (promotion.getAttributes().getDiscountType().equalsIgnoreCase("fixed")) {
                    discount = promotion.getAttributes().getDiscountValue();
                } else if (promotion.getAttributes().getDiscountType().equalsIgnoreCase("percentage")) {
                    discount = (promotion.getAttributes().getDiscountValue() / 100) * subtotal;
                    if (promotion.getAttributes().getDiscountMax() != null && promotion.getAttributes().getDiscountMax() != -1 && discount > promotion.getAttributes().getDiscountMax()) {
                        discount = promotion.getAttributes().getDiscountMax();
                    }
                }
            } else {
                // Check if promotion type is delivery
                Campaign campaign = SessionCache.getInstance().getCampaign();
                // This reads the campaign's own promotion, not the session promotion. A "delivery"
                // type zeroes the delivery charge further down.
                if (campaign != null && !campaign.getPromotion().getAttributes().getType().equalsIgnoreCase("item") && campaign.getPromotion().getAttributes().getType().equalsIgnoreCase("delivery")) {
                    deliveryPromo = true;
                }
            }
        }

        Concept concept = SessionCache.getInstance().getConcept();
        orderType = SessionCache.getInstance().getOrderType();
        double deliveryCharge = 0.0;
        // A null order type is treated as delivery. Example: threshold 50 and subtotal 60 switch
        // the charge to the special delivery price. A threshold of 0 turns the switch off.
        if (orderType != null && orderType != OrderType.DELIVERY) {
            deliveryCharge = 0.0;
        } else {
            deliveryCharge = concept.getDeliveryCharge();
            try {
                if (concept.getMinimumOrderAmountFreeDelivery() != 0 && subtotal >= concept.getMinimumOrderAmountFreeDelivery()) {
                    deliveryCharge = concept.getSpecialDeliveryPrice();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (deliveryPromo) {
            deliveryCharge = 0.0;
        }

        double subtotalAfterDiscount = subtotal - discount;
        if (subtotalAfterDiscount < 0.0d) {
            subtotalAfterDiscount = 0.0d;
        }
        double vatIncluded = 0.0d;
        double vatExcluded = 0.0d;
        // Any VAT type other than "exclusive", null included, is treated as already inside prices.
        // Example at 15%: with 95 after discount and 10 delivery, inclusive VAT is 105 − 105 /
        // 1.15 ≈ 13.70. Exclusive VAT is 0.15 × 105 = 15.75.
        if (concept.getVatType() == null || !concept.getVatType().equalsIgnoreCase("exclusive")) {
            vatIncluded = ((subtotalAfterDiscount + deliveryCharge) - ((subtotalAfterDiscount + deliveryCharge) / (1.0d + (concept.getVatRate() / 100.0d)))) + 0.0d;
        } else {
            vatExcluded = concept.getVatRate() / 100.0d * (subtotalAfterDiscount + deliveryCharge);
            vatIncluded = (concept.getVatRate() / 100.0d * (subtotalAfterDiscount + deliveryCharge)) + 0.0d;
        }
        // Only exclusive VAT raises the total; in the example above, 105 + 15.75 = 120.75.
        double totalAfterVat = subtotalAfterDiscount + deliveryCharge + vatExcluded + 0.0d + 0.0d;
        if (this.loyaltyPoints > 0) {
            // Example: 250 points with a point conversion of "25" deducts 10.0. The cap is the
            // undiscounted calculateSubtotal(), not the discounted amount. A non-numeric
            // conversion string makes parseDouble throw NumberFormatException.
            totalAfterVat -= Math.min(this.loyaltyPoints / Double.parseDouble(SessionStore.getInstance().getLoyalty().getAttributes().getPointConversion()), calculateSubtotal());
        }
        if (totalAfterVat < 0.0d) {
            totalAfterVat = 0.0d;
        }
        if (vatIncluded <= 0) {
            vatIncluded = 0.0;
        }
        // The flag is true only for "inclusive". A null VAT type still gets the inclusive-style
        // amount computed above, but is reported with the flag false.
        boolean isVatInclusive = concept.getVatType() != null && concept.getVatType().equalsIgnoreCase("inclusive");
        if (concept.getVatType() != null) {
            isVatInclusive = concept.getVatType().equalsIgnoreCase("inclusive");
        }
        view.showVat(isVatInclusive, StringUtils2.formatPrice(vatIncluded));
        // Formatting with Locale.ENGLISH guarantees a '.' decimal separator that parseDouble
        // accepts. Example: 120.746 becomes "120.75" and then 120.75.
        return Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", totalAfterVat));
    }

    /**
     * reloadCart runs first, so any pending loyalty transaction is cancelled before the session
     * cart is cleared. The upsell scan then walks the menuItems field built earlier.
     */
    @Override
    public final void checkout() {
        reloadCart();
        SessionCache.getInstance().clearCart();
        ArrayList<MenuItem> upsellItems = new ArrayList();
        for (MenuItem item : menuItems) {
            if (item.getAttributes().isUpsell()) {
                upsellItems.add(item);
            }
        }

        if (upsellItems.size() > 0) {
            JsonObject orderObject = new JsonObject();
            JsonArray upsellItemsArray = new JsonArray();
            double upsellValue = 0;
            for (MenuItem item : upsellItems) {
                JsonObject itemObject = new JsonObject();
                itemObject.addProperty("id", Integer.valueOf(item.getId()));
                // The quantity sent is the smaller of the upsell and line quantities, matching
                // what calculateItemTotal(true, item) prices. Example: upsell 2 and quantity 3
                // send 2 and add 2 × base to value.
                itemObject.addProperty("quantity", Math.min(item.getAttributes().getUpsellQuantity(), item.getAttributes().getQuantity()));
                upsellValue += calculateItemTotal(true, item);
                upsellItemsArray.add(itemObject);

            }
            orderObject.addProperty("value", upsellValue);
            orderObject.add("items", upsellItemsArray);
            OrdersService orderService = ServiceLocator.instance.create(OrdersService.class);
            String orderId = this.orderId;
            PaymentRefreshCallback callback = new PaymentRefreshCallback(this);
            orderService.postOrderUpsells(ApiEndpoints.instance.jsonHeaders(), orderId, orderObject).enqueue(new CallbackAdapter(callback));

        } else {
            // With no upsell lines the flow ends here: the rating flag is set, the order type is
            // refreshed and the confirmation is shown for orderId.
            SessionCache.getInstance().setOrderRatings(true);
            this.orderType = SessionCache.getInstance().getOrderType();
            view.showOrderConfirmation(this.orderId);
        }

    }

    /**
     * Only the field changes; totals are not recalculated until calculateTotal or createOrder runs
     * again.
     */
    @Override
    public final void clearLoyaltyPoints() {
        this.loyaltyPoints = 0;
    }

    /**
     * Two-step flow. The calculation request is sent with a payload built with isScissor true from
     * local prices. Its success stores the server figures and, when goNext is set, posts the order
     * itself. points is stored first so calculateTotal and isPaidByPoints see it while the request
     * is pending.
     */
    @Override
    public final void createOrder(boolean goNext, Store store, String scheduleTime, int points) {
        this.loyaltyPoints = points;

        ApiClient2.getInstance().calculateOrder(buildOrderPayload(true, store, scheduleTime, points).first, new ApiCallback() {
            @Override
            public final void onError(Object obj) {
                ErrorLogger.log(obj);
                if (obj instanceof JSONObject) {
                    try {
                        JSONObject jSONObject = (JSONObject) obj;
                        // Handling by shape. A "messages" object gathers every string array into
                        // validation errors. When "messages" is present but not an object, an
                        // "error" array's first "detail" is shown, or else the generic message.
                        // When "messages" is present but is neither, and there is no "error",
                        // nothing is shown.
                        if (jSONObject.has("messages") && !jSONObject.isNull("messages")) {
                            Object obj2 = jSONObject.get("messages");
                            if (obj2 instanceof JSONObject) {
                                JSONObject jSONObject2 = (JSONObject) obj2;
                                ArrayList arrayList = new ArrayList();
                                Iterator<String> keys = jSONObject2.keys();
                                while (keys.hasNext()) {
                                    String next = keys.next();
                                    if (jSONObject2.get(next) instanceof JSONArray) {
                                        JSONArray jSONArray = (JSONArray) jSONObject2.get(next);
                                        // Each array is read back as a list of strings through
                                        // StringListTypeToken; values under other keys that are
                                        // not arrays are skipped.
                                        arrayList.addAll((List) MiscUtils.createGson().fromJson(jSONArray.toString(), new StringListTypeToken().getType()));
                                    }
                                }
                                OrderSummaryPresenter.this.view.showValidationErrors(arrayList);
                            } else if (jSONObject.has("error") && !jSONObject.isNull("error")) {
                                JSONArray optJSONArray = jSONObject.optJSONArray("error");
                                String translate = SessionCache.getInstance().translate("an_error_occurred");
                                if (optJSONArray != null && optJSONArray.length() > 0) {
                                    JSONObject jSONObject3 = optJSONArray.getJSONObject(0);
                                    if (jSONObject3.has("detail") && !jSONObject3.isNull("detail")) {
                                        translate = jSONObject3.getString("detail");
                                    }
                                }
                                OrderSummaryPresenter.this.view.showError(translate);
                            }
                        } else {
                            OrderSummaryPresenter.this.view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        OrderSummaryPresenter.this.view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                    }
                } else {
                    OrderSummaryPresenter.this.view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                }
            }

            @Override
            public final void onSuccess(Object response) {
                try {
                    // A response that is not a JSONObject throws ClassCastException. The catch
                    // below prints it, and the view gets no update.
                    JSONObject jsonResponse = (JSONObject) response;
                    OrderData parsedResponse = OrderData.parse(jsonResponse);
                    if (jsonResponse.has("loyalty-points-earnable")) {
                        OrderSummaryPresenter.this.loyaltyPointsEarnable = jsonResponse.getInt("loyalty-points-earnable");
                    }
                    // These fields must be set before the second buildOrderPayload call, because
                    // its isScissor false path reads subtotal, discount, deliveryCharge and total
                    // from them.
                    OrderSummaryPresenter.this.subtotal = parsedResponse.getSubtotal();
                    OrderSummaryPresenter.this.discount = parsedResponse.getDiscount();
                    OrderSummaryPresenter.this.roundAmount = parsedResponse.getRound();
                    OrderSummaryPresenter.this.deliveryCharge = parsedResponse.getDeliverCharge();
                    OrderSummaryPresenter.this.vatAmount = parsedResponse.getVatAmount();
                    OrderSummaryPresenter.this.total = parsedResponse.getTotal();

                    if (jsonResponse.has("loyalty")) {
                        JSONObject loyalty = jsonResponse.getJSONObject("loyalty");
                        if (loyalty.has("amount")) {
                            SessionCache.getInstance().setDorvivexTransactionAmount(loyalty.getDouble("amount"));
                        }
                    }
                    // Example: 250 points with conversion "25" gives a points value of 10.0 for
                    // the summary; zero or negative points give 0.
                    double pointsValue = points > 0 ? (double) points / Double.parseDouble(SessionStore.getInstance().getLoyalty().getAttributes().getPointConversion()) : 0d;

                    OrderSummaryPresenter.this.view.showOrderSummary(OrderSummaryPresenter.this.subtotal, parsedResponse.getDiscountDisplay(), OrderSummaryPresenter.this.total, OrderSummaryPresenter.this.deliveryCharge, pointsValue, points, parsedResponse.getCharges());
                    // An "error" value in a successful response is shown, and no order is created,
                    // even when goNext is true.
                    if (jsonResponse.has("error") && !jsonResponse.isNull("error")) {
                        OrderSummaryPresenter.this.view.showError(jsonResponse.getString("error"));
                    } else if (goNext) {
                        // The body posted to createOrder is the calculation response with its
                        // payment amount replaced by the server total. The freshly built payload
                        // pair and that body are both handed to PaymentResultCallback.
                        Pair<JsonObject, HashMap<String, String>> buildOrderPayload = OrderSummaryPresenter.this.buildOrderPayload(false, store, scheduleTime, points);
                        JsonObject fromJson2 = MiscUtils.createGson().fromJson(response.toString(), JsonObject.class);
                        if (fromJson2.has("payment")) {
                            fromJson2.getAsJsonObject("payment").addProperty("amount", Double.valueOf(OrderSummaryPresenter.this.total));
                        }
                        OrdersService ordersService = ServiceLocator.instance.create(OrdersService.class);
                        PaymentResultCallback appConfig = new PaymentResultCallback(OrderSummaryPresenter.this, buildOrderPayload, store, fromJson2);
                        ordersService.createOrder(ApiEndpoints.instance.jsonHeaders(), fromJson2).enqueue(new CallbackAdapter(appConfig));
                    }
                    // Stored whether or not goNext was set, but only when no earlier step in this
                    // block threw.
                    OrderSummaryPresenter.this.orderJson = (JsonObject) new JsonParser().parse(response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the order request body plus a flat string map. With isScissor true, every figure is
     * computed locally and promo lines are left out, as for the calculation request. With false,
     * the subtotal, discount, delivery charge and total come from the fields that createOrder
     * stored.
     */
    public final Pair<JsonObject, HashMap<String, String>> buildOrderPayload(boolean isScissor, Store store, String selectedTime, int loyaltyPoints) {
        String branchUiD;
        HashMap<String, String> orderData = new HashMap<>();
        Customer customer = SessionStore.getInstance().getCustomer();
        Concept concept = SessionCache.getInstance().getConcept();
        // menuItems is rebuilt here as in the constructor, so each call also changes what
        // getItemCount and bindMenuItemView see.
        this.menuItems = SessionCache.getInstance().getCartMenuItems();
        this.itemsList = SessionCache.getInstance().getCartMenuItems();
        try {
            if (SessionCache.getInstance().getCouponMenuItem() != null) {
                MenuItem promoItem = SessionCache.getInstance().getCouponMenuItem();
                promoItem.setPromo(true);
                this.menuItems.add(promoItem);
            }
            if (SessionCache.getInstance().getCampaignPromotionMenuItem() != null) {
                MenuItem promoItem2 = SessionCache.getInstance().getCampaignPromotionMenuItem();
                promoItem2.setPromo(true);
                this.menuItems.add(promoItem2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        double userSubtotal = calculateSubtotal();
        if (!isScissor) {
            userSubtotal = this.subtotal;
        }

        // The delivery charge is replaced by the stored server charge on the second pass and set
        // to 0 further down for every order type except delivery.
        double userDeliveryCharge;
        userDeliveryCharge = concept.getDeliveryCharge();
        try {
            if (concept.getMinimumOrderAmountFreeDelivery() != 0 && userSubtotal >= concept.getMinimumOrderAmountFreeDelivery()) {
                userDeliveryCharge = concept.getSpecialDeliveryPrice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isScissor) {
            userDeliveryCharge = this.deliveryCharge;
        }

        JsonObject postFormObject = new JsonObject();
        if (customer.getId() != null) {
            postFormObject.addProperty("customer", customer.getId());
        }
        if (selectedTime != null) {
            postFormObject.addProperty("scheduled-time", selectedTime);
        }
        // The loyalty object carries a fixed provider key and the current transaction id.
        if (this.transactionId != null && !this.transactionId.isEmpty()) {
            JsonObject loyalty = new JsonObject();
            loyalty.addProperty("provider", "alrajhi");
            loyalty.addProperty("transaction-id", this.transactionId);
            postFormObject.add("loyalty", loyalty);
        }
        if (loyaltyPoints > 0) {
            postFormObject.addProperty("points", loyaltyPoints);
        }
        postFormObject.addProperty("source", "Android");
        postFormObject.addProperty("notes", SessionCache.getInstance().getCartNotes());
        postFormObject.addProperty("subtotal", Double.valueOf(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", userSubtotal))));
        if (SessionCache.getInstance().getCouponCode() != null) {
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(SessionCache.getInstance().getCouponCode());
            postFormObject.add("coupons", jsonArray);
        }
        if (!(SessionCache.getInstance().getCampaign() == null || SessionCache.getInstance().getPromotion() == null)) {
            postFormObject.addProperty("campaign-id", SessionCache.getInstance().getCampaign().getId());
        }
        // With isScissor true, userDiscount is 0, so any non-negative subtotal sets userSubtotal
        // to 0 and "discount" is sent as 0.00. With false, for example subtotal 100 and discount
        // 10, 90 goes into the total and "discount" is 10.00.
        double userDiscount = isScissor ? 0.0d : this.discount;
        double subtotalAfterDiscount = userSubtotal - userDiscount;
        if (subtotalAfterDiscount < 0.0d) {
            subtotalAfterDiscount = 0.0d;
        } else {
            userSubtotal = userDiscount;
        }

        postFormObject.addProperty("discount", Double.valueOf(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", !isScissor ? this.discount : userSubtotal))));
        // round is sent only on the first pass, taken from the previous calculation or 0.0 if none
        // has run.
        if (isScissor) {
            postFormObject.addProperty("round", Double.valueOf(this.roundAmount));
        }


        // Java's switch on an enum throws NullPointerException when getOrderType() returns null.
        switch (SessionCache.getInstance().getOrderType()) {
            case PICKUP:
                // Pickup is sent as "to-go" when the application also offers dine-in, and as
                // "pickup" otherwise.
                if (SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DINE_IN)) {
                    postFormObject.addProperty("type", "to-go");
                } else {
                    postFormObject.addProperty("type", "pickup");
                }

                if (store != null) {
                    branchUiD = store.getId();
                    postFormObject.addProperty("location", branchUiD);
                }
                userDeliveryCharge = 0.0d;
                break;
            case DINE_IN:
                postFormObject.addProperty("type", "eat-in");
                // Location and table label are both sent only when a store was passed in.
                if (store != null) {
                    postFormObject.addProperty("location", store.getId());
                    branchUiD = SessionCache.getInstance().getDineInTableNumber();
                    postFormObject.addProperty("table-label", branchUiD);
                }
                userDeliveryCharge = 0.0d;
                break;

            case DELIVERY:
                postFormObject.addProperty("type", "deliver");
                Address userAddress = SessionCache.getInstance().getOrderAddress();
                if (userAddress != null) {
                    postFormObject.addProperty("address", userAddress.getId());
                    break;
                }
                break;

            case ELVETRO:
                // The store argument only gates this branch; the id sent is taken from the
                // session's selected store.
                if (store != null) {
                    postFormObject.addProperty("location", SessionCache.getInstance().getSelectedStore().getId());

                }
                if (SessionCache.getInstance().getSelectedCar() != null) {
                    postFormObject.addProperty("car-id", SessionCache.getInstance().getSelectedCar().id);
                }
                postFormObject.addProperty("type", "elvetro");
                userDeliveryCharge = 0.0d;
                break;
            default:
                break;
        }


        if (concept.getVatType() != null && concept.getVatType().equalsIgnoreCase("exclusive") && this.vatAmount > 0) {
            postFormObject.addProperty("vat-amount", Double.valueOf(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", this.vatAmount))));
        }
        // Example: 90 after discount, 5 delivery and 13.50 exclusive VAT give 108.50. A negative
        // sum becomes 0, and the second pass replaces it with the stored server total.
        double userTotal = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", (subtotalAfterDiscount + userDeliveryCharge + (postFormObject.has("vat-amount") ? this.vatAmount : 0.0d) + 0.0d) - 0.0d));
        if (userTotal < 0.0d) {
            userTotal = 0.0d;
        }
        if (!isScissor) {
            userTotal = this.total;
        }
        postFormObject.addProperty("total", Double.valueOf(userTotal));

        // An order covered entirely by points is marked as cash, so the payment object below gets
        // built.
        if (this.isPaidByPoints()) {
            SessionCache.getInstance().setOrderPayment(PaymentType.CASH);
        }
        // NONE and CARD never get a payment object. Any other type is sent only if the application
        // allows it for the current order type; otherwise the session selection is reset to NONE.
        if (!(SessionCache.getInstance().getOrderPayment() == PaymentType.NONE || SessionCache.getInstance().getOrderPayment() == PaymentType.CARD)) {
            PaymentType paymentType = SessionCache.getInstance().getOrderPayment();
            if ((SessionCache.getInstance().getOrderType() == OrderType.DELIVERY ? SessionCache.getInstance().getApplication().getAttributes().getDeliverPaymentTypes() : SessionCache.getInstance().getApplication().getAttributes().getPickupPaymentTypes()).contains(paymentType)) {
                JsonObject payment = new JsonObject();
                payment.addProperty("method", SessionCache.getInstance().getOrderPayment().getValue());
                payment.addProperty("amount", Double.valueOf(userTotal));
                payment.addProperty("cash-presented", Double.valueOf(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", this.cashPresented))));
                postFormObject.add("payment", payment);
            } else {
                SessionCache.getInstance().setOrderPayment(PaymentType.NONE);
            }
        }
        JsonArray items = new JsonArray();
        String str = null;
        if (SessionCache.getInstance().getSelectedStore() != null) {
            str = b_2.f();
        }

        for (MenuItem menuItem : this.menuItems) {
            // orderData.put overwrites by key, so once the loop ends the map holds only the last
            // item, modifier and ingredient written.
            if (!isScissor || !menuItem.isPromo()) {
                orderData.put("Item Name", menuItem.getAttributes().getName());
                orderData.put("Item Quantity", String.valueOf(menuItem.getAttributes().getQuantity()));
                JsonObject jsonObject = new JsonObject();
                JsonArray modifiers = new JsonArray();
                JsonArray ingredients = new JsonArray();
                double quantity = menuItem.getPrice(str);
                jsonObject.addProperty("id", menuItem.getId());
                jsonObject.addProperty("price", Double.valueOf(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", quantity))));
                jsonObject.addProperty("quantity", menuItem.getAttributes().getQuantity());
                jsonObject.addProperty("is-reorder", menuItem.getAttributes().isReorder());
                jsonObject.addProperty("is-promotion", menuItem.isPromo());
                jsonObject.addProperty("notes", menuItem.getAttributes().getNotes());
                // index ends at the last selected size and chooses the combo entry read further
                // down.
                int index = 0;
                int position = 0;
                for (ModifierItem size : menuItem.getSizes().getModifierItems()) {
                    if (size.getAttributes().isSelected()) {
                        JsonObject modifierObject = new JsonObject();
                        // adds the id and tells whether the modifier is charged at zero
                        boolean isFree = android.support.v4.media.e.k(size, modifierObject, "id", menuItem);
                        // The price is 0.0 when e.k returns true; otherwise it is d_2.d(size)
                        // rounded to two decimals with an English locale.
                        b_2.d(isFree ? 0.0d : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", d_2.d(size))), modifierObject, "price", size, "quantity");
                        modifiers.add(modifierObject);
                        orderData.put("Modifier Name", size.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                        orderData.put("Modifier Quantity", String.valueOf(size.getAttributes().getQuantity()));
                        index = position;
                    }
                    position++;
                }
                Iterator beverages = m_2.j(menuItem);
                while (beverages.hasNext()) {
                    ModifierItem beverage = (ModifierItem) beverages.next();
                    if (beverage.getAttributes().isSelected()) {
                        JsonObject modifierObject = new JsonObject();
                        boolean isFree = android.support.v4.media.e.k(beverage, modifierObject, "id", menuItem);
                        b_2.d(isFree ? 0.0d : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", d_2.d(beverage))), modifierObject, "price", beverage, "quantity");
                        modifiers.add(modifierObject);
                        orderData.put("Modifier Name", beverage.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                        orderData.put("Modifier Quantity", String.valueOf(beverage.getAttributes().getQuantity()));
                    }
                }
                Iterator sides = android.support.v4.media.a_2.f(menuItem);
                while (sides.hasNext()) {
                    ModifierItem side = (ModifierItem) sides.next();
                    if (side.getAttributes().isSelected()) {
                        JsonObject modifierObject = new JsonObject();
                        boolean isFree = android.support.v4.media.e.k(side, modifierObject, "id", menuItem);
                        b_2.d(isFree ? 0.0d : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", d_2.d(side))), modifierObject, "price", side, "quantity");
                        modifiers.add(modifierObject);
                        orderData.put("Modifier Name", side.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                        orderData.put("Modifier Quantity", String.valueOf(side.getAttributes().getQuantity()));
                    }
                }

                for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
                    VisibilityConfig visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig();
                    if (visibilityConfig == null || visibilityConfig.getInitialValue() == null || !visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                        int modifiersFreeModifyCounter = 0;
                        for (ModifierItem modifierElem : modifierGroup.getModifierItems()) {
                            if (modifierElem.getAttributes().isSelected()) {
                                JsonObject freeItem;
                                JsonObject freeItem2;
                                // A selected modifier in a group that still has free allowance is
                                // split into a free part and a charged part.
                                if (modifierGroup.getAttributes().getFreeModifiersCount() > 0 && modifiersFreeModifyCounter < modifierGroup.getAttributes().getFreeModifiersCount()) {
                                    int freeItemsCountTmp = i_2.a(modifierElem, modifiersFreeModifyCounter);
                                    // Here `<=` keeps an exact fit entirely free, and
                                    // calculateItemTotal charges nothing for that case either.
                                    if (freeItemsCountTmp <= modifierGroup.getAttributes().getFreeModifiersCount()) {
                                        modifiersFreeModifyCounter = i_2.a(modifierElem, modifiersFreeModifyCounter);
                                        freeItem = new JsonObject();
                                        freeItem.addProperty("id", modifierElem.getId());
                                        freeItem.addProperty("price", Integer.valueOf(0));
                                        freeItem.addProperty("quantity", Integer.valueOf(modifierElem.getAttributes().getQuantity()));
                                        freeItem2 = null;
                                    } else {
                                        int freeItemsCount = modifierGroup.getAttributes().getFreeModifiersCount();
                                        JsonObject freeModifierItem = new JsonObject();
                                        freeModifierItem.addProperty("id", modifierElem.getId());
                                        freeModifierItem.addProperty("price", Integer.valueOf(0));
                                        // Example: allowance 2, quantity 3, freeItemsCountTmp 3.
                                        // The free entry gets quantity 3 − (3 − 2) = 2 at price 0,
                                        // and the charged entry gets quantity 3 − 2 = 1.
                                        freeModifierItem.addProperty("quantity", Integer.valueOf(modifierElem.getAttributes().getQuantity() - (freeItemsCountTmp - modifierGroup.getAttributes().getFreeModifiersCount())));

                                        JsonObject modItemTo = new JsonObject();
                                        double modItemPrice = android.support.v4.media.e.k(modifierElem, modItemTo, "id", menuItem) ? 0.0d : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", d_2.d(modifierElem)));
                                        modItemTo.addProperty("price", Double.valueOf(modItemPrice));
                                        modItemTo.addProperty("quantity", Integer.valueOf(freeItemsCountTmp - modifierGroup.getAttributes().getFreeModifiersCount()));
                                        modifiersFreeModifyCounter = freeItemsCount;
                                        freeItem = freeModifierItem;
                                        freeItem2 = modItemTo;
                                    }
                                } else {
                                    JsonObject modItem = new JsonObject();
                                    b_2.d(android.support.v4.media.e.k(modifierElem, modItem, "id", menuItem) ? 0.0d : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", d_2.d(modifierElem))), modItem, "price", modifierElem, "quantity");
                                    freeItem = null;
                                    freeItem2 = modItem;
                                }

                                if (freeItem != null) {
                                    modifiers.add(freeItem);
                                }

                                if (freeItem2 != null) {
                                    modifiers.add(freeItem2);
                                }

                                orderData.put("Modifier Name", modifierElem.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                                orderData.put("Modifier Quantity", String.valueOf(modifierElem.getAttributes().getQuantity()));
                            }
                        }
                    }
                }
                // Top-level modifier items are sent with their prices, although calculateItemTotal
                // does not include them.
                for (ModifierItem modifierElem : menuItem.getModifierItems()) {
                    if (!modifierElem.getAttributes().isSelected()) {
                        continue;
                    }
                    JsonObject modifierObject = new JsonObject();
                    b_2.d(android.support.v4.media.e.k(modifierElem, modifierObject, "id", menuItem) ? 0.0d : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", d_2.d(modifierElem))), modifierObject, "price", modifierElem, "quantity");
                    modifiers.add(modifierObject);

                    orderData.put("Modifier Name", modifierElem.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                    orderData.put("Modifier Quantity", String.valueOf(modifierElem.getAttributes().getQuantity()));
                }
                for (Ingredient ingredient : menuItem.getIngredients()) {
                    // Only unselected ingredients are sent. Their price is 0 on promo lines and
                    // the rounded ingredient price otherwise.
                    if (!ingredient.getAttributes().isSelected()) {
                        JsonObject ingredientObject = new JsonObject();
                        ingredientObject.addProperty("id", ingredient.getId());
                        ingredientObject.addProperty("price", Double.valueOf(menuItem.isPromo() ? 0.0d : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", ingredient.getAttributes().getPrice()))));
                        ingredientObject.addProperty("quantity", ingredient.getAttributes().getQuantity());
                        ingredients.add(ingredientObject);

                        orderData.put("Ingredient Name", ingredient.getAttributes().getName());
                        orderData.put("Ingredient Quantity", String.valueOf(ingredient.getAttributes().getQuantity()));
                    }
                }
                try {
                    // Each selected component is sent with quantity 1, an empty ingredients array
                    // and its selected modifiers. On an exception the line keeps its other fields
                    // but has no "combo-items".
                    if (menuItem.isCombo) {
                        JsonArray comboItems = new JsonArray();
                        for (MenuItemComponents menuItemComponent : menuItem.combo.get(index).components) {
                            for (ComponentModifierItem componentModifierItem : menuItemComponent.items) {
                                if (componentModifierItem.selected) {
                                    JsonObject comboItem = new JsonObject();
                                    comboItem.addProperty("id", componentModifierItem.id);
                                    comboItem.addProperty("price", Double.valueOf(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", componentModifierItem.price))));
                                    comboItem.addProperty("quantity", Integer.valueOf(1));
                                    comboItem.add("ingredients", new JsonArray());
                                    JsonArray comboItemModifiers = new JsonArray();
                                    comboItems.add(comboItem);
                                    if (!componentModifierItem.modifierGroups.isEmpty()) {
                                        for (ModifierGroup modifierGroup : componentModifierItem.modifierGroups) {
                                            for (int modifierElemIndex = 0; modifierElemIndex < modifierGroup.getModifierItems().size(); modifierElemIndex++) {
                                                if (modifierGroup.getModifierItems().get(modifierElemIndex).getAttributes().isSelected()) {
                                                    JsonObject comboItemModifier = new JsonObject();
                                                    comboItemModifier.addProperty("id", modifierGroup.getModifierItems().get(modifierElemIndex).getId());
                                                    comboItemModifier.addProperty("price", Double.valueOf(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", modifierGroup.getModifierItems().get(modifierElemIndex).getAttributes().getPrice()))));
                                                    comboItemModifier.addProperty("quantity", modifierGroup.getModifierItems().get(modifierElemIndex).getAttributes().getQuantity());
                                                    comboItemModifiers.add(comboItemModifier);
                                                }
                                            }
                                        }
                                    }
                                    comboItem.add("modifiers", comboItemModifiers);
                                }
                            }
                        }
                        jsonObject.add("combo-items", comboItems);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                jsonObject.add("ingredients", ingredients);
                jsonObject.add("modifiers", modifiers);
                items.add(jsonObject);

            }
        }
        postFormObject.add("items", items);

        return new Pair<>(postFormObject, orderData);
    }

    /**
     * Uses the store field, which start and prepareOrder fill; a null store throws
     * NullPointerException. Longitude is passed before latitude. Errors are ignored, and parse
     * failures are only printed.
     */
    @Override
    public final void fetchPrayerTimes() {
        ServiceClient manager = new ServiceClient(2);
        String longitude = String.valueOf(this.store.getAttributes().getLng());
        String latitude = String.valueOf(this.store.getAttributes().getLat());
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    PrayerTime aladhanWrapper = MiscUtils.createGson().fromJson(obj.toString(), PrayerTime.class);
                    OrderSummaryPresenter.this.view.showPrayerTime(aladhanWrapper);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object obj) {
            }
        };
        manager.execute(((PrayerTimesService) manager.service).getPrayerTimes(ApiEndpoints.instance.jsonHeaders(), longitude, latitude), callback);
    }

    /**
     * orderJson is null until createOrder's success callback runs, and calling toString on null
     * throws NullPointerException.
     */
    @Override
    public final String getOrderJson() {
        return this.orderJson.toString();
    }

    @Override
    public final boolean hasTransactionId() {
        return this.transactionId != null && !this.transactionId.isEmpty();
    }

    /**
     * Loads loyalty settings into SessionStore; calculateTotal and createOrder need these for the
     * point conversion.
     */
    @Override
    public final void getLoyalty() {
        ApiClient.getInstance().fetchLoyalty(b_2.a(), new ApiCallback() {
            @Override
            public final void onError(Object obj) {
                ErrorLogger.log(obj);
                if (obj instanceof JSONObject) {
                    try {
                        Object obj2 = ((JSONObject) obj).get("error");
                        SessionCache.getInstance().translate("an_error_occurred");
                        if (obj2 instanceof JSONObject) {
                            ((JSONObject) obj2).getString("detail");
                        } else if (obj2 instanceof JSONArray) {
                            ((JSONArray) obj2).getJSONObject(0).getString("detail");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void onSuccess(Object response) {
                try {
                    JSONObject jSONObject = new JSONObject(response.toString()).getJSONObject("data");
                    // Throws JSONException when "attributes" is missing, which routes the failure
                    // to onError before anything is stored.
                    jSONObject.getJSONObject("attributes");
                    SessionStore.getInstance().setLoyalty(MiscUtils.createGson().fromJson(jSONObject.toString(), Loyalty.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                }
                // setupViews runs whether parsing succeeded or not.
                OrderSummaryPresenter.this.view.setupViews();
            }
        });
    }

    @Override
    public final double getCashPresented() {
        return this.cashPresented;
    }

    @Override
    public final double getTotal() {
        return this.total;
    }

    @Override
    public final List<MenuItem> getMenuItems() {
        return this.menuItems;
    }

    /**
     * Maps the configured gateway key to a display label, with two keys sharing one label. Any key
     * not listed gives "Unknown", and a null key makes the string switch throw
     * NullPointerException.
     */
    @Override
    public final String getPaymentGatewayName() {
        String paymentGateway = SessionCache.getInstance().getApplication().getAttributes().getPaymentGateway();
        switch (paymentGateway) {
            case "tap":
                return "Tap";
            case "checkout":
                return "Checkout";
            case "foodics-online":
                return "Foodics Online";
            case "payfort":
                return "Payfort";
            case "money-hash":
            case "peldalio":
                return "Money Hash";

            default:
                return "Unknown";
        }
    }

    @Override
    public final double getDeliveryCharge() {
        return this.deliveryCharge;
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }

    /**
     * Reads the amount saved in preferences, defaulting to 0, and raises a negative value to 0.0.
     */
    @Override
    public final double getDorvivexAmount() {
        double amount = SessionCache.getInstance().prefs.getFloat("DorvivexTransactionAmount", 0f);
        if (amount < 0) {
            amount = 0.0;
        }

        return amount;
    }

    @Override
    public final void loadSettings() {
        ApiClient.getInstance().fetchSettings(b_2.a(), new SavedCardsCallback());
    }

    @Override
    public final void onRefresh() {
        reloadCart();
    }

    /**
     * The session record is reset and the field set to "" before the cancel request, so
     * hasTransactionId is false at once. A successful cancel recalculates the order without
     * creating it. A failed cancel is ignored, and the stored totals stay as they were.
     */
    public final void reloadCart() {
        String dorvivexId = SessionCache.getInstance().getDorvivexTransactionId();
        if (dorvivexId != null && !dorvivexId.isEmpty()) {
            SessionCache.getInstance().resetDorvivexTransaction();
            transactionId = "";
            ApiClient.getInstance().cancelLoyaltyTransaction(dorvivexId, new ApiCallback() {
                @Override
                public final void onError(Object obj) {
                }

                @Override
                public final void onSuccess(Object response) {
                    OrderSummaryPresenter.this.createOrder(false, SessionCache.getInstance().getSelectedStore(), null, OrderSummaryPresenter.this.loyaltyPoints);
                }
            });
        }
    }

    @Override
    public final void setCashPresented(double cashPresented) {
        this.cashPresented = cashPresented;
    }

    /**
     * The id is kept in the field and also passed to a_2.g under the same preference key that
     * reloadCart reads back through the session.
     */
    @Override
    public final void setTransactionId(String myTransactionId) {
        this.transactionId = myTransactionId;
        android.support.v4.media.a_2.g(SessionCache.getInstance().prefs, "DorvivexTransactionId", myTransactionId);
    }

    /**
     * transactionId is restored from the session before the view sets up translations and fonts,
     * and the store is captured last for fetchPrayerTimes.
     */
    @Override
    public final void start() {
        this.transactionId = SessionCache.getInstance().getDorvivexTransactionId();
        view.setupTranslations();
        view.setupFonts();
        this.store = SessionCache.getInstance().getSelectedStore();
    }

    /**
     * A substring check on the vendor string for the current order type; a null string throws
     * NullPointerException.
     */
    @Override
    public final boolean isAlrajhiPaymentAllowed() {

        String allowedPaymentVendors = SessionCache.getInstance().getOrderType() == OrderType.DELIVERY ? SessionCache.getInstance().getApplication().getAttributes().getAllowedPaymentsDeliver() : SessionCache.getInstance().getApplication().getAttributes().getAllowedPaymentsPickup();
        return allowedPaymentVendors.contains("alrajhi");
    }

    /**
     * Uses the total from the last server calculation. Example: 300 points and total 0.0 give
     * true, and the same points with total 4.5 give false.
     */
    @Override
    public final boolean isPaidByPoints() {
        return loyaltyPoints > 0 && total <= 0.0;
    }

    /**
     * Both a coupon and a campaign can be shown, one call each.
     */
    public final void displayAppliedPromotions() {
        if (SessionCache.getInstance().getCouponCode() != null) {
            String couponCode = SessionCache.getInstance().getCouponCode();
            String couponName = SessionCache.getInstance().getCouponName();
            view.showAppliedPromotion(couponCode, couponName);
        }
        if (SessionCache.getInstance().getCampaign() != null && SessionCache.getInstance().getPromotion() != null) {
            String campaignId = SessionCache.getInstance().getCampaign().getId();
            String campaignName = SessionCache.getInstance().getCampaign().getAttributes().getName();
            view.showAppliedPromotion(campaignId, campaignName);
        }
    }

    @Override
    public final String getOrderId() {
        return orderId;
    }

    /**
     * Cart lines are priced at their full quantity, and the coupon item through
     * calculateItemTotal. The campaign promotion item adds the campaign's configured item price
     * instead. A failure in the promo part is printed and keeps the cart sum.
     */
    @Override
    public final double calculateSubtotal() {
        double subtotal = 0.0;
        for (MenuItem item : SessionCache.getInstance().getCartMenuItems()) {
            subtotal += calculateItemTotal(false, item);
        }
        try {
            if (SessionCache.getInstance().getCouponMenuItem() != null) {
                subtotal += calculateItemTotal(false, SessionCache.getInstance().getCouponMenuItem());
            }
            if (SessionCache.getInstance().getCampaignPromotionMenuItem() != null) {
                subtotal += SessionCache.getInstance().getCampaign().getPromotion().getAttributes().getItemPrice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subtotal;
    }

    @Override
    public final void updatePaymentTypes() {
        Application app = SessionCache.getInstance().getApplication();
        ArrayList<PaymentType> availablePaymentTypes = new ArrayList();
        PaymentType selectedPaymentType = SessionCache.getInstance().getOrderPayment();
        // A zero total offers only cash. calculateTotal can run twice here, and each run calls
        // view.showVat again.
        if (calculateTotal() == 0.0) {
            availablePaymentTypes.add(PaymentType.CASH);
        } else {
            availablePaymentTypes.addAll(SessionCache.getInstance().getOrderType() == OrderType.DELIVERY ? app.getAttributes().getDeliverPaymentTypes() : app.getAttributes().getPickupPaymentTypes());
            double cashLimit = SessionCache.getInstance().getConcept().getMaximumOrderAmountCash();
            // Cash is dropped when a positive cash limit is exceeded. Example: limit 200 and total
            // 250 remove cash.
            if (cashLimit > 0 && calculateTotal() > cashLimit) {
                availablePaymentTypes.remove(PaymentType.CASH);
            }
        }
        // The current selection is moved to the front so the view lists it first.
        if (availablePaymentTypes.contains(selectedPaymentType)) {
            availablePaymentTypes.remove(selectedPaymentType);
            availablePaymentTypes.add(0, selectedPaymentType);
        }
        view.showPaymentTypes(availablePaymentTypes);
    }

    /**
     * Checks the scheduled time against a window that starts x minutes and ends y days after
     * currentTime. x defaults to 15 and y to 1 when configured as 0.
     */
    @Override
    public final void validateScheduledTime(Calendar currentTime, Calendar scheduledTime, boolean skipTimeSelect) {
        String message = "";
        int x = SessionCache.getInstance().getConcept().getDefaultScheduleDeliveryTime();
        int y = SessionCache.getInstance().getConcept().getMaxDaysAllowedInAdvanceOrder();

        if (x == 0) {
            x = 15;
        }

        if (y == 0) {
            y = 1;
        }

        Calendar myCalendar3 = Calendar.getInstance();
        myCalendar3.setTime(currentTime.getTime());
        myCalendar3.add(Calendar.MINUTE, x);
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(currentTime.getTime());
        maxDate.add(Calendar.DAY_OF_MONTH, y);
        // This changes the caller's scheduledTime: its seconds become 59.
        scheduledTime.set(Calendar.SECOND, 59);

        // Example: now 12:00 with x 15 sets the minimum at 12:15; 12:10:59 fails with "(x)"
        // replaced by 15.
        if (scheduledTime.before(myCalendar3) && !scheduledTime.equals(myCalendar3)) {
            int minimumLimitCheckFinal = x;
            message =  SessionCache.getInstance().translateWithDefault("minimum_scheduled_order", "Unable to process order, scheduled order is allowed minimum of (x) min from current time.").replace("(x)", "" + minimumLimitCheckFinal);

        } else if (scheduledTime.after(maxDate)) {
            // A one-day limit uses its own translation key, and longer limits fill "(x)" with the
            // number of days.
            if (y == 1) {
                message = SessionCache.getInstance().translate("scheduled_order_maximum");
            } else {
                int maximumLimitCheckFinal = y;


                message =  SessionCache.getInstance().translateWithDefault("maximum_scheduled_order", "Unable to process order, scheduled order is allowed maximum of (x) days from current time.").replace("(x)", "" + maximumLimitCheckFinal);

            }

        } else if (!skipTimeSelect) {
            view.showLoading();
            Calendar selectedTimeCal = Calendar.getInstance();
            selectedTimeCal.setTime(new Date());
            selectedTimeCal.add(Calendar.MINUTE, 15);
            selectedTimeCal.add(Calendar.SECOND, 30);
            String selectedTime;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

            selectedTime = ErrorLogger.encode(sdf.format(scheduledTime.getTime()));

            // An exact match with the minimum is sent as now plus 15 min 30 s; any other valid
            // time is sent formatted and passed through ErrorLogger.encode.
            validateStoreAndOrder(true, (scheduledTime.equals(myCalendar3) ? ErrorLogger.encode(sdf.format(selectedTimeCal.getTime())) : selectedTime));
            return;

        } else {

            // With skipTimeSelect set, a valid time is only reported to the view and no order
            // request is made.
            view.onScheduledTimeValid();
            return;
        }

        view.showScheduleError(message);
    }

    /**
     * Integer.parseInt throws NumberFormatException when orderId is null or not numeric, before
     * any request is sent. The server only has to answer; the paid flag alone decides whether
     * checkout runs.
     */
    @Override
    public final void verifyCardPayment(final boolean paid, String chargeId) {

        PaymentManager paymentManager = new PaymentManager();
        int id = Integer.parseInt(this.orderId);
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onError(Object obj) {

                LogUtils.logError("Sample - Order ID: " + OrderSummaryPresenter.this.orderId + " -> Verify Tap Error");

                if (obj instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) obj;
                    EventLogger.logOrder(LogLevel.ERROR, OrderSummaryPresenter.this.orderId, OrderSummaryPresenter.this.getPaymentGatewayName(), "Card Payment Failed (Reason: " + jsonObject + ")");
                } else {
                    EventLogger.logOrder(LogLevel.ERROR, OrderSummaryPresenter.this.orderId, OrderSummaryPresenter.this.getPaymentGatewayName(), "Card Payment Failed (Reason: Verify Tap Error)");
                }

                ErrorLogger.log(obj);
                OrderSummaryPresenter.this.view.onPaymentVerificationFailed();
            }

            @Override
            public void onSuccess(Object obj) {
                if (paid) {
                    LogUtils.logInfo("Sample - Order ID: " + OrderSummaryPresenter.this.orderId + " -> Verify Tap Success");

                    OrderSummaryPresenter.this.checkout();

                } else {
                    LogUtils.logError("Sample - Order ID: " + OrderSummaryPresenter.this.orderId + " -> Verify Tap Failed");
                    OrderSummaryPresenter.this.view.onPaymentVerificationFailed();
                }
            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order-id", Integer.valueOf(id));
        jsonObject.addProperty("charge-id", chargeId);
        paymentManager.execute(paymentManager.service.verifyTapPayment(ApiEndpoints.instance.jsonHeaders(), jsonObject), callback);
    }

    /**
     * Refreshes the order type and store fields from the session; fetchPrayerTimes depends on the
     * store.
     */
    @Override
    public final void prepareOrder() {
        this.orderType = SessionCache.getInstance().getOrderType();
        this.store = SessionCache.getInstance().getSelectedStore();
    }

    @Override
    public final boolean isLoyaltyApplied() {
        return this.loyaltyPoints > 0;
    }

    /**
     * True only when a transaction id is held and the stored amount is above zero.
     */
    @Override
    public final boolean isDorvivexApplied() {
        return hasTransactionId() && getDorvivexAmount() > 0;
    }

    /**
     * Example: subtotal 100, discount 10 and delivery 5 give 95, taken from the last server
     * calculation.
     */
    @Override
    public final double getRedeemableAmount() {
        return this.subtotal - this.discount + this.deliveryCharge;
    }

    /**
     * reloadCart runs first and empties the field, and then it is set to null.
     */
    @Override
    public final void clearDorvivex() {
        reloadCart();
        this.transactionId = null;
    }

    /**
     * Does nothing when no store is selected. Otherwise the store must be open for the current
     * order type, and delivery or pickup must still be enabled. Only then does createOrder run
     * with goNext true, sending the scheduled time only when goNext is set.
     */
    @Override
    public final void validateStoreAndOrder(boolean goNext, String scheduledTime) {
        if (SessionCache.getInstance().getSelectedStore() != null) {
            new RequestManager().checkStoreAvailability(b_2.f(), scheduledTime, new ApiCallback() {
                @Override
                public void onError(Object obj) {
                    ErrorLogger.log(obj);
                    OrderSummaryPresenter.this.view.showError(SessionCache.getInstance().translate("store_is_closed"));
                }

                @Override
                public void onSuccess(Object obj) {
                    try {
                        JSONObject jSONObject = ((JSONObject) obj).getJSONObject("data");
                        OrderType currentOrderType = SessionCache.getInstance().getOrderType();
                        Store store = Store.parseStore(jSONObject);
                        OrderSummaryView orderSummaryPresenter = OrderSummaryPresenter.this.view;
                        if (currentOrderType == OrderType.DELIVERY ? store.getAttributes().getOpenDeliver() : store.getAttributes().getOpenPickup()) {
                            if (SessionCache.getInstance().getOrderType() != OrderType.DELIVERY || store.getAttributes().getDeliveryEnabled().intValue() != 0) {
                                if (SessionCache.getInstance().getOrderType() == OrderType.DELIVERY || store.getAttributes().getPickupEnabled() != 0) {
                                    OrderSummaryPresenter.this.createOrder(true, SessionCache.getInstance().getSelectedStore(), goNext ? scheduledTime : null, OrderSummaryPresenter.this.loyaltyPoints);
                                    return;
                                }
                                orderSummaryPresenter.showError(SessionCache.getInstance().translateWithDefault("location_pickup_disabled", "Your selected branch is no longer accepting orders. Please select another branch."));
                                return;
                            }
                            orderSummaryPresenter.showError(SessionCache.getInstance().translate("we_do_not_deliver_to_your_area"));
                            return;
                        }
                        orderSummaryPresenter.showError(SessionCache.getInstance().translate("store_is_closed"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A JSON failure reuses onError, so it shows the same store-closed
                        // message.
                        onError(e);
                    }
                }
            });
        }
    }
}
