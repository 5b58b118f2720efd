/*
 * Supplies the shared statement that ModifierGroupDaoImpl.deleteAll acquires, runs inside a
 * transaction and releases, emptying modifier_groups.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class ModifierGroupDeleteAllStatement extends SharedSQLiteStatement {
public ModifierGroupDeleteAllStatement(androidx.room.RoomDatabase __db) {
  super(__db);
}

@Override
public final String createQuery() {
  final String _query = "DELETE FROM modifier_groups";
  return _query;
}
}
