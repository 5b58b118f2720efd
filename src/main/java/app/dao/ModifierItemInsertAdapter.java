/*
 * Room insertion adapter that writes ModifierItemDb entities into modifier_items. bind copies the
 * entity's seven fields into the placeholders in column order, and binds SQL NULL for each string
 * field that is null.
 */
package app.dao;

import com.ixravel.database.entities.ModifierItemDb;

public final class ModifierItemInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public ModifierItemInsertAdapter(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // With INSERT OR REPLACE, a row that conflicts on a key is deleted and the new one is written,
    // so inserting an existing item again updates it instead of failing. The column order here
    // fixes the parameter indexes 1 to 7 used in bind.
    return "INSERT OR REPLACE INTO `modifier_items` (`item_group_modifier_id`,`application_id`,`id`,`menu_item_id`,`modifier_group_id`,`data`,`created`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
    final ModifierItemDb entity = (ModifierItemDb) o;
    if (entity.itemGroupModifierId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.itemGroupModifierId);
    }
    if (entity.applicationId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.applicationId);
    }
    if (entity.id == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.id);
    }
    if (entity.menuItemId == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.menuItemId);
    }
    if (entity.modifierGroupId == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.modifierGroupId);
    }
    if (entity.data == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.data);
    }
    // created is a primitive long, so it is always bound as a number and never as NULL.
    statement.bindLong(7, entity.created);
  }
}
