package app.dao;

import android.database.Cursor;

import com.ixravel.database.entities.ModifierItemDb;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
public final class ModifierItemDaoImpl implements ModifierItemDao {
  public final o2.q_2 __db;

  public final ModifierItemInsertAdapter __insertAdapterOfModifierItemDb;

  public final ModifierItemDeleteAllStatement __preparedStmtOfDeleteAll;

  public final ModifierItemDeleteByApplicationStatement __preparedStmtOfDeleteByApplication;

  public ModifierItemDaoImpl(final o2.q_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfModifierItemDb = new ModifierItemInsertAdapter(__db);
    new ModifierItemDeleteAdapter(__db);
    this.__preparedStmtOfDeleteAll = new ModifierItemDeleteAllStatement(__db);
    this.__preparedStmtOfDeleteByApplication = new ModifierItemDeleteByApplicationStatement(__db);
    new ModifierItemDeleteByMenuItemStatement(__db);
  }

  @Override
  public void insertAll(final ModifierItemDb... items) {
    __db.b();
    __db.c();
    try {
      __insertAdapterOfModifierItemDb.f(items);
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
  public void deleteByApplicationId(final String applicationId) {
    __db.b();
    final t2.f_2 _stmt = __preparedStmtOfDeleteByApplication.a();
    if (applicationId == null) {
      _stmt.H0(1);
    } else {
      _stmt.u(1, applicationId);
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
  public List<ModifierItemDb> findByAppAndIds(final String applicationId, final String[] ids) {
    StringBuilder _stringBuilder = androidx.activity.result.d_2.m("SELECT * FROM modifier_items WHERE application_id = ", "?", " AND id IN (");
    final int _inputSize = ids.length;
    q2.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final o2.s_2 _statement = o2.s_2.h(_sql, _argCount);
    int _argIndex = 1;
    if (applicationId == null) {
      _statement.H0(_argIndex);
    } else {
      _statement.u(_argIndex, applicationId);
    }
    _argIndex = 2;
    for (String _item : ids) {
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
      final int _cursorIndexOfItemGroupModifierId = q2.a_2.a(_cursor, "item_group_modifier_id");
      final int _cursorIndexOfApplicationId = q2.a_2.a(_cursor, "application_id");
      final int _cursorIndexOfId = q2.a_2.a(_cursor, "id");
      final int _cursorIndexOfMenuItemId = q2.a_2.a(_cursor, "menu_item_id");
      final int _cursorIndexOfModifierGroupId = q2.a_2.a(_cursor, "modifier_group_id");
      final int _cursorIndexOfData = q2.a_2.a(_cursor, "data");
      final int _cursorIndexOfCreated = q2.a_2.a(_cursor, "created");
      final List<ModifierItemDb> _result = new ArrayList<ModifierItemDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModifierItemDb _item_1;
        _item_1 = new ModifierItemDb();
        if (_cursor.isNull(_cursorIndexOfItemGroupModifierId)) {
          _item_1.itemGroupModifierId = null;
        } else {
          _item_1.itemGroupModifierId = _cursor.getString(_cursorIndexOfItemGroupModifierId);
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
        if (_cursor.isNull(_cursorIndexOfModifierGroupId)) {
          _item_1.modifierGroupId = null;
        } else {
          _item_1.modifierGroupId = _cursor.getString(_cursorIndexOfModifierGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item_1.data = null;
        } else {
          _item_1.data = _cursor.getString(_cursorIndexOfData);
        }
        _item_1.created = _cursor.getLong(_cursorIndexOfCreated);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }
}
