/*
 * Turns the menu item response for a favorite into a MenuItem and then either adds it straight to
 * the cart or asks the view to open it for customization. onSuccess reads the first "data" entry
 * and rejects disabled items or items blocked for the order type. It then attaches the "included"
 * groups, ingredients, allergens, locations and modifiers and preselects defaults. After that it
 * works out visibility rules and checks group minimums before logging a price and adding to the
 * cart. The constructor maps hold the favorite's earlier choices keyed by id and are only read.
 * Order matters: groups must be attached before modifiers are put into them, and defaults must be
 * selected before visibility rules count selections.
 */
package favorites;

import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.AllergenAttributes;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.Translated;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import app.core.LanguageManager;
import app.core.SessionCache;
import app.support.MiscUtils;

import app.api.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FavoriteItemCallback implements ApiCallback {
    /**
     * Earlier ingredient choices keyed by ingredient id; only containsKey is used, and a matching
     * ingredient is set to unselected while the item is rebuilt.
     */
    public final HashMap selectedIngredients;
    /**
     * Earlier modifier choices keyed by modifier item id; each value is cast to ModifierItem, so
     * any other value type throws ClassCastException, which the JSONException handler does not
     * catch.
     */
    public final HashMap selectedModifiers;
    /**
     * Presenter used to look up the item's category, reach the view through
     * FavoritesPresenterImpl.getView, reload the cart and supply the favorite icon.
     */
    public final FavoritesPresenterImpl favoritesView;


    /**
     * Keeps the maps by reference, so changes the caller makes to them before the response arrives
     * are seen in onSuccess.
     */
    public FavoriteItemCallback(FavoritesPresenterImpl favoritesView, HashMap selectedIngredients2, HashMap selectedModifiers2) {
        this.favoritesView = favoritesView;
        this.selectedIngredients = selectedIngredients2;
        this.selectedModifiers = selectedModifiers2;
    }

    /**
     * Expects responseBody.toString() to be a JSON object with a "data" array; a missing "data"
     * key throws JSONException, which ends in onError, while other runtime exceptions propagate to
     * the caller.
     */
    @Override
    public final void onSuccess(Object responseBody) {
        try {
            JSONObject returnData = new JSONObject(responseBody.toString());
            JSONArray dataArray = returnData.getJSONArray("data");


            // confirm data is returned from api
            if (dataArray.length() <= 0) {
                // An empty data array takes the same path as a failure, so the user sees the "item
                // no longer available" toast.
                onError("");
                return;
            }


            // declare menu item object after confirming data had been returned
            final MenuItem menuItem;

            // Only the first data entry is used, and toCdn is applied with the session's store id
            // before any availability check runs.
            menuItem = MiscUtils.createGson().fromJson(dataArray.getJSONObject(0).toString(), MenuItem.class);
            menuItem.toCdn(SessionCache.getStoreId());


            // read the combo flag
            try {
                // The combo flag is read from the raw JSON rather than from the Gson result; a
                // missing "attributes" object or "is-combo" key is printed and ignored, which
                // leaves isCombo as Gson set it.
                JSONObject combo = dataArray.getJSONObject(0);


                JSONObject att = combo.getJSONObject("attributes");
                menuItem.isCombo = att.getBoolean("is-combo");

            } catch (Exception e) {
                e.printStackTrace();
            }


            // save menu item category id
            final String category_id = favoritesView.getItemCategoryId(menuItem.getId());


            // don't add to cart if the item is no longer available
            if (menuItem.getAttributes().getEnabled() == 0) {
                // A disabled item stops here with an error message and does not go through
                // onError.
                FavoritesPresenterImpl.getView(favoritesView).showError(SessionCache.getInstance().translate("item_no_longer_available"));
                return;
            }


            // don't add to cart if the item is not available for the order type
            if (SessionCache.getInstance().getOrderType() == OrderType.DELIVERY && menuItem.getAttributes().getDisableForDelivery() == 1) {
                // The "(x)" placeholder in the message is replaced with the item name, so the text
                // reads as that item being unavailable for delivery.
                FavoritesPresenterImpl.getView(favoritesView).showError(SessionCache.getInstance().translateWithDefault("item_not_available_for_delivery", "(x) is not available for Delivery.").replace("(x)", menuItem.getAttributes().getName()));
                return;

            }
            // Pickup and dine-in share the disableForPickup flag, so an item blocked for pickup is
            // also refused for dine-in.
            if ((SessionCache.getInstance().getOrderType() == OrderType.PICKUP || SessionCache.getInstance().getOrderType() == OrderType.DINE_IN) && menuItem.getAttributes().getDisableForPickup() == 1) {
                FavoritesPresenterImpl.getView(favoritesView).showError(SessionCache.getInstance().translateWithDefault("item_not_available_for_pickup", "(x) is not available for Pickup.").replace("(x)", menuItem.getAttributes().getName()));
                return;
            }


            // This pass keys every included location by its store id, whether or not the item
            // lists that location; the order-store check near the end then refuses the add if the
            // session's store is among them.
            if (returnData.has("included") && !returnData.isNull("included")) {

                // every included location is parsed as a store
                JSONArray responseIncludedArray = returnData.getJSONArray("included");

                for (int i = 0; i < responseIncludedArray.length(); i++) {
                    // optString yields an empty string when "type" is missing, so untyped entries
                    // are skipped and never reach parseStore.
                    if (!"location".equalsIgnoreCase(responseIncludedArray.getJSONObject(i).optString("type"))) continue;
                    Store store = Store.parseStore(responseIncludedArray.getJSONObject(i));

                    menuItem.getDisabledStores().put(store.getId(), store);
                }
            }


            // Second pass over the same included array, which attaches groups, ingredients,
            // allergens and listed locations; entries without an id or type are skipped.
            if (returnData.has("included") && !returnData.isNull("included")) {

                // get related ids array
                JSONArray responseIncludedArray = returnData.getJSONArray("included");

                // add the related modifier groups, ingredients, allergens and locations to the item
                for (int i = 0; i < responseIncludedArray.length(); i++) {

                    // get related object
                    JSONObject parent = responseIncludedArray.getJSONObject(i);

                    // skip if has no id or type
                    if (!(parent.has("id") && !parent.isNull("id"))) continue;
                    if (!(parent.has("type") && !parent.isNull("type"))) continue;

                    // get related object id and type
                    String related_item_id = parent.getString("id");
                    String related_item_type = parent.getString("type");

                    // handle the object that belong to this item using type
                    // handle modifier groups
                    if (related_item_type.equalsIgnoreCase("modifier-group")) {
                        // Only groups whose id the item lists are attached, and disabled groups
                        // are dropped.
                        if (menuItem.getModifierGroupsIds().contains(related_item_id)) {
                            Type empName = new ModifierGroupTypeToken().getType();
                            ModifierGroup modifierGroup = MiscUtils.createGson().fromJson(parent.toString(), empName);
                            if (modifierGroup.getAttributes().getEnabled() == 1) {
                                // A group counts as sizes when its code, type or label, trimmed
                                // and lowercased, equals "sizes", so a label of " Sizes "
                                // qualifies; a null field compares as an empty string and never
                                // matches.
                                if ((modifierGroup.getAttributes().getCode() != null ? modifierGroup.getAttributes().getCode().trim().toLowerCase() : "").equals("sizes") ||
                                        (modifierGroup.getAttributes().getType() != null ? modifierGroup.getAttributes().getType().trim().toLowerCase() : "").equals("sizes") ||
                                        (modifierGroup.getAttributes().getLabel() != null ? modifierGroup.getAttributes().getLabel().trim().toLowerCase() : "").equals("sizes")
                                ) {

                                    modifierGroup.setType(ModifierGroupType.SIZES);
                                    menuItem.setSizes(modifierGroup);

                                } else {
                                    modifierGroup.setType(ModifierGroupType.OPTIONS);
                                    // Builds a new list with the group appended and sets it back
                                    // instead of adding to the list the getter returned.
                                    List<ModifierGroup> group = new ArrayList<>(menuItem.getModifierGroups());
                                    group.add(modifierGroup);
                                    menuItem.setModifierGroups(group);
                                }
                            }

                        }
                    }


                    // handle ingredients
                    else if (related_item_type.equalsIgnoreCase("ingredient")) {
                        // Only ingredients the item lists are considered; the rest of the included
                        // ingredients are ignored.
                        if (menuItem.getIngredientsIds().contains(related_item_id)) {
                            Type ingredType = new IngredientTypeToken().getType();
                            Ingredient ingredient = MiscUtils.createGson().fromJson(parent.toString(), ingredType);

                            // An ingredient whose id is in selectedIngredients is set unselected;
                            // the price loop near the end counts only unselected ingredients, so
                            // these are the ones that get logged and priced.
                            if (selectedIngredients.containsKey(ingredient.getId())) {
                                ingredient.getAttributes().setSelected(false);
                            }
                            // The enabled check runs after the selection change, so a disabled
                            // ingredient is dropped whatever its earlier choice was.
                            if (ingredient.getAttributes().getEnabled() == 1) {
                                List<Ingredient> ingredients = new ArrayList<>(menuItem.getIngredients());
                                ingredients.add(ingredient);
                                menuItem.setIngredients(ingredients);
                            }
                        }
                    }
                    // handle allergens
                    else if (related_item_type.equalsIgnoreCase("allergen")) {
                        if (menuItem.getAllergenIds().contains(related_item_id)) {
                            // The parsed allergen gets new attributes in which the Arabic, English
                            // and French name are all the same single name, and likewise for the
                            // icon.
                            Allergen allergen = Allergen.parse(parent);

                            if (allergen.getEnabled() == 1) {
                                List<Allergen> allergens = new ArrayList<>(menuItem.getAllergens());

                                AllergenAttributes attr = new AllergenAttributes();

                                Translated tr = new Translated();
                                tr.setArabic(allergen.getName());
                                tr.setEnglish(allergen.getName());
                                tr.setFrench(allergen.getName());

                                attr.setName(tr);


                                tr = new Translated();
                                tr.setArabic(allergen.getIcon());
                                tr.setEnglish(allergen.getIcon());
                                tr.setFrench(allergen.getIcon());

                                attr.setIcon(tr);


                                attr.setEnabled(allergen.getEnabled());

                                allergen.setAttributes(attr);
                                allergens.add(allergen);
                                menuItem.setAllergens(allergens);
                            }
                        }
                    }
                    // handle locations
                    else if (related_item_type.equalsIgnoreCase("location")) {
                        // Listed locations are parsed again and put under their store id in the
                        // same disabled-store map filled by the first pass.
                        if (menuItem.getLocationIds().contains(related_item_id)) {

                            Store store = Store.parseStore(responseIncludedArray.getJSONObject(i));

                            menuItem.getDisabledStores().put(store.getId(), store);
                        }
                    }

                }


                // iterate on the included array and add each modifier item to item
                for (int i = 0; i < responseIncludedArray.length(); i++) {

                    // get related object
                    JSONObject parent = responseIncludedArray.getJSONObject(i);

                    // skip if has no id or type
                    if (!(parent.has("id") && !parent.isNull("id"))) continue;
                    if (!(parent.has("type") && !parent.isNull("type"))) continue;

                    // get related object id and type
                    String related_item_id = parent.getString("id");
                    String related_item_type = parent.getString("type");

                    // Modifiers get their own pass so that every sizes and option group from the
                    // pass above already exists when items are placed into it; a modifier listed
                    // before its group would otherwise find no group.
                    if (!related_item_type.equalsIgnoreCase("modifier")) continue;


                    Type modType = new ModifierItemTypeToken().getType();
                    ModifierItem modifierItem = MiscUtils.createGson().fromJson(parent.toString(), modType);


                    // fix modifier item name
                    String fixed_name = modifierItem.getAttributes().getName();
                    // The same name is stored for all three languages because the logging code
                    // reads getTranslatedName().getValue for the current language code.
                    Translated translatable = new Translated();
                    translatable.setEnglish(fixed_name);
                    translatable.setArabic(fixed_name);
                    translatable.setFrench(fixed_name);
                    modifierItem.getAttributes().setTranslatedName(translatable);


                    // sometimes the modifier item is selected from the cache
                    // in this case quantity should be retained
                    if (selectedModifiers.containsKey(modifierItem.getId())) {
                        // A modifier chosen before is selected again and keeps the quantity held
                        // in the stored ModifierItem.
                        modifierItem.getAttributes().setSelected(true);

                        // quantity
                        ModifierItem cart_mod = (ModifierItem) selectedModifiers.get(modifierItem.getId());
                        int quantity = cart_mod.getAttributes().getQuantity();
                        modifierItem.getAttributes().setQuantity(quantity);
                    }


                    // add modifier item if enabled
                    if (modifierItem.getAttributes().getEnabled() == 1) {

                        // get item sizes
                        ModifierGroup sizes = menuItem.getSizes();


                        // sizes
                        boolean is_size = false;
                        // getSizes() must return a group here even when none was attached. An id
                        // in the sizes list is placed only in sizes; otherwise the item goes into
                        // every option group that lists it, so one object can end up in several
                        // groups.
                        if (sizes.getModifierItemsIds().contains(related_item_id)) {
                            List<ModifierItem> mods = new ArrayList<>(sizes.getModifierItems());
                            mods.add(modifierItem);
                            sizes.setModifierItems(mods);
                            is_size = true;
                        }


                        // groups
                        if (!is_size) // save some time by avoiding this iteration if already added as size
                            for (ModifierGroup group : menuItem.getModifierGroups()) {
                                if (group.getModifierItemsIds().contains(related_item_id)) {
                                    List<ModifierItem> mods = new ArrayList<>(group.getModifierItems());
                                    mods.add(modifierItem);
                                    group.setModifierItems(mods);
                                } //condition
                            } //iteration


                    } //enabled check


                } //iterating included array


                // iterating groups to remove any group with no modifier items
                List<ModifierGroup> groups = new LinkedList<>();
                // Groups left with no enabled modifier items are dropped before sorting, so later
                // code never sees an empty option group.
                for (ModifierGroup mg : menuItem.getModifierGroups()) {
                    if (mg.getModifierItems().size() > 0) {
                        groups.add(mg);
                    }
                }

                // sort ascending
                Collections.sort(groups, new ModifierGroupDisplayOrderComparator());
                // Sorted ascending by display order with the comparator, for example orders 3, 1,
                // 2 become 1, 2, 3.
                menuItem.setModifierGroups(groups);


                // select the first item in sizes
                if (menuItem.getSizes().getModifierItems().size() > 0) {
                    // The first size, in response order, is selected by default. This happens
                    // before the visibility rules below, which count selected items.
                    menuItem.getSizes()
                            .getModifierItems()
                            .get(0)
                            .getAttributes()
                            .setSelected(true);
                }

                // selecting the minimum selection for groups
                for (ModifierGroup group : menuItem.getModifierGroups()) {


                    // select mandatory minimum choices
                    int min = group.getAttributes().getMinimum();
                    // Only a minimum of exactly 1 auto-selects the first item; a group with
                    // minimum 2 stays as restored and may fail the minimum check, which sends the
                    // user to customization.
                    if (min == 1)
                        if (group.getModifierItems().size() > 0)
                            group
                                    .getModifierItems()
                                    .get(0)
                                    .getAttributes()
                                    .setSelected(true);


                }


                // check sizes... if sizes should be visible or not
                VisibilityConfig config = menuItem.getSizes().getAttributes().getVisibilityConfig();
                // Works out whether the sizes group starts hidden. Only the first rule counts: if
                // it targets a modifier group, the initial value is empty when that group has any
                // selected item and "hidden" when it has none.
                if (config != null) {
                    List<VisibilityConfigRule> rules = config.getRules();
                    if (rules != null) {
                        if (rules.size() > 0) {
                            VisibilityConfigRule rule = rules.get(0);

                            // get modifier-group
                            if (rule.getTargetType() != null) {
                                if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                                    // Finds the targeted group among the option groups, skipping
                                    // one that has the sizes group's id.
                                    for (ModifierGroup group : menuItem.getModifierGroups()) { // loop over remaining modifier groups

                                        // skip self
                                        if (menuItem.getSizes().getAttributes().getId().equals(group.getAttributes().getId()))
                                            continue;

                                        // match rule with modifier-group
                                        if (rule.getTargetId().equals(group.getAttributes().getId())) {

                                            // check if a modifier-item (from a selected modifier-group) is selected
                                            if (rule.getTargetIs() != null) {
                                                if (rule.getTargetIs().equalsIgnoreCase("selected")) {

                                                    // count the selected modifier items
                                                    int count = 0;
                                                    for (ModifierItem mi : group.getModifierItems()) {
                                                        if (mi.getAttributes().isSelected()) {
                                                            count++;
                                                        }
                                                    }

                                                    if (count > 0) {
                                                        menuItem.getSizes().getAttributes().getVisibilityConfig().setInitialValue("");
                                                    } else {
                                                        menuItem.getSizes().getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                                    }

                                                }
                                            }
                                            // Stops at the first group whose id matches the rule
                                            // target.
                                            break;
                                        }

                                    }
                                }
                            }
                        }
                    }
                }


                // check modifier groups under sizes...
                // if they should be visible or not
                for (ModifierGroup modifier : menuItem.getModifierGroups()) {
                    // Each option group's first rule decides its own initial visibility, and these
                    // rules are checked in the sorted group order.
                    VisibilityConfig modifierGroupConfig = modifier.getAttributes().getVisibilityConfig();
                    if (modifierGroupConfig != null) {
                        List<VisibilityConfigRule> modifierRules = modifierGroupConfig.getRules();
                        if (modifierRules != null) {
                            if (modifierRules.size() > 0) {
                                VisibilityConfigRule modifierRule = modifierRules.get(0);

                                // get modifier-group
                                if (modifierRule.getTargetType() != null) {
                                    // A group-targeted rule has two cases: a target equal to the
                                    // sizes id depends on the sizes selections, and any other
                                    // target depends on that group's selections. A rule whose
                                    // target type is "modifier" is handled further down.
                                    if (modifierRule.getTargetType().equalsIgnoreCase("modifier-group")) {

                                        // the rule of another group targets the sizes group
                                        if (!modifier.getAttributes().getId().equals(menuItem.getSizes().getAttributes().getId())
                                                && modifierRule.getTargetId().equals(menuItem.getSizes().getAttributes().getId())) {

                                            // Because the first size was selected above, a rule
                                            // that targets sizes leaves the group visible whenever
                                            // sizes has at least one item.
                                            if (modifierRule.getTargetIs() != null) {
                                                if (modifierRule.getTargetIs().equalsIgnoreCase("selected")) {

                                                    // count the selected modifier items
                                                    int count = 0;
                                                    for (ModifierItem mi : menuItem.getSizes().getModifierItems()) {
                                                        if (mi.getAttributes().isSelected()) {
                                                            count++;
                                                        }
                                                    }

                                                    if (count > 0) {
                                                        modifier.getAttributes().getVisibilityConfig().setInitialValue("");
                                                    } else {
                                                        modifier.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                                    }

                                                }
                                            }

                                            // continue with the remaining groups
                                            continue;

                                        } else {


                                            // Scans the option groups for the rule target,
                                            // skipping the group that owns the rule.
                                            for (ModifierGroup group : menuItem.getModifierGroups()) { // find the targeted modifier-group


                                                // match rule with modifier-group
                                                if (modifier.getAttributes().getId().equals(group.getAttributes().getId()))
                                                    continue; // skip self

                                                if (modifierRule.getTargetId().equals(group.getAttributes().getId())) {

                                                    // check if a modifier-item (from a selected modifier-group) is selected
                                                    if (modifierRule.getTargetIs() != null) {
                                                        if (modifierRule.getTargetIs().equalsIgnoreCase("selected")) {

                                                            // count the selected modifier items
                                                            int count = 0;
                                                            for (ModifierItem mi : group.getModifierItems()) {
                                                                if (mi.getAttributes().isSelected()) {
                                                                    count++;
                                                                }
                                                            }

                                                            if (count > 0) {
                                                                modifier.getAttributes().getVisibilityConfig().setInitialValue("");
                                                            } else {
                                                                modifier.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                                            }

                                                        }
                                                    }
                                                    // Only the first matching target group is counted.
                                                    break;

                                                }


                                            }

                                        }


                                    } else if (modifierRule.getTargetType().equalsIgnoreCase("modifier")) {

                                        // show the group only when the targeted modifier is selected

                                        // gather selected modifiers
                                        HashSet<String> selected_modifiers = new HashSet<>();


                                        // gather selected modifiers from sizes
                                        for (ModifierItem mi : menuItem.getSizes().getModifierItems()) {
                                            // Only the first selected size is collected because of
                                            // the break.
                                            if (mi.getAttributes().isSelected()) {
                                                selected_modifiers.add(mi.getId());
                                                break;
                                            }
                                        }

                                        // gather selected modifiers from groups
                                        for (ModifierGroup group : menuItem.getModifierGroups()) {
                                            // skip self
                                            if (modifier.getId().equals(group.getId()))
                                                continue;

                                            // Collects the selected items of every other group;
                                            // self is skipped by comparing getId() values, not
                                            // attribute ids as in the group branches above.
                                            for (ModifierItem mi : group.getModifierItems()) {
                                                if (mi.getAttributes().isSelected()) {
                                                    selected_modifiers.add(mi.getId());
                                                }
                                            }
                                        }


                                        // check if the selected modifier item equals target modifier item
                                        if (!(modifierRule.getTargetId() == null) && selected_modifiers.contains(modifierRule.getTargetId())) {
                                            // If the target is selected, the group shows only when
                                            // targetIs is "selected"; if the target is not
                                            // selected, a non-empty target id hides the group, and
                                            // a null or empty target id leaves its initial value
                                            // as it was.
                                            if (modifierRule.getTargetIs() != null && modifierRule.getTargetIs().equalsIgnoreCase("selected")) {
                                                // the targeted modifier is selected
                                                modifier.getAttributes().getVisibilityConfig().setInitialValue("");
                                            } else {
                                                modifier.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                            }
                                        } else {
                                            // the targeted modifier is not selected
                                            if (modifierRule.getTargetId() != null && !(modifierRule.getTargetId().isEmpty())) {
                                                modifier.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }

                }



            }


            // Runs even when there was no "included" array, so an item with no disabled stores
            // passes this check.
            Store orderStore = SessionCache.getInstance().getOrderStore();

            if (orderStore != null && menuItem.getDisabledStores().containsKey(orderStore.getId()))
            {


                // The "(x)" in the translated message is replaced with the order store's name, and
                // the item is not added.
                FavoritesPresenterImpl.getView(favoritesView).showToast( SessionCache.getInstance().translate("location_available").replace("(x)",orderStore.getAttributes().getName()));

                return;
            }

            // Items that must be customized and combo items skip the minimum check and go to
            // showMessage with the category and item id.
            if (menuItem.getAttributes().isMustBeCustomized()) {
                FavoritesPresenterImpl.getView(favoritesView).showMessage(category_id, menuItem.getId());
            } else if (!menuItem.isCombo) {

                // validate that every group has minimum choices...
                List<ModifierGroup> groups = new ArrayList<>();
                // Groups whose initial value is "hidden" (in any case) are left out of the minimum
                // check.
                for (ModifierGroup mg : menuItem.getModifierGroups()) {

                    // skip hidden groups
                    VisibilityConfig gcfg = mg.getAttributes().getVisibilityConfig();
                    if (gcfg != null)
                        if (gcfg.getInitialValue() != null)
                            if (gcfg.getInitialValue().equalsIgnoreCase("hidden"))
                                continue;

                    groups.add(mg);
                }

                boolean doesntAllowAdd = false;
                for (ModifierGroup group : groups) {
                    int selectedCount = 0;
                    for (ModifierItem mi : group.getModifierItems()) {
                        // Sums the quantities of selected items, so one selected item with
                        // quantity 2 meets a minimum of 2, while a selected item with quantity 0
                        // adds nothing.
                        if (mi.getAttributes().isSelected())
                            selectedCount += mi.getAttributes().getQuantity();
                    }

                    // if a group does not have enough selections, then, don't add to cart
                    if (selectedCount < group.getAttributes().getMinimum()) {
                        // One short group is enough to route the user to customization instead of
                        // adding.
                        doesntAllowAdd = true;
                        break;
                    }

                }


                if (!doesntAllowAdd) {
                    // log this event
                    HashMap<String, String> logEventDetails = new HashMap<>();
                    // Repeated keys overwrite each other, so the event keeps only the last
                    // modifier and the last ingredient that were written.
                    logEventDetails.put("Item Name", menuItem.getAttributes().getName());
                    logEventDetails.put("Item Quantity", String.valueOf(menuItem.getAttributes().getQuantity()));

                    // Price starts from the item's price for the session store; items in sizes,
                    // drinks and fries add their unit price once whatever their quantity.
                    double price = menuItem.getAttributes().getPrice(SessionCache.getStoreId());

                    // get all modifiers
                    for (ModifierItem mi1 : menuItem.getSizes().getModifierItems()) {
                        if (mi1.getAttributes().isSelected()) {
                            logEventDetails.put("Modifier Name", mi1.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                            logEventDetails.put("Modifier Quantity", String.valueOf(mi1.getAttributes().getQuantity()));

                            price += (double) mi1.getAttributes().getPrice();
                        }
                    }
                    for (ModifierItem mi1 : menuItem.getDrinks().getModifierItems()) {
                        if (mi1.getAttributes().isSelected()) {
                            logEventDetails.put("Modifier Name", mi1.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                            logEventDetails.put("Modifier Quantity", String.valueOf(mi1.getAttributes().getQuantity()));

                            price += (double) mi1.getAttributes().getPrice();

                        }
                    }
                    for (ModifierItem mi1 : menuItem.getFries().getModifierItems()) {
                        if (mi1.getAttributes().isSelected()) {
                            logEventDetails.put("Modifier Name", mi1.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                            logEventDetails.put("Modifier Quantity", String.valueOf(mi1.getAttributes().getQuantity()));

                            price += (double) mi1.getAttributes().getPrice();

                        }
                    }

                    for (ModifierGroup mg : menuItem.getModifierGroups()) {

                        // skip hidden groups (by visibility rules)
                        VisibilityConfig mgConfig = mg.getAttributes().getVisibilityConfig();
                        if (mgConfig != null)
                            if (mgConfig.getInitialValue() != null)
                                if (mgConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                                    continue;
                                }


                        for (ModifierItem mi : mg.getModifierItems()) {
                            if (mi.getAttributes().isSelected()) {
                                logEventDetails.put("Modifier Name", mi.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                                logEventDetails.put("Modifier Quantity", String.valueOf(mi.getAttributes().getQuantity()));

                                // Option group items add price times quantity. For example, base
                                // 10, a selected size of 2 and a group item priced 1 with quantity
                                // 3 give 15 before the item quantity is applied.
                                price += (double) mi.getAttributes().getPrice() * mi.getAttributes().getQuantity();

                            }
                        }
                    }
                    // Item-level modifier items are all added, with no selected check.
                    for (ModifierItem mi : menuItem.getModifierItems()) {
                        logEventDetails.put("Modifier Name", mi.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                        logEventDetails.put("Modifier Quantity", String.valueOf(mi.getAttributes().getQuantity()));

                        price += (double) mi.getAttributes().getPrice();

                    }


                    for (Ingredient ing : menuItem.getIngredients()) {
                        // Only unselected ingredients are logged and priced.
                        if (!ing.getAttributes().isSelected()) {

                            logEventDetails.put("Ingredient Name", ing.getAttributes().getName());
                            logEventDetails.put("Ingredient Quantity", String.valueOf(ing.getAttributes().getQuantity()));

                            price += (double) ing.getAttributes().getPrice();
                        }
                    }

                    // Multiplies the total by the item quantity, so the example above with
                    // quantity 2 logs 30.
                    price = price * ((double) menuItem.getAttributes().getQuantity());


                    FavoritesPresenterImpl.getView(favoritesView).logEvent("AddToCartFromFavorites", logEventDetails, "Price", price);


                    // add object to cart
                    FavoritesPresenterImpl.getView(favoritesView).hideLoadingDialog();
                    // The reorder flag is set before the item goes into the cart.
                    menuItem.getAttributes().setReorder(true);
                    // The count is read before adding, so cart expiry is set only when this item
                    // is the first one in the cart.
                    int noOfItems = SessionCache.getInstance().getCartItemCount();
                    favoritesView.reloadCart();
                    SessionCache.getInstance().addCartItem(menuItem);
                    if (noOfItems == 0) FavoritesPresenterImpl.getView(favoritesView).setCartExpiry();
                    FavoritesPresenterImpl.getView(favoritesView).showItemImage(menuItem, favoritesView.favoriteIcon);
                } else {
                    // A group below its minimum sends the user to the item screen instead of
                    // adding.
                    FavoritesPresenterImpl.getView(favoritesView).showMessage(category_id, menuItem.getId());
                }
            } else {
                FavoritesPresenterImpl.getView(favoritesView).showMessage(category_id, menuItem.getId());
            }


        } catch (JSONException e) {
            e.printStackTrace();
            // Parse failures reach the same handler as an empty response, with the exception as
            // the logged object.
            onError(e);
        }
    }

    /**
     * Logs whatever it was given and shows the same "item no longer available" toast for every
     * failure, going through the presenter's view field directly.
     */
    @Override
    public final void onError(Object o) {
        ErrorLogger.logError(o);
        favoritesView.view.showToast(SessionCache.getInstance().translate("item_no_longer_available"));
    }


}
