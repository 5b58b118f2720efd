package app.dao;

import android.database.Cursor;

import com.ixravel.database.entities.ModifierGroupDb;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
public final class ModifierGroupDaoImpl implements ModifierGroupDao {
  public final o2.q_2 __db;

  public final ModifierGroupInsertionAdapter __insertionAdapterOfModifierGroupDb;

  public final ModifierGroupDeleteAllStatement __preparedStmtOfDeleteAll;

  public final ModifierGroupDeleteByAppStatement __preparedStmtOfDeleteByApplicationId;

  public ModifierGroupDaoImpl(o2.q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfModifierGroupDb = new ModifierGroupInsertionAdapter(__db);
    new ModifierGroupDeletionAdapter(__db);
    this.__preparedStmtOfDeleteAll = new ModifierGroupDeleteAllStatement(__db);
    this.__preparedStmtOfDeleteByApplicationId = new ModifierGroupDeleteByAppStatement(__db);
    new ModifierGroupDeleteByMenuItemStatement(__db);
  }

  @Override
  public void insertAll(final ModifierGroupDb... items) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfModifierGroupDb.f(items);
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
    final t2.f_2 _stmt = __preparedStmtOfDeleteByApplicationId.a();
    int _argIndex = 1;
    if (appId == null) {
      _stmt.H0(_argIndex);
    } else {
      _stmt.u(_argIndex, appId);
    }
    __db.c();
    try {
      _stmt.z();
      __db.o();
    } finally {
      __db.l();
      __preparedStmtOfDeleteByApplicationId.d(_stmt);
    }
  }

  @Override
  public List<ModifierGroupDb> findByAppAndIds(final String appId, final String[] itemGroupIds) {
    StringBuilder _stringBuilder = androidx.activity.result.d_2.m("SELECT * FROM modifier_groups WHERE application_id = ",
        "?", " AND id IN (");
    final int _inputSize = itemGroupIds.length;
    q2.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final o2.s_2 _statement = o2.s_2.h(_sql, _argCount);
    int _argIndex = 1;
    if (appId == null) {
      _statement.H0(_argIndex);
    } else {
      _statement.u(_argIndex, appId);
    }
    _argIndex = 2;
    for (String _item : itemGroupIds) {
      if (_item == null) {
        _statement.H0(_argIndex);
      } else {
        _statement.u(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.b();
    final Cursor _cursor = q2.b_2.a(__db, _statement);
    try {
      final int _cursorIndexOfItemGroupId = q2.a_2.a(_cursor, "item_group_id");
      final int _cursorIndexOfApplicationId = q2.a_2.a(_cursor, "application_id");
      final int _cursorIndexOfId = q2.a_2.a(_cursor, "id");
      final int _cursorIndexOfMenuItemId = q2.a_2.a(_cursor, "menu_item_id");
      final int _cursorIndexOfType = q2.a_2.a(_cursor, "type");
      final int _cursorIndexOfData = q2.a_2.a(_cursor, "data");
      final List<ModifierGroupDb> _result = new ArrayList<ModifierGroupDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModifierGroupDb _item_1;
        _item_1 = new ModifierGroupDb();
        if (_cursor.isNull(_cursorIndexOfItemGroupId)) {
          _item_1.itemGroupId = null;
        } else {
          _item_1.itemGroupId = _cursor.getString(_cursorIndexOfItemGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _item_1.applicationId = null;
        } else {
          _item_1.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item_1.id = null;
        } else {
          _item_1.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMenuItemId)) {
          _item_1.menuItemId = null;
        } else {
          _item_1.menuItemId = _cursor.getString(_cursorIndexOfMenuItemId);
        }
        _item_1.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item_1.data = null;
        } else {
          _item_1.data = _cursor.getString(_cursorIndexOfData);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }
}
