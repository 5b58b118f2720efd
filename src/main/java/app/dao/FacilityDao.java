/*
 * Declares facility storage operations: bulk insert, listing one application's rows, and deleting
 * that application's rows or every row.
 */
package app.dao;

import com.ixravel.database.entities.FacilityEntity;

import java.util.List;

public interface FacilityDao {
    void insert(FacilityEntity... entities);

    List<FacilityEntity> getByApplication(String applicationId);

    void deleteByApplication(String applicationId);

    void deleteAll();
}
