/*
 * Data access contract for store rows: query, existence check, insert and delete, each keyed by
 * application id.
 */
package app.dao;

import com.ixravel.database.entities.StoreDb;

import java.util.List;

public interface StoreDao {
    List<StoreDb> getStores(String appId);

    boolean hasStores(String appId);

    void insertAll(StoreDb... items);

    void deleteByApplicationId(String appId);

    void deleteAll();
}
