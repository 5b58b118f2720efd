/*
 * Shared statement for ModifierGroupDaoImpl.deleteByApplicationId, which binds the application id,
 * or null, to its one placeholder before running it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class ModifierGroupDeleteByAppStatement extends SharedSQLiteStatement {
public ModifierGroupDeleteByAppStatement(androidx.room.RoomDatabase __db) {
  super(__db);
}

@Override
public final String createQuery() {
  final String _query = "DELETE FROM modifier_groups WHERE application_id = ?";
  return _query;
}
}
