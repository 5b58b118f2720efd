package app.dao;

import android.database.Cursor;

import androidx.activity.result.d_2;

import com.ixravel.database.entities.AllergenDb;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@Generated("androidx.room.RoomProcessor")
public final class AllergenDaoImpl implements AllergenDao {
  public final RoomDatabase database;

  public final AllergenInsertAdapter insertAdapter;

  public final AllergenDeleteAllQuery deleteAllAdapter;

  public final AllergenDeleteByApplicationQuery deleteByApplicationAdapter;

  public AllergenDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new AllergenInsertAdapter(database);
    // Created but not kept by this DAO
    new AllergenDeleteAdapter(database);
    this.deleteAllAdapter = new AllergenDeleteAllQuery(database);
    this.deleteByApplicationAdapter = new AllergenDeleteByApplicationQuery(database);
    // Created but not kept by this DAO
    new AllergenDeleteByMenuItemQuery(database);
  }

  @Override
  public void insert(final AllergenDb... allergens) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(allergens);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByApplication(final String applicationId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByApplicationAdapter.acquire();
    int _argIndex = 1;
    if (applicationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByApplicationAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public List<AllergenDb> getByIds(final String applicationId, final String[] ids) {
    StringBuilder _stringBuilder = d_2.m("SELECT * FROM allergens WHERE application_id = ", "?", " AND id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfItemAllergenId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_allergen_id");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenuItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_item_id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<AllergenDb> _result = new ArrayList<AllergenDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllergenDb _item_1;
        _item_1 = new AllergenDb();
        if (_cursor.isNull(_cursorIndexOfItemAllergenId)) {
          _item_1.itemAllergenId = null;
        } else {
          _item_1.itemAllergenId = _cursor.getString(_cursorIndexOfItemAllergenId);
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
