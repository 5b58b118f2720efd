/*
 * Supplies a reusable, argument-free statement that clears the whole facilities table in one
 * execution.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FacilityDeleteAllQuery extends SharedSQLiteStatement {
    public FacilityDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM facilities";
    }
}
