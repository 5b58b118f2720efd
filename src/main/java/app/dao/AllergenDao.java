/*
 * Declares allergen storage operations: inserting rows, deleting one application's rows or all
 * rows, and fetching by application and ids.
 */
package app.dao;

import com.ixravel.database.entities.AllergenDb;

import java.util.List;

public interface AllergenDao {
    void insert(AllergenDb... allergens);

    void deleteByApplication(String applicationId);

    void deleteAll();

    List<AllergenDb> getByIds(String applicationId, String[] ids);
}
