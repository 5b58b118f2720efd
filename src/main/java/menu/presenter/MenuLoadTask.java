/*
 * Loads the menu for the current application either from the local database or from the API. run
 * reads the session's application id, checks for stored categories and the "MenuCached" timestamp,
 * and for a fresh copy rebuilds MenuCategoryItem objects from category and item entities and
 * passes them to the presenter. Otherwise it raises the presenter's retry count and requests the
 * menu, handing this task to MenuLoadCallback so the callback can reach its presenter, database,
 * key and label.
 */
package menu.presenter;

import app.core.SessionCache;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuCategoryItem;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import network.ApiClient;

import java.util.ArrayList;
import java.util.Date;

public final class MenuLoadTask implements Runnable {
    public final MenuItemPresenter presenter;
    public final AppDatabase database;
    /**
     * Passed together with label to applyMenuCategories here and to the callback's fallback calls.
     */
    public final String key;
    public final String label;

    public MenuLoadTask(MenuItemPresenter presenter, AppDatabase database, String key, String label) {
        this.presenter = presenter;
        this.database = database;
        this.key = key;
        this.label = label;
    }

    @Override
    public void run() {
        String appId = SessionCache.getInstance().getApplication().getId();
        boolean hasCache = database.getAddressDao().exists(appId);
        // A missing timestamp defaults to 0, which makes elapsed the full current epoch time, far
        // over five minutes, so the menu is fetched.
        long cacheTimestamp = SessionCache.getInstance().prefs.getLong("MenuCached", 0L);
        long elapsed = new Date().getTime() - cacheTimestamp;

        // The stored menu is used while it is under five minutes old; otherwise it is fetched again
        if (hasCache && elapsed < (5 * 60_000L)) {
            ArrayList<MenuCategoryItem> categoriesFromDb = new ArrayList<>();
            for (MenuCategoryEntity categoryEntity : database.getAddressDao().getByApplication(appId)) {
                MenuCategory menuCategory = MenuCategoryEntity.toDomain(categoryEntity);
                ArrayList<MenuItem> menuItems = new ArrayList<>();
                // Items are looked up per category by application id and the category's id.
                for (MenuItemEntity itemEntity : database.getCarDao().getAllByApplicationAndId(appId, menuCategory.getId())) {
                    menuItems.add(MenuItemEntity.toDomain(itemEntity));
                }
                MenuCategoryItem menuCategoryItem = new MenuCategoryItem();
                menuCategoryItem.getAttributes().setMenuCategory(menuCategory);
                menuCategoryItem.getAttributes().setMenuItems(menuItems);
                categoriesFromDb.add(menuCategoryItem);
            }
            presenter.applyMenuCategories(key, label, categoriesFromDb);
        } else {
            // Counted only on the network path; a database load leaves retryCount unchanged.
            presenter.retryCount++;
            String menuRef = SessionCache.getInstance().getApplication().getAttributes().getMenuRef();
            ApiClient.getInstance().getMenu(menuRef, new MenuLoadCallback(this, appId));
        }
    }
}
