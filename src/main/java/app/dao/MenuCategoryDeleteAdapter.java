package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Deletes single menu category rows matched on the id column, reading the key from each entity
 * Room passes in.
 */
public final class MenuCategoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public MenuCategoryDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `menu_categories` WHERE `id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        final String key = ((com.ixravel.database.entities.MenuCategoryDb) object).id;
        // A null id binds SQL NULL, which matches no row, so nothing is deleted in that case.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
    }
}
