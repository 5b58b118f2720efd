/*
 * Rebuilds a menu item's details from locally stored JSON and publishes the item to the session
 * cache as the coupon menu item. run reads the item's JSON from the view or the item table and
 * parses it into controller.draftItem. It then uses that draft's id lists and per-item overrides
 * to load allergens, ingredients and modifier groups from other tables, converting each to the
 * current language. The parts are sorted by display order and set on the passed-in item, then
 * default selections are applied; group visibility is resolved afterwards because its rules read
 * those selections.
 */
package app.cart;

import helpers.ActivityHelper;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.AllergenCdn;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.IngredientCdn;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule;

import app.core.FavoriteMapper;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.support.MiscUtils;

import filters.ModifierGroupFilter;
import selectors.ModifierDefaultsSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Does all of its work inside run: database queries, plus RxJava pipelines finished with
 * blockingGet, so the thread running it waits until hydration ends.
 */
public final class MenuItemHydrator implements Runnable {

    /**
     * Database whose DAOs supply the stored JSON rows; every lookup below is keyed by the
     * application id first.
     */
    public final AppDatabase database;
    /**
     * Item that receives the hydrated allergens, ingredients, sizes and modifier groups; it is
     * changed in place and then stored in the session cache.
     */
    public final MenuItem item;
    /**
     * Supplies the view fallback for item JSON and holds draftItem, which run overwrites with the
     * parsed stored copy.
     */
    public final CartPresenter2 controller;

    public MenuItemHydrator(CartPresenter2 controller, AppDatabase database, MenuItem item) {
        this.controller = controller;
        this.database = database;
        this.item = item;
    }

