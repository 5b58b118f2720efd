/*
 * Deletes single allergen rows matched on item_allergen_id, with Room binding each entity's key
 * into the only placeholder.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class AllergenDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public AllergenDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `allergens` WHERE `item_allergen_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        final String key = ((com.ixravel.database.entities.AllergenDb) object).itemAllergenId;
        // A null key binds SQL NULL, and because a comparison with NULL is never true, that delete
        // removes no rows.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
    }
}
