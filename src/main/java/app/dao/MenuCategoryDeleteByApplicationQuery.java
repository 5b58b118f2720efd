/*
 * Supplies a reusable statement that deletes one application's menu categories; the application id
 * goes into its only placeholder.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MenuCategoryDeleteByApplicationQuery extends SharedSQLiteStatement {
    public MenuCategoryDeleteByApplicationQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM menu_categories WHERE application_id = ?";
    }
}
