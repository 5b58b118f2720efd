package app.dao;

import o2.u;

public final class ModifierItemDeleteByMenuItemStatement extends u {
  public ModifierItemDeleteByMenuItemStatement(o2.q_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    return "DELETE FROM modifier_items WHERE menu_item_id = ?";
  }
}
