/*
 * Data-access contract for menu items keyed by application id and item id; findMenuItem simply
 * forwards to getById.
 */
package app.dao;

import com.ixravel.database.entities.MenuItemDb;

public interface MenuItemDao {
    void insert(MenuItemDb... items);

    MenuItemDb getById(String applicationId, String id);

    void deleteByApplicationId(String applicationId);

    void deleteAll();

    default MenuItemDb findMenuItem(String applicationId, String id) {
        return getById(applicationId, id);
    }
}
