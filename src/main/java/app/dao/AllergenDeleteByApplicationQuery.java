/*
 * Supplies a reusable statement that deletes one application's allergen rows; the caller binds the
 * application id to its single placeholder.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AllergenDeleteByApplicationQuery extends SharedSQLiteStatement {
    public AllergenDeleteByApplicationQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM allergens WHERE application_id = ?";
    }
}
