/*
 * Declares lookup, bulk insert and delete operations for modifier items, each scoped by
 * application id except deleteAll.
 */
package app.dao;

import com.ixravel.database.entities.ModifierItemDb;

import java.util.List;

public interface ModifierItemDao {
    List<ModifierItemDb> findByAppAndIds(String appId, String[] itemIds);

    void insertAll(ModifierItemDb... items);

    void deleteByApplicationId(String appId);

    void deleteAll();
}
