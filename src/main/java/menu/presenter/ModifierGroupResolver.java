/*
 * Fills in the modifier groups for every item of every combo component of the presenter's selected
 * item, using group and modifier rows stored by MenuResponseSaver. For each component item, the
 * groups it references are looked up by id and size groups are skipped. Each group's modifiers are
 * then loaded, sorted and screened against its exclude list, and the item's own limits and
 * defaults override the stored ones. Groups with a positive minimum get initial selections. The
 * resulting groups, sorted by display order, replace the item's modifierGroups. Finally the view
 * is sent the selected item as JSON and asked to replace it within the selected category.
 */
package menu.presenter;

import com.google.gson.Gson;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.MenuItemCombo;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import app.core.FavoriteMapper;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.support.MiscUtils;

import sorting.ComponentItemComparators;

public final class ModifierGroupResolver implements Runnable {
    public final MenuItemPresenter presenter;

    public ModifierGroupResolver(MenuItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // componentGroups is refilled for each combo with the same MenuItemComponents objects as
        // combo.components, so a sort done through one list shows through the other.
        ArrayList<MenuItemComponents> componentGroups = new ArrayList<>();
        for (MenuItemCombo combo : presenter.selectedItem.combo) {
            componentGroups.clear();
            componentGroups.addAll(combo.components);

            for (int i = 0; i < componentGroups.size(); i++) {
                // Components without items are skipped before the try block is entered.
                if (componentGroups.get(i).items.isEmpty()) {
                    continue;
                }

                // The try wraps one whole component: an exception stops the remaining items of
                // that component only, and the next component still runs.
                try {
                    // Items are sorted in place first, so the loop below walks them in
                    // ComponentItemComparators.ITEM_ORDER.
                    Collections.sort(combo.components.get(i).items, ComponentItemComparators.ITEM_ORDER);
                    for (ComponentModifierItem item : componentGroups.get(i).items) {
                        // pos is the item's index in the sorted list and is used at the end to
                        // write the groups back. indexOf returns the first equal element, so equal
                        // duplicates share the first one's position.
                        int pos = componentGroups.get(i).items.indexOf(item);
                        LinkedList<ModifierGroup> groups = new LinkedList<>();

                        // Keyed by group id, so when an item lists the same id twice the later
                        // entry wins. The map supplies both the ids to query and the per-item
                        // overrides.
                        HashMap<String, ModifierGroup> sortedGroups = new HashMap<>();

                        for (ModifierGroup group : item.modifierGroupsMap) {
                            sortedGroups.put(group.getId(), group);
                        }

                        AppDatabase db = AppDatabase.getInstance();

                        Set<String> ids = sortedGroups.keySet();
                        String appID = SessionCache.getInstance().getApplication().getId();

                        // Only stored groups whose ids appear in the map are returned; an id with
                        // no stored row yields no group.
                        for (ModifierGroupDb modifierGroupDb : db.getElvetroDao().findByAppAndIds(appID, ids.toArray(new String[ids.size()]))) {
                            // Groups stored with the SIZES type are left out of the item's
                            // modifier groups.
                            if (modifierGroupDb.type == ModifierGroupType.SIZES.getValue()) {
                                continue;
                            }

                            ModifierGroupCdn modifierGroupModel = MiscUtils.createGson().fromJson(modifierGroupDb.data, ModifierGroupCdn.class);
                            FavoriteMapper.parseGroupCustomField(modifierGroupModel);
                            LinkedList<ModifierItem> modifiers = new LinkedList<>();
                            List<ModifierItemDb> modifierItemDbs = db.getVehicleDao().findByAppAndIds(appID, modifierGroupModel.getAttributes().getModifiers().toArray(new String[modifierGroupModel.getAttributes().getModifiers().size()]));
                            for (ModifierItemDb modifierItemDb : modifierItemDbs) {
                                ModifierItemCdn modifierItemCdn = MiscUtils.createGson().fromJson(modifierItemDb.data, ModifierItemCdn.class);

                                ModifierItem modifierItem = ModifierItemCdn.convert(modifierItemCdn, LanguageManager.getInstance().getLanguageCode());
                                // A modifier starts selected only when its own minimum is exactly
                                // 1; a minimum of 0 or 2 leaves it unselected here.
                                boolean selected = modifierItem.getAttributes().getMinimum() == 1;
                                modifierItem.getAttributes().setSelected(selected);
                                modifiers.add(modifierItem);
                            }
                            Collections.sort(modifiers, new ModifierItemOrderComparator());
                            ModifierGroup modifierGroup = ModifierGroupCdn.convert(modifierGroupModel, LanguageManager.getInstance().getLanguageCode());

                            // The item's own group settings override the stored group's limits and defaults
                            ModifierGroup localGroup = sortedGroups.get(modifierGroup.getId());

                            // When no local entry matches the converted group's id, the stored
                            // limits and defaults are kept.
                            if (localGroup != null) {
                                modifierGroup.getAttributes().setMinimum(localGroup.getMin());
                                modifierGroup.getAttributes().setMaximum(localGroup.getMax());
                                modifierGroup.getAttributes().setDisplayOrder(localGroup.getDisplayOrder());
                                modifierGroup.getAttributes().setFreeModifiersCount(localGroup.getFreeModifiersCount());
                                modifierGroup.setDefaultModifiers(new ArrayList<>(localGroup.getDefaultModifiers()));
                                modifierGroup.getAttributes().setVisibilityConfig(localGroup.getVisibilityConfig());
                            }

                            // Exclusion compares each modifier id, ignoring case, with the string
                            // form of every exclude entry; for example, an exclude entry 12
                            // removes a modifier whose id is "12".
                            int itemCount = modifiers.size();
                            ArrayList<ModifierItem> filteredModifiers = new ArrayList<>();
                            for (int k = 0; k < itemCount; k++) {
                                boolean excluded = false;
                                for (int l = 0; l < modifierGroup.getExcludeModifiers().size(); l++) {
                                    if (modifiers.get(k).getId().equalsIgnoreCase(String.valueOf(modifierGroup.getExcludeModifiers().get(l)))) {
                                        excluded = true;
                                        break;
                                    }
                                }

                                if (!excluded) {
                                    filteredModifiers.add(modifiers.get(k));
                                }
                            }

                            int arrayLength = filteredModifiers.size();

                            // A group left with no modifiers after exclusion is not added to the
                            // item.
                            if (arrayLength > 0) {
                                Set<String> defaultSelect = modifierGroup.getDefaultModifiers();

                                arrayLength = filteredModifiers.size();
                                if (arrayLength > 0) {
                                    if (modifierGroup.getAttributes().getMinimum() > 0) {
                                        // Preselect default modifiers up to the group maximum, else the first one
                                        if (defaultSelect.size() > 0) {
                                            // limit counts the preselected defaults, and the walk
                                            // follows the sorted modifier order. Worked example:
                                            // with maximum 2, defaults {a, c, d} and modifiers [a,
                                            // b, c, d], a and c are selected, and d is passed over
                                            // because limit has already reached 2.
                                            int limit = 0;
                                            for (int l = 0; l < filteredModifiers.size(); l++) {
                                                ModifierItem modifierItem = filteredModifiers.get(l);
                                                if (limit < modifierGroup.getAttributes().getMaximum()) {
                                                    if (defaultSelect.contains(modifierItem.getId())) {
                                                        filteredModifiers.get(l).getAttributes().setSelected(true);
                                                        limit += 1;
                                                    }
                                                }
                                            }
                                        } else if (modifierGroup.getAttributes().getMinimum() == 1) {
                                            // With no defaults and a minimum of exactly 1, the
                                            // first modifier in display order is preselected.
                                            // Selections made earlier from a modifier's own
                                            // minimum are kept in every case.
                                            filteredModifiers.get(0).getAttributes().setSelected(true);
                                        }
                                    }
                                }

                                modifierGroup.setModifierItems(filteredModifiers);
                                groups.add(modifierGroup);
                            }
                        }

                        // Groups are ordered by display order, which may have been overridden from
                        // the item's own settings above.
                        Collections.sort(groups, new ModifierGroupOrderComparator());

                        // A fresh ArrayList copy of the sorted groups replaces the item's
                        // modifierGroups, at the position found in the sorted items.
                        combo.components.get(i).items.get(pos).modifierGroups = new ArrayList<>(groups);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Both view calls run after every combo has been processed, including when some
        // component's processing failed.
        presenter.view.showInfo(new Gson().toJson(presenter.selectedItem));
        presenter.view.replaceItem(presenter.selectedCategory, presenter.selectedItem);
    }
}
