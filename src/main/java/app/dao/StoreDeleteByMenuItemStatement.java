/*
 * Reusable Room statement that deletes stores rows whose menu_item_id equals its single parameter,
 * which is bound before it runs.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class StoreDeleteByMenuItemStatement extends SharedSQLiteStatement {
  public StoreDeleteByMenuItemStatement(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM stores WHERE menu_item_id = ?";
  }
}
