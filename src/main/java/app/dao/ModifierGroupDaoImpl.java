package app.dao;

import android.database.Cursor;

import com.ixravel.database.entities.ModifierGroupDb;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
public final class ModifierGroupDaoImpl implements ModifierGroupDao {
  public final androidx.room.RoomDatabase __db;

  public final ModifierGroupInsertionAdapter __insertionAdapterOfModifierGroupDb;

  public final ModifierGroupDeleteAllStatement __preparedStmtOfDeleteAll;

  public final ModifierGroupDeleteByAppStatement __preparedStmtOfDeleteByApplicationId;

  public ModifierGroupDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModifierGroupDb = new ModifierGroupInsertionAdapter(__db);
    new ModifierGroupDeletionAdapter(__db);
    this.__preparedStmtOfDeleteAll = new ModifierGroupDeleteAllStatement(__db);
    this.__preparedStmtOfDeleteByApplicationId = new ModifierGroupDeleteByAppStatement(__db);
    new ModifierGroupDeleteByMenuItemStatement(__db);
  }

  @Override
  public void insertAll(final ModifierGroupDb... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModifierGroupDb.insert(items);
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
  public void deleteByApplicationId(final String appId) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByApplicationId.acquire();
    int _argIndex = 1;
    if (appId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByApplicationId.release(_stmt);
    }
  }

  @Override
  public List<ModifierGroupDb> findByAppAndIds(final String appId, final String[] itemGroupIds) {
    StringBuilder _stringBuilder = androidx.activity.result.d_2.m("SELECT * FROM modifier_groups WHERE application_id = ",
        "?", " AND id IN (");
    final int _inputSize = itemGroupIds.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    _argIndex = 2;
    for (String _item : itemGroupIds) {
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
      final int _cursorIndexOfItemGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "item_group_id");
      final int _cursorIndexOfApplicationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenuItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menu_item_id");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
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
      _statement.release();
    }
  }
}
