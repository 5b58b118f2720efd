/*
 * Room insertion adapter that writes StoreDb entities into the stores table. It binds id,
 * application_id, menu_item_id and data in that order, and binds SQL NULL for each field that is
 * null.
 */
package app.dao;

import com.ixravel.database.entities.StoreDb;

public final class StoreInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public StoreInsertAdapter(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // A row that conflicts on a key is replaced instead of raising an error, so saving a store
    // again overwrites it.
    return "INSERT OR REPLACE INTO `stores` (`id`,`application_id`,`menu_item_id`,`data`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
    final StoreDb entity = (StoreDb) o;
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.id);
    }
    if (entity.applicationId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.applicationId);
    }
    if (entity.menuItemId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.menuItemId);
    }
    if (entity.data == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.data);
    }
  }
}
