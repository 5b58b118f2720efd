package app.dao;

import o2.u;

public final class MenuItemDeleteAllStatement extends u {
public MenuItemDeleteAllStatement(o2.q_2 __db) {
  super(__db);
}

@Override
public final String c() {
  final String _query = "DELETE FROM menu_items_entity";
  return _query;
}
}
