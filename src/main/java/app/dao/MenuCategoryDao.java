/*
 * Declares menu category operations: bulk insert, lookups by application, by application and id,
 * an existence test, and per-application deletion.
 */
package app.dao;

import com.ixravel.database.entities.MenuCategoryEntity;

import java.util.List;

public interface MenuCategoryDao {
    void insert(MenuCategoryEntity... categories);

    List<MenuCategoryEntity> getByApplication(String applicationId);

    MenuCategoryEntity getByApplicationAndId(String applicationId, String categoryId);

    boolean exists(String categoryId);

    void deleteByApplication(String applicationId);
}
