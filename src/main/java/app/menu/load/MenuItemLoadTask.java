/*
 * Rebuilds one previously ordered menu item from the local cache so it can be offered for reorder,
 * as one step of a chain driven by the presenter's reOrder index into its items list. It parses
 * the cached item and fills allergens, ingredients and modifier groups from database rows in the
 * current language. It restores the old order's selections and visibility states and matches any
 * combo definition. It hands the item to addItemForReorder when the store and combo checks pass.
 * It then starts the next step through addReorderItems, or resets the index and reports loading
 * complete. A cache miss also advances the index, so the line is skipped and the chain does not
 * stall.
 */
package app.menu.load;

import androidx.recyclerview.widget.m_2;

import app.core.FavoriteMapper;
import app.core.LanguageManager;
import app.core.SessionCache;
import sorting.ComponentItemComparators;
import app.support.MiscUtils;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.solosdk.api.models.objects.AllergenCdn;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.IngredientCdn;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemCombo;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMain;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class MenuItemLoadTask implements Runnable {
    /**
     * Shared presenter state: the order line read at the current reOrder index is taken as the one
     * this item came from, and its combos list supplies the combo definitions matched further
     * down.
     */
    public final OrderHistoryPresenterImpl holder;
    public final AppDatabase database;
    /**
     * Used only for the cache lookup; the later database lookups are keyed by the ids stored in
     * the parsed item.
     */
    public final String itemId;
    /**
     * Copied onto the rebuilt item's attributes before any other change.
     */
    public final int quantity;

    @Override
    public final void run() {
        // A null or empty result means the item cannot be rebuilt; the step then only advances the
        // chain.
        String cachedItem = this.holder.loadCachedItem(this.database, this.itemId);
        if (cachedItem == null || cachedItem.isEmpty()) {
            OrderHistoryPresenterImpl holder = this.holder;
            // The index is incremented before the comparison, so with 3 order lines and reOrder at
            // 2 it becomes 3, fails the test, and is reset to 0 with loading reported complete.
            if (++holder.reOrder < holder.items.size()) {
                this.holder.addReorderItems();
            } else {
                holder.reOrder = 0;
                holder.view.onLoadingComplete();
            }
            return;
        }
        // Every database lookup below is scoped by this application id.
        String accountId =
                SessionCache.getInstance().getApplication().getId();
        // Custom fields are parsed and the quantity set before the related objects are attached.
        MenuItem menuItem = MiscUtils.createGson().fromJson(cachedItem, MenuItem.class);
        FavoriteMapper.parseItemCustomField(menuItem);
        menuItem.getAttributes().setQuantity(this.quantity);
        LinkedList allergens = new LinkedList();
        // Allergen rows are fetched for all ids at once, converted to the current language, then
        // sorted by display order.
        Iterator iterator =
                this.database.getCacheDao().getByIds(accountId, menuItem.getAllergensIds().toArray(new String[menuItem.getAllergensIds().size()]))
                        .iterator();
        while (iterator.hasNext()) {
            AllergenDb allergen = (AllergenDb) iterator.next();
            allergens.add(AllergenCdn.convert(MiscUtils.createGson().fromJson(allergen.data, AllergenCdn.class), LanguageManager.getInstance().getLanguageCode()));
        }
        Collections.sort(allergens, new AllergenDisplayOrder());
        menuItem.setAllergens(allergens);
        LinkedList ingredients = new LinkedList();
        // Maps each ingredient id to its reference entry on the menu item. Rows are fetched by
        // these keys, and each converted ingredient takes its id from the reference found under
        // the row's id, so every row id must be one of the keys.
        HashMap ingredientsMap = new HashMap();
        Iterator iterator2 = menuItem.getIngredientIds().iterator();
        while (iterator2.hasNext()) {
            Ingredient ingredient = (Ingredient) iterator2.next();
            ingredientsMap.put(ingredient.getIngredientId(), ingredient);
        }
        Iterator iterator3 = this.database.getAccountDao().getByIds(accountId, (String[]) ingredientsMap.keySet().toArray(new String[ingredientsMap.size()])).iterator();
        while (iterator3.hasNext()) {
            IngredientDb ingredient = (IngredientDb) iterator3.next();
            IngredientCdn originalIngredient = MiscUtils.createGson().fromJson(ingredient.data, IngredientCdn.class);
            Ingredient convertedIngredient = IngredientCdn.convert(originalIngredient, LanguageManager.getInstance().getLanguageCode());
            convertedIngredient.setId(((Ingredient) ingredientsMap.get(originalIngredient.getId())).getId());
            ingredients.add(convertedIngredient);
        }
        Collections.sort(ingredients, new IngredientDisplayOrder());
        menuItem.setIngredients(ingredients);
        // Stays an empty group when no row has the sizes type; when several rows do, the last one
        // read wins.
        ModifierGroup sizesGroup = new ModifierGroup();
        LinkedList regularGroups = new LinkedList();
        // Reference group entries from the menu item, keyed by group id; they supply the modifier
        // list, the exclusions and the per-item overrides applied to each database group.
        HashMap groupsMap = new HashMap();
        Iterator iterator4 = menuItem.getModifierGroupIds().iterator();
        while (iterator4.hasNext()) {
            ModifierGroup group = (ModifierGroup) iterator4.next();
            groupsMap.put(group.getId(), group);
        }
        Iterator iterator5 =
                this.database.getElvetroDao().findByAppAndIds(accountId, (String[]) groupsMap.keySet().toArray(new String[groupsMap.size()])).iterator();
        while (iterator5.hasNext()) {
            ModifierGroupDb groupDb = (ModifierGroupDb) iterator5.next();
            ModifierGroupCdn originalGroup = MiscUtils.createGson().fromJson(groupDb.data, ModifierGroupCdn.class);
            FavoriteMapper.parseGroupCustomField(originalGroup);
            LinkedList items = new LinkedList();
            ArrayList includedModifiers = ((ModifierGroup) groupsMap.get(originalGroup.getId())).getModifiers();
            ArrayList defaultModifiers = new ArrayList();
            ArrayList excludeModifiers = ((ModifierGroup) groupsMap.get(originalGroup.getId())).getExcludeModifiers();
            // Excluded ids arrive as integers and are turned into strings so they compare with the
            // string ids of the included modifiers; an exclusion of 7 removes the modifier whose
            // id is "7".
            HashSet excludeSet = new HashSet();
            Iterator iterator7 = excludeModifiers.iterator();
            while (iterator7.hasNext()) {
                Integer exclude = (Integer) iterator7.next();
                excludeSet.add(String.valueOf(exclude));
            }
            Iterator iterator8 = includedModifiers.iterator();
            while (iterator8.hasNext()) {
                ModifierItem modifier = (ModifierItem) iterator8.next();
                if (!excludeSet.contains(modifier.getId())) {
                    defaultModifiers.add(modifier.getId());
                }
            }
            // Only the modifiers left after exclusion are fetched, so a group whose modifiers are
            // all excluded ends with no items.
            Iterator iterator9 =
                    this.database.getVehicleDao().findByAppAndIds(accountId, (String[]) defaultModifiers.toArray(new String[defaultModifiers.size()])).iterator();
            while (iterator9.hasNext()) {
                ModifierItemDb itemDb = (ModifierItemDb) iterator9.next();
                ModifierItem modifierItem = ModifierItemCdn.convert(MiscUtils.createGson().fromJson(itemDb.data, ModifierItemCdn.class), LanguageManager.getInstance().getLanguageCode());
                // Preselects items whose minimum is exactly 1. The restore pass further down only
                // ever turns selections on, so it does not clear this default.
                modifierItem.getAttributes().setSelected(modifierItem.getAttributes().getMinimum() == 1);
                items.add(modifierItem);
            }
            Collections.sort(items, new ModifierItemDisplayOrder());
            ModifierGroup converted = ModifierGroupCdn.convert(originalGroup, LanguageManager.getInstance().getLanguageCode());
            // Settings from the item's reference entry override the catalogue group's minimum,
            // maximum, display order, free count, defaults and visibility config. A group whose id
            // has no reference keeps its catalogue values.
            ModifierGroup originalConverted = (ModifierGroup) groupsMap.get(converted.getId());
            if (originalConverted != null) {
                converted.getAttributes().setMinimum(originalConverted.getMin());
                converted.getAttributes().setMaximum(originalConverted.getMax());
                converted.getAttributes().setDisplayOrder(originalConverted.getDisplayOrder());
                converted.getAttributes().setFreeModifiersCount(originalConverted.getFreeModifiersCount());
                // Defaults are copied into a new list, so later changes to the converted group's
                // list leave the reference's list as it is.
                converted.setDefaultModifiers(new ArrayList(originalConverted.getDefaultModifiers()));
                converted.getAttributes().setVisibilityConfig(originalConverted.getVisibilityConfig());
            }
            converted.setModifierItems(items);
            // Sizes groups are kept apart from the regular groups and set as the item's sizes, not
            // in its group list.
            if (groupDb.type == ModifierGroupType.SIZES.getValue()) {
                sizesGroup = converted;
            } else {
                regularGroups.add(converted);
            }
        }
        menuItem.setSizes(sizesGroup);
        Collections.sort(regularGroups, new ModifierGroupDisplayOrder());
        menuItem.setModifierGroups(regularGroups);
        OrderHistoryPresenterImpl holder = this.holder;
        // Drops groups that ended with no modifier items, for instance when every modifier was
        // excluded or missing from the cache, then sorts the rest by display order again.
        LinkedList filteredGroups = new LinkedList();
        Iterator iterator10 = menuItem.getModifierGroups().iterator();
        while (iterator10.hasNext()) {
            ModifierGroup group = (ModifierGroup) iterator10.next();
            if (group.getModifierItems().size() > 0) {
                filteredGroups.add(group);
            }
        }
        Collections.sort(filteredGroups, new ModifierGroupDisplayOrderAlt());
        menuItem.setModifierGroups(filteredGroups);
        // Ids of the modifiers chosen on the old order line at the current index; selection
        // restore and later checks compare against this set.
        List<OrderModifierItem> orderModifierItems = holder.items.get(holder.reOrder).getOrderModifierItems();
        HashSet modifierIds = new HashSet();
        Iterator iterator11 = orderModifierItems.iterator();
        while (iterator11.hasNext()) {
            OrderModifierItem orderModifierItem = (OrderModifierItem) iterator11.next();
            modifierIds.add(orderModifierItem.getAttributes().getId());
        }
        // Select the items that were in the original order; the last selected index picks the combo entry below
        int selectedCount = 0;
        // Position, within the iteration below, of the last matched item; matches at positions 0
        // and 2 leave 2.
        int selectedIndex = 0;
        int modifierIndex = 0;
        // Each item this iterator yields is set selected exactly when its id was in the old order,
        // which also clears any earlier preselection.
        Iterator sizeIterator = android.support.v4.media.e.i(menuItem);
        while (sizeIterator.hasNext()) {
            ModifierItem modifierItem = (ModifierItem) sizeIterator.next();
            boolean isSelected = modifierIds.contains(modifierItem.getId());
            if (isSelected) {
                ++selectedCount;
                selectedIndex = modifierIndex;
            }
            ++modifierIndex;
            modifierItem.getAttributes().setSelected(isSelected);
        }
        // When no item matched and the helper's result is positive, the entry at index 0 is
        // selected so one choice is always made.
        if (selectedCount == 0 && m_2.c(menuItem) > 0) {
            ((ModifierItem) android.support.v4.media.a_2.a(menuItem, 0)).getAttributes().setSelected(true);
        }
        // Apply the visibility rules that depend on what is currently selected
        VisibilityConfig sizesVisibility = menuItem.getSizes().getAttributes().getVisibilityConfig();
        // Only the first rule of the config is considered. The sizes group is shown (empty initial
        // value) when its target group has any selected item, and is hidden otherwise.
        if (sizesVisibility != null) {
            List rules = sizesVisibility.getRules();
            if (rules != null && rules.size() > 0) {
                VisibilityConfigRule rule = (VisibilityConfigRule) rules.get(0);
                if (rule.getTargetType() != null && rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                    Iterator iterator14 = menuItem.getModifierGroups().iterator();
                    while (iterator14.hasNext()) {
                        ModifierGroup group = (ModifierGroup) iterator14.next();
                        if (!menuItem.getSizes().getId().equals(group.getId()) && rule.getTargetId().equals(group.getId()) && rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                            int groupSelectedCount = 0;
                            Iterator iterator15 = group.getModifierItems().iterator();
                            while (iterator15.hasNext()) {
                                ModifierItem item = (ModifierItem) iterator15.next();
                                if (item.getAttributes().isSelected()) {
                                    ++groupSelectedCount;
                                }
                            }
                            VisibilityConfig config = menuItem.getSizes().getAttributes().getVisibilityConfig();
                            if (groupSelectedCount > 0) {
                                config.setInitialValue("");
                            } else {
                                config.setInitialValue("hidden");
                            }
                        }
                    }
                }
            }
        }
        // Regular groups get the same first-rule treatment. A modifier-group rule compares
        // selected counts, while a modifier rule checks whether a specific modifier id is selected
        // anywhere else.
        Iterator iterator17 = menuItem.getModifierGroups().iterator();
        label354:
        while (iterator17.hasNext()) {
            ModifierGroup group = (ModifierGroup) iterator17.next();
            VisibilityConfig config = group.getAttributes().getVisibilityConfig();
            if (config != null) {
                List rules = config.getRules();
                if (rules != null && rules.size() > 0) {
                    VisibilityConfigRule rule = (VisibilityConfigRule) rules.get(0);
                    if (rule.getTargetType() != null) {
                        if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
                            // Case where the rule targets the sizes group: the count comes from
                            // the items the menu-item iterator yields.
                            if (!group.getId().equals(menuItem.getSizes().getId()) && rule.getTargetId().equals(menuItem.getSizes().getId()) && rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
                                int groupSelectedCount = 0;
                                Iterator iterator25 = android.support.v4.media.e.i(menuItem);
                                while (iterator25.hasNext()) {
                                    ModifierItem item = (ModifierItem) iterator25.next();
                                    if (item.getAttributes().isSelected()) {
                                        ++groupSelectedCount;
                                    }
                                }
                                VisibilityConfig updatedConfig = group.getAttributes().getVisibilityConfig();
                                if (groupSelectedCount > 0) {
                                    updatedConfig.setInitialValue("");
                                } else {
                                    updatedConfig.setInitialValue("hidden");
                                }
                            }
                            // Then the first other group whose id equals the rule's target is
                            // searched for. If none exists, the do-while jumps to the next outer
                            // group. Otherwise that group's selected count decides visibility and
                            // overwrites any value set just above.
                            Iterator groupIterator = menuItem.getModifierGroups().iterator();
                            ModifierGroup otherGroup;
                            String id;
                            do {
                                if (!groupIterator.hasNext()) {
                                    continue label354;
                                }
                                otherGroup = (ModifierGroup) groupIterator.next();
                                id = group.getId();
                            } while (id.equals(otherGroup.getId()) || !rule.getTargetId().equals(otherGroup.getId()) || rule.getTargetIs() == null || !rule.getTargetIs().equalsIgnoreCase("selected"));
                            int groupSelectedCount = 0;
                            Iterator iterator30 = otherGroup.getModifierItems().iterator();
                            while (iterator30.hasNext()) {
                                ModifierItem item = (ModifierItem) iterator30.next();
                                if (item.getAttributes().isSelected()) {
                                    ++groupSelectedCount;
                                }
                            }
                            VisibilityConfig updatedConfig = group.getAttributes().getVisibilityConfig();
                            if (groupSelectedCount > 0) {
                                updatedConfig.setInitialValue("");
                            } else {
                                updatedConfig.setInitialValue("hidden");
                            }
                        } else if (rule.getTargetType().equalsIgnoreCase("modifier")) {
                            // Only the first selected item from the menu-item iterator is
                            // collected because the loop breaks there, but every selected item of
                            // all other groups is added.
                            HashSet selectedIds = new HashSet();
                            Iterator iterator20 = android.support.v4.media.e.i(menuItem);
                            while (iterator20.hasNext()) {
                                ModifierItem item = (ModifierItem) iterator20.next();
                                if (item.getAttributes().isSelected()) {
                                    selectedIds.add(item.getId());
                                    break;
                                }
                            }
                            Iterator iterator21 = menuItem.getModifierGroups().iterator();
                            while (iterator21.hasNext()) {
                                ModifierGroup otherGroup = (ModifierGroup) iterator21.next();
                                if (!group.getId().equals(otherGroup.getId())) {
                                    Iterator iterator22 = otherGroup.getModifierItems().iterator();
                                    while (iterator22.hasNext()) {
                                        ModifierItem item = (ModifierItem) iterator22.next();
                                        if (item.getAttributes().isSelected()) {
                                            selectedIds.add(item.getId());
                                        }
                                    }
                                }
                            }
                            // If the target id is selected and the rule says "selected", the group
                            // is shown; e.g. target "42" selected elsewhere gives an empty initial
                            // value. A target that is selected while the rule expects anything
                            // else hides the group.
                            if (rule.getTargetId() != null && selectedIds.contains(rule.getTargetId())) {
                                if (rule.getTargetIs() == null || !rule.getTargetIs().equalsIgnoreCase("selected")) {
                                    config = group.getAttributes().getVisibilityConfig();
                                    config.setInitialValue("hidden");
                                    continue;
                                }
                                config = group.getAttributes().getVisibilityConfig();
                                config.setInitialValue("");
                                continue;
                            } else if (rule.getTargetId() == null || rule.getTargetId().isEmpty()) {
                                continue;
                            }
                            config = group.getAttributes().getVisibilityConfig();
                            config.setInitialValue("hidden");
                        }
                    }
                }
            }
        }
        // Per group, counts the items that were in the old order, marks them selected and records
        // the count for the minimum check below.
        HashMap groupSelectionCounts = new HashMap();
        Iterator iterator13 = menuItem.getModifierGroups().iterator();
        label268:
        while (iterator13.hasNext()) {
            ModifierGroup group = (ModifierGroup) iterator13.next();
            int count = 0;
            Iterator iterator14 = group.getModifierItems().iterator();
            while (true) {
                while (true) {
                    if (!iterator14.hasNext()) {
                        groupSelectionCounts.put(group.getId(), count);
                        continue label268;
                    }
                    ModifierItem item = (ModifierItem) iterator14.next();
                    if (modifierIds.contains(item.getId())) {
                        ++count;
                        item.getAttributes().setSelected(true);
                        // Quantity comes from the first order modifier whose id matches ignoring
                        // case.
                        Iterator iterator15 = orderModifierItems.iterator();
                        while (iterator15.hasNext()) {
                            OrderModifierItem orderModifierItem = (OrderModifierItem) iterator15.next();
                            if (orderModifierItem.getAttributes().getId().equalsIgnoreCase(item.getId())) {
                                item.getAttributes().setQuantity(orderModifierItem.getAttributes().getQuantity());
                                break;
                            }
                        }
                    }
                }
            }
        }
        Iterator iterator14 = menuItem.getModifierGroups().iterator();
        label235:
        while (iterator14.hasNext()) {
            ModifierGroup group = (ModifierGroup) iterator14.next();
            // Groups with fewer restored selections than their minimum get items 0 to minimum-1
            // selected, bounded by the list size. With minimum 2, count 0 and 3 items, items 0 and
            // 1 are selected, whatever was already selected.
            if (group.getModifierItems().size() > 0 && groupSelectionCounts.containsKey(group.getId()) && ((Integer) groupSelectionCounts.get(group.getId())).intValue() < group.getAttributes().getMinimum()) {
                int nextIndex = 0;
                while (true) {
                    while (true) {
                        if (nextIndex >= group.getAttributes().getMinimum()) {
                            continue label235;
                        }
                        if (nextIndex < group.getModifierItems().size()) {
                            group.getModifierItems().get(nextIndex).getAttributes().setSelected(true);
                        }
                        ++nextIndex;
                    }
                }
            }
        }
        // Ingredients whose ids appear in the old order line's ingredient set are marked not
        // selected.
        Set ingredients2 = holder.items.get(holder.reOrder).getIngredientsIds();
        Iterator iterator15 = menuItem.getIngredients().iterator();
        while (iterator15.hasNext()) {
            Ingredient ingredient = (Ingredient) iterator15.next();
            if (ingredients2.contains(ingredient.getId())) {
                ingredient.getAttributes().setSelected(false);
            }
        }
        // Match the combo definition and restore its selected items and their modifiers
        boolean isComboComplete = false;
        // A combo item counts as complete only when a matching definition is found and the restore
        // below runs; otherwise it is not added.
        if (menuItem.isCombo) {
            ComboItemMain comboMain = null;
            String menuItemId = menuItem.getId();
            // Takes the first combo whose item id equals the menu item id ignoring case; combos
            // without attributes are skipped.
            Iterator iterator16 = holder.combos.iterator();
            while (true) {
                while (iterator16.hasNext()) {
                    ComboItemMain combo = (ComboItemMain) iterator16.next();
                    if (combo.attributes != null) {
                        if (combo.attributes.itemId != null && combo.attributes.itemId.equalsIgnoreCase(menuItemId)) {
                            comboMain = combo;
                            break;
                        }
                    }
                }

                // The surrounding loop never runs a second time: both this break and the one after
                // completion leave it. A missing definition or an empty combo list leaves the item
                // incomplete.
                if (comboMain == null || menuItem.combo.isEmpty()) {
                    break;
                }

                Iterator comboIterator = menuItem.combo.iterator();
                Iterator itemIterator;
                MenuItemCombo comboEntry;
                Iterator componentIterator;
                MenuItemComponents components;
                ComponentModifierItem componentItem;
                while (comboIterator.hasNext()) {
                    comboEntry = (MenuItemCombo) comboIterator.next();
                    if (!comboEntry.components.isEmpty()) {
                        componentIterator = comboEntry.components.iterator();

                        while (componentIterator.hasNext()) {
                            components = (MenuItemComponents) componentIterator.next();
                            if (!components.items.isEmpty()) {
                                try {
                                    itemIterator = components.items.iterator();

                                    while (itemIterator.hasNext()) {
                                        componentItem = (ComponentModifierItem) itemIterator.next();
                                        // Each component item gets its modifier groups loaded
                                        // before sorting, so the restore below can look through
                                        // them.
                                        componentItem.modifierGroups = holder.loadModifierGroups(componentItem.itemId);
                                    }

                                    Collections.sort(components.items, ComponentItemComparators.byDisplayOrder);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }
                    }
                }

                try {
                    int componentIndex;
                    int itemIndex;
                    int modifierItemIndex;
                    // For each component item of the chosen combo entry, the first definition
                    // combo item with the same id (ignoring case) marks it selected and supplies
                    // its modifiers.
                    for (componentIndex = 0; componentIndex < menuItem.combo.get(selectedIndex).components.size(); ++componentIndex) {
                        for (itemIndex = 0; itemIndex < menuItem.combo.get(selectedIndex).components.get(componentIndex).items.size(); ++itemIndex) {
                            for (modifierItemIndex = 0; modifierItemIndex < comboMain.attributes.comboItems.size(); ++modifierItemIndex) {
                                if (menuItem.combo.get(selectedIndex).components.get(componentIndex).items.get(itemIndex).id.equalsIgnoreCase(comboMain.attributes.comboItems.get(modifierItemIndex).id)) {
                                    menuItem.combo.get(selectedIndex).components.get(componentIndex).items.get(itemIndex).selected = true;
                                    break;
                                }
                            }
                            // No matching combo item
                            if (modifierItemIndex >= comboMain.attributes.comboItems.size()) {
                                // Marks the item as unmatched, so its modifiers are left
                                // untouched.
                                modifierItemIndex = -1;
                            }

                            if (modifierItemIndex != -1) {
                                for (int groupIndex = 0; groupIndex < menuItem.combo.get(selectedIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.size(); ++groupIndex) {
                                    for (int modifierIndexInner = 0; modifierIndexInner < ((ModifierGroup) menuItem.combo.get(selectedIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.get(groupIndex)).getModifierItems().size(); ++modifierIndexInner) {
                                        // Every modifier of every group of the item whose id
                                        // matches one of the combo item's modifiers is selected
                                        // and takes that modifier's quantity.
                                        for (int comboModifierIndex = 0; comboModifierIndex < comboMain.attributes.comboItems.get(modifierItemIndex).modifiers.size(); ++comboModifierIndex) {
                                            if (((ModifierItem) ((ModifierGroup) menuItem.combo.get(selectedIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.get(groupIndex)).getModifierItems().get(modifierIndexInner)).getId().equalsIgnoreCase(comboMain.attributes.comboItems.get(modifierItemIndex).modifiers.get(comboModifierIndex).getId())) {
                                                ((ModifierItem) ((ModifierGroup) menuItem.combo.get(selectedIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.get(groupIndex)).getModifierItems().get(modifierIndexInner)).getAttributes().setSelected(true);
                                                ((ModifierItem) ((ModifierGroup) menuItem.combo.get(selectedIndex).components.get(componentIndex).items.get(itemIndex).modifierGroups.get(groupIndex)).getModifierItems().get(modifierIndexInner)).getAttributes().setQuantity(comboMain.attributes.comboItems.get(modifierItemIndex).modifiers.get(comboModifierIndex).getQuantity());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    // Any exception here, such as selectedIndex past the end of the combo list, is
                    // printed, and the item is still treated as complete.
                    exception.printStackTrace();
                }

                isComboComplete = true;
                break;
            }
        }
        Store store = SessionCache.getInstance().getOrderStore();
        // Added when there is no order store or the item is not disabled for that store's id, and,
        // for combos, only after a definition matched.
        if ((store == null || !menuItem.getDisabledStores().containsKey(store.getId())) && (!menuItem.isCombo || isComboComplete)) {
            this.holder.addItemForReorder(menuItem);
        }
        OrderHistoryPresenterImpl holder2 = this.holder;
        // Advances to the next order line after every rebuilt item, whether or not it was added;
        // past the last line the index returns to 0 and the view is told loading is complete.
        if (++holder2.reOrder >= this.holder.items.size()) {
            holder2.reOrder = 0;
            holder2.view.onLoadingComplete();
        } else {
            this.holder.addReorderItems();
        }
    }

    public MenuItemLoadTask(OrderHistoryPresenterImpl holder, AppDatabase database, String itemId, int quantity) {
        this.holder = holder;
        this.database = database;
        this.itemId = itemId;
        this.quantity = quantity;
    }
}
