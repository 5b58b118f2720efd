package app.dao;

public final class MenuItemDeletionAdapter extends o2.f_2 {
public MenuItemDeletionAdapter(o2.q_2 __db) {
  super(__db, 0);
}

@Override
public final String c() {
  final String _query = "DELETE FROM `menu_items_entity` WHERE `id` = ?";
  return _query;
}
}
