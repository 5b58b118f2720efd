/*
 * Room deletion adapter that removes a stores row matched by its id column. It binds the entity's
 * id as the only parameter, or SQL NULL when the id is absent.
 */
package app.dao;

public final class StoreDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
  public StoreDeleteAdapter(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `stores` WHERE `id` = ?";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
    final String key = ((com.ixravel.database.entities.StoreDb) object).id;
    if (key == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, key);
    }
  }
}
