/*
 * Reusable Room statement that empties the whole stores table; it takes no bound parameters.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

public final class StoreDeleteAllStatement extends SharedSQLiteStatement {
  public StoreDeleteAllStatement(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM stores";
  }
}
