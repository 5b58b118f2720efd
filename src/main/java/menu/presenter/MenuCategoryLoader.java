/*
 * Rebuilds the presenter's menu from categories and items already stored in the local database,
 * which MenuResponseSaver writes through the same DAOs. Each stored category is converted to its
 * domain form and recorded under every location that excludes it. When it is enabled and has
 * items, it is also added to the full list and the location-filtered list. The filtered list is
 * sorted and handed to the view. A per-category set of item ids is then written to SessionCache,
 * and the presenter's categoriesLoaded flag is cleared last.
 */
package menu.presenter;

import android.util.Pair;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.core.SessionCache;

public final class MenuCategoryLoader implements Runnable {
    public final MenuItemPresenter presenter;
    public final AppDatabase database;
    public final String applicationId;
    public final boolean locationFilter;

    public MenuCategoryLoader(MenuItemPresenter presenter, AppDatabase database, String applicationId, boolean locationFilter) {
        this.presenter = presenter;
        this.database = database;
        this.applicationId = applicationId;
        this.locationFilter = locationFilter;
    }

    @Override
    public final void run() {
        // Computed once so that the short-circuit || in the exclusion check never calls
        // getOrderStore() when it is null. Without an order store, every enabled category with
        // items counts as shown.
        boolean hasLocation = SessionCache.getInstance().getOrderStore() != null;

        List<MenuCategoryEntity> categoryList = database.getAddressDao().getByApplication(applicationId);

        for (MenuCategoryEntity c : categoryList) {
            MenuCategory mcat = MenuCategoryEntity.Companion.toDomain(c);

            // excludedCategoriesByLocation maps a location id to the set of categories hidden
            // there. The first category for an id creates the set, and later ones join it.
            if (!mcat.getExcludedLocations().isEmpty()) {
                for (String locationId : mcat.getExcludedLocations()) {
                    if (presenter.excludedCategoriesByLocation.containsKey(locationId)) {
                        presenter.excludedCategoriesByLocation.get(locationId).add(mcat);
                    } else {
                        Set<MenuCategory> excludedCats = new HashSet<>();
                        excludedCats.add(mcat);
                        presenter.excludedCategoriesByLocation.put(locationId, excludedCats);
                    }
                }
            }

            if (mcat.getEnabled() == 1) {
                List<MenuItemEntity> itemList = database.getCarDao().getAllByApplicationAndId(applicationId, mcat.getId());
                // Enabled categories with no stored items join neither list, although their
                // exclusions were already recorded above.
                if (itemList.size() > 0) {
                    mcat.setMenuItems(MenuItemEntity.Companion.toDomain(itemList));
                    presenter.categories.add(mcat);
                    if (!hasLocation || !mcat.getExcludedLocations().contains(SessionCache.getInstance().getOrderStore().getId())) {
                        presenter.filteredCategories.add(mcat);
                    }
                }
            }
        }

        Collections.sort(presenter.filteredCategories, new MenuCategorySortComparator());

        // The view receives the sorted list before the SessionCache map is built, with false as
        // the first argument; MenuItemsCallback passes true instead.
        presenter.view.setItemList(false, presenter.filteredCategories);

        // Built from presenter.categories rather than the filtered list, so the cache also covers
        // categories hidden at the current store. A ConcurrentModificationException during the
        // walk is only printed, and SessionCache keeps whatever categories it held before.
        try {
            HashMap<String, Pair<MenuCategory, Set<String>>> cats = new HashMap<>();
            for (MenuCategory cat : presenter.categories) {
                Set<String> items = new HashSet<>();
                for (MenuItem item : MenuItemPresenter.loadItemsForCategory(presenter, cat, database)) {
                    items.add(item.getId());
                }
                Pair<MenuCategory, Set<String>> pair = new Pair<>(cat, items);
                cats.put(cat.getId(), pair);
            }

            SessionCache.getInstance().setMenuCategories(cats);
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }

        // Cleared only after both the view update and the cache step have run.
        presenter.categoriesLoaded = false;
    }
}
