/*
 * Supplies a shared statement that deletes every modifier group tied to one menu_item_id; the
 * caller binds that id to slot 1.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class ModifierGroupDeleteByMenuItemStatement extends SharedSQLiteStatement {
public ModifierGroupDeleteByMenuItemStatement(androidx.room.RoomDatabase __db) {
  super(__db);
}

@Override
public final String createQuery() {
  final String _query = "DELETE FROM modifier_groups WHERE menu_item_id = ?";
  return _query;
}
}
