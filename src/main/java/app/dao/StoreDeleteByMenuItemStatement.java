package app.dao;

import o2.u;

public final class StoreDeleteByMenuItemStatement extends u {
  public StoreDeleteByMenuItemStatement(o2.q_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    return "DELETE FROM stores WHERE menu_item_id = ?";
  }
}
