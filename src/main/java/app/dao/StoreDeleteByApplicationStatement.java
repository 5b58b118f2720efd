/*
 * Reusable Room statement that deletes stores rows whose application_id matches the one parameter
 * bound by the caller.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class StoreDeleteByApplicationStatement extends SharedSQLiteStatement {
  public StoreDeleteByApplicationStatement(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM stores WHERE application_id = ?";
  }
}
