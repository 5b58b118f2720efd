/*
 * Reusable Room statement that deletes modifier_items rows whose application_id equals its single
 * parameter, which the caller binds before running it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class ModifierItemDeleteByApplicationStatement extends SharedSQLiteStatement {
  public ModifierItemDeleteByApplicationStatement(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM modifier_items WHERE application_id = ?";
  }
}
