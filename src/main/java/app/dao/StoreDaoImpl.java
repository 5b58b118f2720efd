package app.dao;

import android.database.Cursor;

import com.ixravel.database.entities.StoreDb;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
public final class StoreDaoImpl implements StoreDao {
  public final o2.q_2 __db;

  public final StoreInsertAdapter __insertAdapterOfStoreDb;

  public final StoreDeleteAllStatement __preparedStmtOfDeleteAll;

  public final StoreDeleteByApplicationStatement __preparedStmtOfDeleteByApplication;

  public StoreDaoImpl(final o2.q_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfStoreDb = new StoreInsertAdapter(__db);
    new StoreDeleteAdapter(__db);
    this.__preparedStmtOfDeleteAll = new StoreDeleteAllStatement(__db);
    this.__preparedStmtOfDeleteByApplication = new StoreDeleteByApplicationStatement(__db);
    new StoreDeleteByMenuItemStatement(__db);
  }

  @Override
  public void insertAll(final StoreDb... items) {
    __db.b();
    __db.c();
    try {
      __insertAdapterOfStoreDb.f(items);
      __db.o();
    } finally {
      __db.l();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final t2.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.z();
      __db.o();
    } finally {
      __db.l();
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public void deleteByApplicationId(final String appId) {
    __db.b();
    final t2.f_2 _stmt = __preparedStmtOfDeleteByApplication.a();
    if (appId == null) {
      _stmt.H0(1);
    } else {
      _stmt.u(1, appId);
    }
    __db.c();
    try {
      _stmt.z();
      __db.o();
    } finally {
      __db.l();
      __preparedStmtOfDeleteByApplication.d(_stmt);
    }
  }

  @Override
  public List<StoreDb> getStores(final String appId) {
    final String _sql = "SELECT * FROM stores WHERE application_id = ?";
    final o2.s_2 _statement = o2.s_2.h(_sql, 1);
    int _argIndex = 1;
    if (appId == null) {
      _statement.H0(_argIndex);
    } else {
      _statement.u(_argIndex, appId);
    }
    __db.b();
    final Cursor _cursor = q2.b_2.a(__db, _statement);
    try {
      final int _cursorIndexOfId = q2.a_2.a(_cursor, "id");
      final int _cursorIndexOfApplicationId = q2.a_2.a(_cursor, "application_id");
      final int _cursorIndexOfMenuItemId = q2.a_2.a(_cursor, "menu_item_id");
      final int _cursorIndexOfData = q2.a_2.a(_cursor, "data");
      final List<StoreDb> _result = new ArrayList<StoreDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StoreDb _item;
        _item = new StoreDb();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _item.applicationId = null;
        } else {
          _item.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        if (_cursor.isNull(_cursorIndexOfMenuItemId)) {
          _item.menuItemId = null;
        } else {
          _item.menuItemId = _cursor.getString(_cursorIndexOfMenuItemId);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public boolean hasStores(final String appId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM stores WHERE application_id = ?)";
    final o2.s_2 _statement = o2.s_2.h(_sql, 1);
    int _argIndex = 1;
    if (appId == null) {
      _statement.H0(_argIndex);
    } else {
      _statement.u(_argIndex, appId);
    }
    __db.b();
    final Cursor _cursor = q2.b_2.a(__db, _statement);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }
}
