package app.dao;

import com.ixravel.database.entities.FacilityEntity;

import androidx.room.RoomDatabase;

/**
 * Maps facility entities onto three columns. The column order in the query fixes the placeholder
 * indices that bind uses.
 */
public final class FacilityInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public FacilityInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE lets a conflicting row be overwritten instead of raising an error.
        return "INSERT OR REPLACE INTO `facilities` (`id`,`application_id`,`data`) VALUES (?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        // Each null field binds SQL NULL, so an entity with no data still inserts with that column
        // NULL.
        FacilityEntity entity = (FacilityEntity) object;
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }
        if (entity.applicationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.applicationId);
        }
        if (entity.data == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.data);
        }
    }
}
