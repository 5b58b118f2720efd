/*
 * Supplies a reusable, argument-free statement that removes every row from the ingredients table
 * at once.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IngredientDeleteAllQuery extends SharedSQLiteStatement {
    public IngredientDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ingredients";
    }
}
