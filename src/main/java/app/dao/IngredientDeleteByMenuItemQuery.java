/*
 * Supplies a reusable statement that deletes ingredient rows linked to one menu item, whose id
 * fills the only placeholder.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IngredientDeleteByMenuItemQuery extends SharedSQLiteStatement {
    public IngredientDeleteByMenuItemQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ingredients WHERE menu_item_id = ?";
    }
}
