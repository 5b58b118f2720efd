/*
 * Shared delete-by-application statement; MenuItemDao2.deleteByApplicationId acquires it, binds
 * the id or null to slot 1, runs it, then releases it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class MenuItemDeleteByAppStatement extends SharedSQLiteStatement {
public MenuItemDeleteByAppStatement(androidx.room.RoomDatabase __db) {
  super(__db);
}

@Override
public final String createQuery() {
  final String _query = "DELETE FROM menu_items_entity WHERE application_id = ?";
  return _query;
}
}
