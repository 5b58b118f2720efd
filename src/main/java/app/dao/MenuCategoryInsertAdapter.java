package app.dao;

import com.ixravel.database.entities.MenuCategoryDb;

import androidx.room.RoomDatabase;

/**
 * Writes menu category entities into four columns. The query's column order sets the placeholder
 * indices that bind fills.
 */
public final class MenuCategoryInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public MenuCategoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a key instead of failing.
        return "INSERT OR REPLACE INTO `menu_categories` (`id`,`application_id`,`data`,`created`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        MenuCategoryDb entity = (MenuCategoryDb) object;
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
        // created is read as a primitive and bound with bindLong, so unlike the string columns it
        // never binds NULL.
        statement.bindLong(4, entity.created);
    }
}
