package app.dao;

import com.ixravel.database.entities.IngredientDb;

import androidx.room.RoomDatabase;

/**
 * Writes ingredient entities as rows across five columns. The order listed in the query sets the
 * one-based indices that bind fills, so changing either means changing both.
 */
public final class IngredientInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public IngredientInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE turns a key conflict into an overwrite of the existing row, so the same
        // ingredient can be written again without an error.
        return "INSERT OR REPLACE INTO `ingredients` (`item_ingredient_id`,`application_id`,`id`,`menu_item_id`,`data`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        // Every field is checked for null first; a null binds SQL NULL at its index. For example,
        // a null data field makes placeholder 5 NULL.
        IngredientDb entity = (IngredientDb) object;
        if (entity.itemIngredientId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.itemIngredientId);
        }
        if (entity.applicationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.applicationId);
        }
        if (entity.id == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.id);
        }
        if (entity.menuItemId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.menuItemId);
        }
        if (entity.data == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.data);
        }
    }
}
