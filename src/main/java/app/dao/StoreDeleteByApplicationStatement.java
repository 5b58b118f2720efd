package app.dao;

import o2.u;

public final class StoreDeleteByApplicationStatement extends u {
  public StoreDeleteByApplicationStatement(o2.q_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    return "DELETE FROM stores WHERE application_id = ?";
  }
}
