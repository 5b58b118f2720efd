/*
 * Declares ingredient storage operations: inserting rows, deleting per application or entirely,
 * and fetching by application plus an id list.
 */
package app.dao;

import com.ixravel.database.entities.IngredientDb;

import java.util.List;

public interface IngredientDao {
    void insert(IngredientDb... ingredients);

    void deleteByApplication(String applicationId);

    void deleteAll();

    List<IngredientDb> getByIds(String applicationId, String[] ids);
}
