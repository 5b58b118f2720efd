package app.dao;

import o2.u;

public final class ModifierGroupDeleteByMenuItemStatement extends u {
public ModifierGroupDeleteByMenuItemStatement(o2.q_2 __db) {
  super(__db);
}

@Override
public final String c() {
  final String _query = "DELETE FROM modifier_groups WHERE menu_item_id = ?";
  return _query;
}
}
