/*
 * Deletes one modifier_groups row matched by item_group_id rather than by the id field; bind reads
 * that key from each ModifierGroupDb passed in.
 */
package app.dao;

public final class ModifierGroupDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
public ModifierGroupDeletionAdapter(androidx.room.RoomDatabase __db) {
  super(__db);
}

@Override
public final String createQuery() {
  final String _query = "DELETE FROM `modifier_groups` WHERE `item_group_id` = ?";
  return _query;
}

@Override
public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
  final String key = ((com.ixravel.database.entities.ModifierGroupDb) object).itemGroupId;
  // A null key binds SQL NULL, which the equality test never matches, so no row goes.
  if (key == null) {
    statement.bindNull(1);
  } else {
    statement.bindString(1, key);
  }
}
}
