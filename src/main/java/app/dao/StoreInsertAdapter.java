package app.dao;

import com.ixravel.database.entities.StoreDb;

public final class StoreInsertAdapter extends o2.f_2 {
  public StoreInsertAdapter(o2.q_2 __db) {
    super(__db, 1);
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `stores` (`id`,`application_id`,`menu_item_id`,`data`) VALUES (?,?,?,?)";
  }

  @Override
  public void e(final t2.f_2 statement, final Object o) {
    final StoreDb entity = (StoreDb) o;
    if (entity.id == null) {
      statement.H0(1);
    } else {
      statement.u(1, entity.id);
    }
    if (entity.applicationId == null) {
      statement.H0(2);
    } else {
      statement.u(2, entity.applicationId);
    }
    if (entity.menuItemId == null) {
      statement.H0(3);
    } else {
      statement.u(3, entity.menuItemId);
    }
    if (entity.data == null) {
      statement.H0(4);
    } else {
      statement.u(4, entity.data);
    }
  }
}
