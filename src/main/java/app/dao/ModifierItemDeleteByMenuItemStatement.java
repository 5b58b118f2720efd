/*
 * Reusable Room statement that deletes modifier_items rows whose menu_item_id equals its single
 * bound parameter; a bound NULL matches no row.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class ModifierItemDeleteByMenuItemStatement extends SharedSQLiteStatement {
  public ModifierItemDeleteByMenuItemStatement(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM modifier_items WHERE menu_item_id = ?";
  }
}
