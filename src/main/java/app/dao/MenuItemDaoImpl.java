package app.dao;

import android.database.Cursor;

import com.ixravel.database.entities.MenuItemDb;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
public final class MenuItemDaoImpl implements MenuItemDao {
  public final androidx.room.RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter __insertAdapterOfMenuItemDb;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByApplicationId;

  public MenuItemDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMenuItemDb = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menu_items` (`id`,`application_id`,`name`,`menu_category_id`,`data`,`created`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object object) {
        final MenuItemDb value = (MenuItemDb) object;
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.applicationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.applicationId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.menuCategoryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.menuCategoryId);
        }
        if (value.data == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.data);
        }
        stmt.bindLong(6, value.created);
      }
    };
    this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM menu_items";
      }
    };
    this.__preparedStmtOfDeleteByApplicationId = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM menu_items WHERE application_id = ?";
      }
    };
  }

  @Override
  public void insert(final MenuItemDb... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfMenuItemDb.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MenuItemDb getById(final String applicationId, final String id) {
    final String _sql = "SELECT * FROM menu_items WHERE application_id = ? AND id = ? LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    if (applicationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, applicationId);
    }
    if (id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMenuCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menu_category_id");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final MenuItemDb _result;
      if (_cursor.moveToFirst()) {
        _result = new MenuItemDb();
        _result.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        _result.applicationId = _cursor.isNull(_cursorIndexOfApplicationId) ? null : _cursor.getString(_cursorIndexOfApplicationId);
        _result.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _result.menuCategoryId = _cursor.isNull(_cursorIndexOfMenuCategoryId) ? null : _cursor.getString(_cursorIndexOfMenuCategoryId);
        _result.data = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
        _result.created = _cursor.getLong(_cursorIndexOfCreated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByApplicationId(final String applicationId) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByApplicationId.acquire();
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
      __preparedStmtOfDeleteByApplicationId.release(_stmt);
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
}
