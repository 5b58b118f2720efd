/*
 * Deletes one menu_items_entity row matched by id; for each entity passed in, Room calls bind to
 * fill the single placeholder.
 */
package app.dao;

public final class MenuItemDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
public MenuItemDeletionAdapter(androidx.room.RoomDatabase __db) {
  super(__db);
}

@Override
public final String createQuery() {
  final String _query = "DELETE FROM `menu_items_entity` WHERE `id` = ?";
  return _query;
}

@Override
public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
  final String key = ((com.ixravel.database.entities.MenuItemEntity) object).getId();
  // A null id binds SQL NULL, and id = NULL matches no row, so nothing is deleted.
  if (key == null) {
    statement.bindNull(1);
  } else {
    statement.bindString(1, key);
  }
}
}
