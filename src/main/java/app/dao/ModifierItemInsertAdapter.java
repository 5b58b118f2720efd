package app.dao;

import com.ixravel.database.entities.ModifierItemDb;

public final class ModifierItemInsertAdapter extends o2.f_2 {
  public ModifierItemInsertAdapter(o2.q_2 __db) {
    super(__db, 1);
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `modifier_items` (`item_group_modifier_id`,`application_id`,`id`,`menu_item_id`,`modifier_group_id`,`data`,`created`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void e(final t2.f_2 statement, final Object o) {
    final ModifierItemDb entity = (ModifierItemDb) o;
    if (entity.itemGroupModifierId == null) {
      statement.H0(1);
    } else {
      statement.u(1, entity.itemGroupModifierId);
    }
    if (entity.applicationId == null) {
      statement.H0(2);
    } else {
      statement.u(2, entity.applicationId);
    }
    if (entity.id == null) {
      statement.H0(3);
    } else {
      statement.u(3, entity.id);
    }
    if (entity.menuItemId == null) {
      statement.H0(4);
    } else {
      statement.u(4, entity.menuItemId);
    }
    if (entity.modifierGroupId == null) {
      statement.H0(5);
    } else {
      statement.u(5, entity.modifierGroupId);
    }
    if (entity.data == null) {
      statement.H0(6);
    } else {
      statement.u(6, entity.data);
    }
    statement.c0(7, entity.created);
  }
}
