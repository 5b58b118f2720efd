/*
 * Data-access contract for menu item entities scoped by application id, with single-item and list
 * lookups.
 */
package app.dao;

import com.ixravel.database.entities.MenuItemEntity;

import java.util.List;

public interface MenuItemEntityDao {
    void insertAll(MenuItemEntity... entities);

    void deleteByApplicationId(String appId);

    MenuItemEntity getByApplicationAndId(String appId, String id);

    List<MenuItemEntity> getAllByApplicationAndId(String appId, String categoryId);

    /**
     * Default alias that forwards its arguments unchanged to getByApplicationAndId.
     */
    default MenuItemEntity findByItemId(String appId, String id) {
        return getByApplicationAndId(appId, id);
    }
}
