package app.dao;

import com.ixravel.database.entities.ModifierGroupDb;

public final class ModifierGroupInsertionAdapter extends o2.f_2 {
public ModifierGroupInsertionAdapter(o2.q_2 __db) {
  super(__db, 1);
}

@Override
public final String c() {
  final String _query = "INSERT OR REPLACE INTO `modifier_groups` (`item_group_id`,`application_id`,`id`,`menu_item_id`,`type`,`data`) VALUES (?,?,?,?,?,?)";
  return _query;
}

@Override
public final void e(t2.f_2 stmt, Object obj) {
  final ModifierGroupDb value = (ModifierGroupDb) obj;
  if (value.itemGroupId == null) {
    stmt.H0(1);
  } else {
    stmt.u(1, value.itemGroupId);
  }
  if (value.applicationId == null) {
    stmt.H0(2);
  } else {
    stmt.u(2, value.applicationId);
  }
  if (value.id == null) {
    stmt.H0(3);
  } else {
    stmt.u(3, value.id);
  }
  if (value.menuItemId == null) {
    stmt.H0(4);
  } else {
    stmt.u(4, value.menuItemId);
  }
  stmt.c0(5, value.type);
  if (value.data == null) {
    stmt.H0(6);
  } else {
    stmt.u(6, value.data);
  }
}
}
