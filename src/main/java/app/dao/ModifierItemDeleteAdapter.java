/*
 * Room deletion adapter that removes one modifier_items row matched by item_group_modifier_id. A
 * null key binds SQL NULL, which the = comparison never matches, so no row is deleted.
 */
package app.dao;

public final class ModifierItemDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
  public ModifierItemDeleteAdapter(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `modifier_items` WHERE `item_group_modifier_id` = ?";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
    final String key = ((com.ixravel.database.entities.ModifierItemDb) object).itemGroupModifierId;
    if (key == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, key);
    }
  }
}
