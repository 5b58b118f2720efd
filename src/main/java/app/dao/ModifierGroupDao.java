/*
 * Declares the modifier group storage operations that ModifierGroupDaoImpl implements with Room
 * queries and shared statements.
 */
package app.dao;

import com.ixravel.database.entities.ModifierGroupDb;

import java.util.List;

public interface ModifierGroupDao {
    List<ModifierGroupDb> findByAppAndIds(String appId, String[] itemGroupIds);

    void insertAll(ModifierGroupDb... items);

    void deleteByApplicationId(String appId);

    void deleteAll();
}
