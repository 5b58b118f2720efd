package app.dao;

import o2.u;

public final class StoreDeleteAllStatement extends u {
  public StoreDeleteAllStatement(o2.q_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    return "DELETE FROM stores";
  }
}