    @Override
    public final void run() {
        String type;
        String menuItemData;

        // The fixed identifier comparison picks the source: on a match the JSON comes from the
        // view, otherwise from the item table by application id and item id. Any exception,
        // including a null row making the .data read throw, falls back to the view.
        try {
            if (ActivityHelper.getIdentifier().equalsIgnoreCase("7r5YQwmSgZCtM0ux")) {
                menuItemData = this.controller.view.getMenuItemData(this.item.getId());
            } else {
                type = SessionCache.getInstance().getApplication().getId();
                menuItemData = database.getItemDao().getById(type, item.getId()).data;
            }
        } catch (Exception e) {
            menuItemData = this.controller.view.getMenuItemData(this.item.getId());
        }

        // Without stored JSON nothing can be hydrated, so the item is converted and published as
        // it is; the conversion argument is null when no order store is set.
        if (menuItemData == null || menuItemData.isEmpty()) {
            type = SessionCache.getInstance().getOrderStore() != null ? android.support.v4.media.b_2.f() : null;
            item.toCdn(type);
            SessionCache.getInstance().setCouponMenuItem(item);
            return;
        }
        // From here type holds the application id, the first key of every DAO query below.
        type = SessionCache.getInstance().getApplication().getId();
        //need to set item back from database...
        controller.draftItem = MiscUtils.createGson().fromJson(menuItemData, MenuItem.class);
        FavoriteMapper.parseItemCustomField(controller.draftItem);
        //hydrate allergens
        LinkedList<Allergen> allergens = new LinkedList<>();
        // Only rows the cache returns are converted, so ids with no row are dropped silently; row
        // order does not matter because the list is sorted afterwards.
        List<AllergenDb> allergenDbs = database.getCacheDao().getByIds(type, controller.draftItem.getAllergensIds().toArray(new String[controller.draftItem.getAllergensIds().size()]));

        for (AllergenDb allergenDb : allergenDbs) {
            AllergenCdn allergenCdn = MiscUtils.createGson().fromJson(allergenDb.data, AllergenCdn.class);
            allergens.add(AllergenCdn.convert(allergenCdn, LanguageManager.getInstance().getLanguageCode()));
        }
        //order allergens...
        Collections.sort(allergens, new AllergenOrderComparator());
        item.setAllergens(allergens);

        //hydrate ingredients
        LinkedList<Ingredient> ingredients = new LinkedList<>();
        // Keyed by ingredient id so each row can be matched back to its draft entry; duplicate ids
        // keep the last entry and are queried once.
        HashMap<String, Ingredient> tempIng = new HashMap<>();
        for (Ingredient ingredient : controller.draftItem.getIngredientIds()) {
            tempIng.put(ingredient.getIngredientId(), ingredient);
        }
        List<IngredientDb> ingredientDbs = database.getAccountDao().getByIds(type, tempIng.keySet().toArray(new String[tempIng.size()]));

        for (IngredientDb ingredientDb : ingredientDbs) {
            IngredientCdn ingredientCdn = MiscUtils.createGson().fromJson(ingredientDb.data, IngredientCdn.class);
            Ingredient ingredient = IngredientCdn.convert(ingredientCdn, LanguageManager.getInstance().getLanguageCode());
            // The converted ingredient takes the draft entry's own id, which is distinct from the
            // ingredient id used as the lookup key.
            ingredient.setId(tempIng.get(ingredientCdn.getId()).getId());
            ingredients.add(ingredient);
        }
        //order ingredients...
        Collections.sort(ingredients, new IngredientOrderComparator());
        item.setIngredients(ingredients);

        //hydrate modifiers
        ModifierGroup sizes = new ModifierGroup();
        LinkedList<ModifierGroup> modifierGroups = new LinkedList<>();

        // Draft groups by id; each holds the per-item overrides (limits, display order, defaults,
        // exclusions, visibility) applied after conversion.
        HashMap<String, ModifierGroup> tempMG = new HashMap<>();
        HashMap<String, Integer> tempMD = new HashMap<>();
        for (ModifierGroup modifierGroup : controller.draftItem.getModifierGroupIds()) {
            tempMG.put(modifierGroup.getId(), modifierGroup);
        }
        List<ModifierGroupDb> modifierGroupDbs = database.getElvetroDao().findByAppAndIds(type, tempMG.keySet().toArray(new String[tempMG.size()]));
        for (ModifierGroupDb modifierGroupDb : modifierGroupDbs) {
            ModifierGroupCdn modifierGroupCdn = MiscUtils.createGson().fromJson(modifierGroupDb.data, ModifierGroupCdn.class);
            FavoriteMapper.parseGroupCustomField(modifierGroupCdn);
            List<ModifierItemDb> modifierItemDbs;

            LinkedList<ModifierItem> tempMI = new LinkedList<>();

            // Draft modifier list in its configured order; positions in it become display orders
            // below.
            ArrayList<ModifierItem> modifiers = tempMG.get(modifierGroupCdn.getId()).getModifiers();
            ArrayList<String> modifierIds = new ArrayList<>();

            ArrayList<Integer> excludedModifiers = tempMG.get(modifierGroupCdn.getId()).getExcludeModifiers();

            //modifiers to leave out of the selection.
            Set<String> modifiersToRemove = new HashSet<>();
            // Excluded modifiers are stored as integers, so they are turned into strings to
            // compare with the string ids of modifiers.
            for (Integer excludeModifier : excludedModifiers) {
                modifiersToRemove.add(String.valueOf(excludeModifier));
            }

            Store store = SessionCache.getInstance().getOrderStore();
            // further modifier ids to leave out, resolved for the current store
            io.reactivex.Observable groupSource = io.reactivex.Observable.fromArray(new ModifierGroup[]{tempMG.get(modifierGroupCdn.getId())});
            // Mapper built for the current order store, which can be null here.
            StoreModifierMapper storeModifierMapper = new StoreModifierMapper(store);
            io.reactivex.Observable modifierSource = groupSource.map(storeModifierMapper).flatMapIterable(ModifierGroupFilter.INSTANCE);
            // blockingGet waits for the pipeline to finish and its collected values join the
            // removal set, so the set is complete before the filter loop below reads it.
            modifiersToRemove.addAll((List) modifierSource.map(ModifierDefaultsSelector.INSTANCE).toList().blockingGet());
            HashMap<String, Integer> displayOrderData = new HashMap<>();
            // Keeps ids not removed and records each one's index in the full draft list, not among
            // the kept ids: for [A, B, C] with B removed, A gets 0 and C gets 2. indexOf returns
            // the first position, so a repeated id takes its first index.
            for (ModifierItem modifier : modifiers) {
                if (!modifiersToRemove.contains(modifier.getId())) {
                    modifierIds.add(modifier.getId());
                    displayOrderData.put(modifier.getId(), modifiers.indexOf(modifier));
                }
            }
            // Only kept ids are queried, so removed modifiers never become items of the group.
            modifierItemDbs = database.getVehicleDao().findByAppAndIds(type, modifierIds.toArray(new String[modifierIds.size()]));

            for (ModifierItemDb modifierItemDb : modifierItemDbs) {

                ModifierItemCdn modifierItemCdn = MiscUtils.createGson().fromJson(modifierItemDb.data, ModifierItemCdn.class);
                ModifierItem modifierItem = ModifierItemCdn.convert(modifierItemCdn, LanguageManager.getInstance().getLanguageCode());
                // An item whose own minimum is exactly 1 starts selected; later steps in run only
                // ever set selected to true, so this selection is never cleared.
                modifierItem.getAttributes().setSelected(modifierItem.getAttributes().getMinimum() == 1);
                // The draft list position overrides the converted display order, so draft order
                // rather than stored order drives the sort.
                if (displayOrderData.containsKey(modifierItem.getId())
                        && displayOrderData.get(modifierItem.getId()) != null) {
                    modifierItem.getAttributes().setDisplayOrder(displayOrderData.get(modifierItem.getId()));
                }

                // With no order store nothing is dropped; otherwise the item is left out when any
                // of its excluded locations passes StoreIdFilter for that store.
                boolean isOutOfStock = false;
                if (store != null) {
                    boolean isExcluded = (Boolean) io.reactivex.Observable.fromIterable(modifierItem.getAttributes().getExcludedLocations()).any(
                            new StoreIdFilter(store, 0)).blockingGet();
                    isOutOfStock = isExcluded;
                }

                if (!isOutOfStock) {
                    tempMI.add(modifierItem);
                }

            }

                /*
                SORT MODIFIER ITEMS BY DISPLAY ORDER
                 */
            Collections.sort(tempMI, new ModifierItemOrderComparator());

            // Overrides come from the draft group, so per-item limits, display order, free count,
            // defaults and visibility replace the stored group's values; defaults are copied into
            // a new list.
            ModifierGroup modifierGroup = ModifierGroupCdn.convert(modifierGroupCdn, LanguageManager.getInstance().getLanguageCode());
            ModifierGroup com = tempMG.get(modifierGroup.getId());
            if (com != null) {
                modifierGroup.getAttributes().setMinimum(com.getMin());
                modifierGroup.getAttributes().setMaximum(com.getMax());
                modifierGroup.getAttributes().setDisplayOrder(com.getDisplayOrder());
                modifierGroup.getAttributes().setFreeModifiersCount(com.getFreeModifiersCount());
                modifierGroup.setDefaultModifiers(new ArrayList<>(com.getDefaultModifiers()));
                modifierGroup.getAttributes().setVisibilityConfig(com.getVisibilityConfig());
            }

            modifierGroup.setModifierItems(tempMI);

            // A SIZES-type group becomes the item's sizes and stays out of the sorted list; if
            // several rows have that type, the last one processed wins.
            if (modifierGroupDb.type == ModifierGroupType.SIZES.getValue()) {
                sizes = modifierGroup;
            } else {
                modifierGroups.add(modifierGroup);
            }
        }

        item.setSizes(sizes);

        //order modifier groups...
        Collections.sort(modifierGroups, new ModifierGroupOrderComparator());
        item.setModifierGroups(modifierGroups);

        // Groups left with no modifier items, for example after every modifier was removed or out
        // of stock, are dropped; the filtered list replaces the sorted one at the
        // setModifierGroups call below.
        LinkedList<ModifierGroup> temp = new LinkedList<>();
        for (ModifierGroup group : item.getModifierGroups()) {
            if (group.getModifierItems().size() > 0) {
                temp.add(group);
            }
        }
        if (androidx.recyclerview.widget.m_2.c(item) > 0) {
            ((ModifierItem) android.support.v4.media.a_2.a(item, 0)).getAttributes().setSelected(true);
        }
        item.setModifierGroups(temp);
        // Default selection runs only for groups with items and a minimum above zero. Listed
        // defaults are selected in list order until the group maximum is reached: with maximum 2
        // and defaults {A, C, D} over items A, B, C, D, A and C are selected and D is not. Without
        // defaults, a minimum of exactly 1 selects the first item.
        for (ModifierGroup modifierGroup : item.getModifierGroups()) {
            final Set<String> defaultModifiersIds = modifierGroup.getDefaultModifiers();


            if (modifierGroup.getModifierItems().size() > 0 && modifierGroup.getAttributes().getMinimum() > 0) {
                if (defaultModifiersIds.size() > 0) {
                    int max = 0;
                    for (int count = 0; count < modifierGroup.getModifierItems().size(); count++) {
                        ModifierItem item1 = modifierGroup.getModifierItems().get(count);
                        if (max < modifierGroup.getAttributes().getMaximum()
                                && defaultModifiersIds.contains(item1.getId())) {
                            modifierGroup.getModifierItems().get(count).getAttributes().setSelected(true);
                            max++;
                        }
                    }
                } else {
                    if (modifierGroup.getAttributes().getMinimum() == 1) {
                        modifierGroup.getModifierItems().get(0).getAttributes().setSelected(true);
                    }
                }
            }
        }
        // Visibility is resolved after selection because the rules read selected flags. Only the
        // first rule of the sizes group counts: when it targets another modifier group by id with
        // targetIs "selected", sizes gets an empty initial value if that group has any selected
        // item, else "hidden".
        VisibilityConfig config = item.getSizes().getAttributes().getVisibilityConfig();

        if (config != null) {
            List<VisibilityConfigRule> rules = config.getRules();
            if (rules != null && rules.size() > 0) {
                VisibilityConfigRule rule = rules.get(0);
                if (rule.getTargetType() != null) {
                    //found one with this modifier group.
                    if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                        for (ModifierGroup group : item.getModifierGroups()) {
                            if (!item.getSizes().getId().equals(group.getId())) {
                                if (rule.getTargetId().equals(group.getId())) {
                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                        //count the number of selected modifiers in that group.
                                        int selected = 0;
                                        for (ModifierItem item1 : group.getModifierItems()) {
                                            if (item1.getAttributes().isSelected()) {
                                                selected++;
                                            }
                                        }
                                        VisibilityConfig sizeConfig = item.getSizes().getAttributes().getVisibilityConfig();
                                        //update config based on the selection of the target modifier groups
                                        if (selected > 0) {
                                            //this group should now appear
                                            sizeConfig.setInitialValue("");
                                        } else {
                                            //this group should now be hidden
                                            sizeConfig.setInitialValue("hidden");
                                        }

                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

        // Each remaining group is checked against its first rule only. Visibility changes only
        // initialValue, never selected flags, so a group hidden here still counts as selected for
        // groups checked later.
        for (ModifierGroup group : item.getModifierGroups()) {
            VisibilityConfig groupConfig = group.getAttributes().getVisibilityConfig();
            if (groupConfig != null) {
                List<VisibilityConfigRule> rules = groupConfig.getRules();
                if (rules != null && rules.size() > 0) {
                    VisibilityConfigRule rule = rules.get(0);
                    if (rule.getTargetType() != null) {
                        if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                            // The sizes group is not in the modifier group list, so a rule
                            // targeting it is matched here by counting selected size items.
                            if (!group.getId().equals(item.getSizes().getId())) {
                                if (rule.getTargetId().equals(item.getSizes().getId())) {
                                    if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                        //count the number of selected modifiers in the sizes group.
                                        int selected = 0;
                                        Iterator sizeItems = android.support.v4.media.e.i(item);
                                        while (sizeItems.hasNext()) {
                                            if (((ModifierItem) sizeItems.next()).getAttributes().isSelected()) {
                                                selected++;
                                            }
                                        }
                                        VisibilityConfig sizeConfig = group.getAttributes().getVisibilityConfig();
                                        //update config based on the selection of the target modifier groups
                                        if (selected > 0) {
                                            //this group should now appear
                                            sizeConfig.setInitialValue("");
                                        } else {
                                            //this group should now be hidden
                                            sizeConfig.setInitialValue("hidden");
                                        }
                                    }
                                }
                            }
                            // Then the other groups are searched for the target id, with the same
                            // count-then-show-or-hide rule as the sizes case above.
                            for (ModifierGroup groupL : item.getModifierGroups()) {
                                if (!group.getId().equals(groupL.getId())) {
                                    if (rule.getTargetId().equals(groupL.getId())) {
                                        if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                            //count the number of selected modifiers in that group.
                                            int selected = 0;
                                            for (ModifierItem item1 : groupL.getModifierItems()) {
                                                if (item1.getAttributes().isSelected()) {
                                                    selected++;
                                                }
                                            }
                                            VisibilityConfig sizeConfig = group.getAttributes().getVisibilityConfig();
                                            //update config based on the selection of the target modifier groups
                                            if (selected > 0) {
                                                //this group should now appear
                                                sizeConfig.setInitialValue("");
                                            } else {
                                                //this group should now be hidden
                                                sizeConfig.setInitialValue("hidden");
                                            }
                                        }
                                        //only the first matching group is considered
                                        break;
                                    }
                                }
                            }
                        } else if (rule.getTargetType().equalsIgnoreCase("modifier")) {
                            //collect the selected modifier ids, starting with the first selected size.
                            Set<String> selectedItemIds = new HashSet<>();

                            // Only the first selected size is taken, because the loop breaks right
                            // after adding it.
                            Iterator sizeItems = android.support.v4.media.e.i(item);
                            while (sizeItems.hasNext()) {
                                ModifierItem item1 = (ModifierItem) sizeItems.next();
                                if (item1.getAttributes().isSelected()) {
                                    selectedItemIds.add(item1.getId());
                                    break;
                                }
                            }
                            //then the selected modifiers of the other modifier groups:
                            for (ModifierGroup group1 : item.getModifierGroups()) {
                                // The group's own items are skipped, so a group cannot be shown by
                                // its own selection.
                                if (!group.getId().equals(group1.getId())) {
                                    for (ModifierItem item11 : group1.getModifierItems()) {
                                        if (item11.getAttributes().isSelected()) {
                                            selectedItemIds.add(item11.getId());
                                        }
                                    }
                                }
                            }
                            // Target selected: targetIs "selected" shows the group and any other
                            // targetIs hides it. Target not selected: the group is hidden when a
                            // non-empty target id is set, and keeps its initial value when the
                            // target id is null or empty. Example: target M selected in another
                            // group with targetIs "selected" gives an empty initial value.
                            if (rule.getTargetId() != null && selectedItemIds.contains(rule.getTargetId())) {
                                if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                    group.getAttributes().getVisibilityConfig().setInitialValue("");
                                } else {
                                    group.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                }
                            } else {
                                if (rule.getTargetId() != null && !rule.getTargetId().isEmpty()) {
                                    group.getAttributes().getVisibilityConfig().setInitialValue("hidden");
                                }
                            }
                        }
                    }
                }
            }
        }

        ArrayList<ModifierGroup> visibleGroups = new ArrayList<>();
        for (ModifierGroup group : item.getModifierGroups()) {
            VisibilityConfig groupConfig = group.getAttributes().getVisibilityConfig();
            if(groupConfig != null && ((groupConfig.getInitialValue() != null && groupConfig.getInitialValue().equalsIgnoreCase("hidden")) || groupConfig.getInitialValue() == null)){
                continue;
            }else{
                visibleGroups.add(group);
            }
        }
        int quantity = 0;
        for (ModifierGroup group : visibleGroups) {
            for (ModifierItem item1 : group.getModifierItems()) {
                if (item1.getAttributes().isSelected()) {
                    quantity = item1.getAttributes().getQuantity();
                }
            }
        }
        // Same conversion rule as the early return; publishing to the session cache is the last
        // step, after selections and visibility are final.
        String orderType = SessionCache.getInstance().getOrderStore() != null ? android.support.v4.media.b_2.f() : null;
        item.toCdn(orderType);
        SessionCache.getInstance().setCouponMenuItem(item);
    }
}
