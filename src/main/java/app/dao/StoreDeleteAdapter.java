package app.dao;

public final class StoreDeleteAdapter extends o2.f_2 {
  public StoreDeleteAdapter(o2.q_2 __db) {
    super(__db, 0);
  }

  @Override
  public String c() {
    return "DELETE FROM `stores` WHERE `id` = ?";
  }
}
