/*
 * Supplies a reusable, argument-free statement that empties the menu_categories table in one
 * execution.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MenuCategoryDeleteAllQuery extends SharedSQLiteStatement {
    public MenuCategoryDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM menu_categories";
    }
}
