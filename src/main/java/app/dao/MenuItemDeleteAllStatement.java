/*
 * Supplies Room's shared, cached statement that removes every row of menu_items_entity; it has no
 * argument to bind.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class MenuItemDeleteAllStatement extends SharedSQLiteStatement {
public MenuItemDeleteAllStatement(androidx.room.RoomDatabase __db) {
  super(__db);
}

@Override
public final String createQuery() {
  final String _query = "DELETE FROM menu_items_entity";
  return _query;
}
}
