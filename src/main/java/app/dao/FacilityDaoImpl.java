package app.dao;

import android.database.Cursor;

import com.ixravel.database.entities.FacilityEntity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@Generated("androidx.room.RoomProcessor")
public final class FacilityDaoImpl implements FacilityDao {
  public final RoomDatabase database;

  public final FacilityInsertAdapter insertAdapter;

  public final FacilityDeleteAllQuery deleteAllAdapter;

  public final FacilityDeleteByApplicationQuery deleteByApplicationAdapter;

  public FacilityDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new FacilityInsertAdapter(database);
    // Created but not kept by this DAO
    new FacilityDeleteAdapter(database);
    this.deleteAllAdapter = new FacilityDeleteAllQuery(database);
    this.deleteByApplicationAdapter = new FacilityDeleteByApplicationQuery(database);
  }

  @Override
  public void insert(final FacilityEntity... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(entities);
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
  public List<FacilityEntity> getByApplication(final String applicationId) {
    final String _sql = "SELECT * FROM facilities WHERE application_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<FacilityEntity> _result = new ArrayList<FacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FacilityEntity _item;
        _item = new FacilityEntity();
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
      _statement.release();
    }
  }
}
