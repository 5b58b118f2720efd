/*
 * Supplies a reusable, argument-free statement that removes every row from the allergens table in
 * one call.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AllergenDeleteAllQuery extends SharedSQLiteStatement {
    public AllergenDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM allergens";
    }
}
