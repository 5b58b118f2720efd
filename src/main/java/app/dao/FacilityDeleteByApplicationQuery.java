/*
 * Supplies a reusable statement that deletes the facility rows of one application; its only
 * placeholder takes the application id.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FacilityDeleteByApplicationQuery extends SharedSQLiteStatement {
    public FacilityDeleteByApplicationQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM facilities WHERE application_id = ?";
    }
}
