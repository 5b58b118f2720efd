package app.dao;

import o2.u;

public final class ModifierItemDeleteByApplicationStatement extends u {
  public ModifierItemDeleteByApplicationStatement(o2.q_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    return "DELETE FROM modifier_items WHERE application_id = ?";
  }
}
