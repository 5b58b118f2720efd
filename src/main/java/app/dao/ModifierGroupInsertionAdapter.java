/*
 * Writes ModifierGroupDb objects into modifier_groups for ModifierGroupDaoImpl.insertAll, which
 * calls insert inside a transaction; Room runs this SQL once per entity after bind fills its six
 * slots in column order.
 */
package app.dao;

import com.ixravel.database.entities.ModifierGroupDb;

public final class ModifierGroupInsertionAdapter extends androidx.room.EntityInsertionAdapter {
public ModifierGroupInsertionAdapter(androidx.room.RoomDatabase __db) {
  super(__db);
}

@Override
public final String createQuery() {
  // INSERT OR REPLACE makes a row that clashes on a unique key replace the stored one instead of
  // failing the batch.
  final String _query = "INSERT OR REPLACE INTO `modifier_groups` (`item_group_id`,`application_id`,`id`,`menu_item_id`,`type`,`data`) VALUES (?,?,?,?,?,?)";
  return _query;
}

@Override
public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object obj) {
  final ModifierGroupDb value = (ModifierGroupDb) obj;
  if (value.itemGroupId == null) {
    stmt.bindNull(1);
  } else {
    stmt.bindString(1, value.itemGroupId);
  }
  if (value.applicationId == null) {
    stmt.bindNull(2);
  } else {
    stmt.bindString(2, value.applicationId);
  }
  if (value.id == null) {
    stmt.bindNull(3);
  } else {
    stmt.bindString(3, value.id);
  }
  if (value.menuItemId == null) {
    stmt.bindNull(4);
  } else {
    stmt.bindString(4, value.menuItemId);
  }
  // type is a primitive int, so it has no null branch and always binds a number.
  stmt.bindLong(5, value.type);
  if (value.data == null) {
    stmt.bindNull(6);
  } else {
    stmt.bindString(6, value.data);
  }
}
}
