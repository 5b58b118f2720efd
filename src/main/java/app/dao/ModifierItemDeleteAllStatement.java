/*
 * Reusable Room statement that clears every row of the modifier_items table; it takes no bound
 * parameters.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class ModifierItemDeleteAllStatement extends SharedSQLiteStatement {
  public ModifierItemDeleteAllStatement(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM modifier_items";
  }
}
