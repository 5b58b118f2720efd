package app.dao;

public final class ModifierItemDeleteAdapter extends o2.f_2 {
  public ModifierItemDeleteAdapter(o2.q_2 __db) {
    super(__db, 0);
  }

  @Override
  public String c() {
    return "DELETE FROM `modifier_items` WHERE `item_group_modifier_id` = ?";
  }
}
