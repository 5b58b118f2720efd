/*
 * Supplies a reusable statement that deletes the ingredient rows of one application, bound through
 * its single placeholder.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IngredientDeleteByApplicationQuery extends SharedSQLiteStatement {
    public IngredientDeleteByApplicationQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ingredients WHERE application_id = ?";
    }
}
