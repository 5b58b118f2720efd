/*
 * Supplies a reusable statement that deletes the allergen rows tied to one menu item, whose id is
 * bound into the only placeholder.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AllergenDeleteByMenuItemQuery extends SharedSQLiteStatement {
    public AllergenDeleteByMenuItemQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM allergens WHERE menu_item_id = ?";
    }
}
