package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Deletes single facility rows matched on their id column, taking the key from each entity passed
 * in by Room.
 */
public final class FacilityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public FacilityDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `facilities` WHERE `id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        final String key = ((com.ixravel.database.entities.FacilityEntity) object).id;
        // A null id binds SQL NULL, which equals nothing under SQL comparison, so the statement
        // then deletes no row.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
    }
}
