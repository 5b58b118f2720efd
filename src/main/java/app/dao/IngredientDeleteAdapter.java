package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Deletes single ingredient rows matched on item_ingredient_id, with Room binding each entity's
 * key into the only placeholder.
 */
public final class IngredientDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public IngredientDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `ingredients` WHERE `item_ingredient_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        final String key = ((com.ixravel.database.entities.IngredientDb) object).itemIngredientId;
        // When the key is null, SQL NULL is bound, and since a comparison with NULL never holds,
        // no row is removed.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
    }
}
