package app.dao;

import o2.u;

public final class MenuItemDeleteByAppStatement extends u {
public MenuItemDeleteByAppStatement(o2.q_2 __db) {
  super(__db);
}

@Override
public final String c() {
  final String _query = "DELETE FROM menu_items_entity WHERE application_id = ?";
  return _query;
}
}
