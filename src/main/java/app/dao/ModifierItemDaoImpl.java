package app.dao;

import android.database.Cursor;

import com.ixravel.database.entities.ModifierItemDb;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
public final class ModifierItemDaoImpl implements ModifierItemDao {
  public final androidx.room.RoomDatabase __db;

  public final ModifierItemInsertAdapter __insertAdapterOfModifierItemDb;

  public final ModifierItemDeleteAllStatement __preparedStmtOfDeleteAll;

  public final ModifierItemDeleteByApplicationStatement __preparedStmtOfDeleteByApplication;

  public ModifierItemDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfModifierItemDb = new ModifierItemInsertAdapter(__db);
    new ModifierItemDeleteAdapter(__db);
    this.__preparedStmtOfDeleteAll = new ModifierItemDeleteAllStatement(__db);
    this.__preparedStmtOfDeleteByApplication = new ModifierItemDeleteByApplicationStatement(__db);
    new ModifierItemDeleteByMenuItemStatement(__db);
  }

  @Override
  public void insertAll(final ModifierItemDb... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfModifierItemDb.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByApplicationId(final String applicationId) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByApplication.acquire();
    if (applicationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, applicationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByApplication.release(_stmt);
    }
  }

  @Override
  public List<ModifierItemDb> findByAppAndIds(final String applicationId, final String[] ids) {
    StringBuilder _stringBuilder = androidx.activity.result.d_2.m("SELECT * FROM modifier_items WHERE application_id = ", "?", " AND id IN (");
    final int _inputSize = ids.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationId);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemGroupModifierId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "item_group_modifier_id");
      final int _cursorIndexOfApplicationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenuItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menu_item_id");
      final int _cursorIndexOfModifierGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_group_id");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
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
      _statement.release();
    }
  }
}
