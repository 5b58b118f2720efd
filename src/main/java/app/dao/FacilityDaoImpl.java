package app.dao;

import android.database.Cursor;

import com.ixravel.database.entities.FacilityEntity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

import o2.q_2;
import o2.s_2;
import q2.a_2;
import q2.b_2;
import t2.f_2;

@Generated("androidx.room.RoomProcessor")
public final class FacilityDaoImpl implements FacilityDao {
  public final q_2 database;

  public final FacilityInsertAdapter insertAdapter;

  public final FacilityDeleteAllQuery deleteAllAdapter;

  public final FacilityDeleteByApplicationQuery deleteByApplicationAdapter;

  public FacilityDaoImpl(final q_2 database) {
    this.database = database;
    this.insertAdapter = new FacilityInsertAdapter(database);
    // Created but not kept by this DAO
    new FacilityDeleteAdapter(database);
    this.deleteAllAdapter = new FacilityDeleteAllQuery(database);
    this.deleteByApplicationAdapter = new FacilityDeleteByApplicationQuery(database);
  }

  @Override
  public void insert(final FacilityEntity... entities) {
    database.b();
    database.c();
    try {
      insertAdapter.f(entities);
      database.o();
    } finally {
      database.l();
    }
  }

  @Override
  public void deleteByApplication(final String applicationId) {
    database.b();
    final f_2 _stmt = deleteByApplicationAdapter.a();
    int _argIndex = 1;
    if (applicationId == null) {
      _stmt.H0(_argIndex);
    } else {
      _stmt.u(_argIndex, applicationId);
    }
    database.c();
    try {
      _stmt.z();
      database.o();
    } finally {
      database.l();
      deleteByApplicationAdapter.d(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.b();
    final f_2 _stmt = deleteAllAdapter.a();
    database.c();
    try {
      _stmt.z();
      database.o();
    } finally {
      database.l();
      deleteAllAdapter.d(_stmt);
    }
  }

  @Override
  public List<FacilityEntity> getByApplication(final String applicationId) {
    final String _sql = "SELECT * FROM facilities WHERE application_id = ?";
    final s_2 _statement = s_2.h(_sql, 1);
    int _argIndex = 1;
    if (applicationId == null) {
      _statement.H0(_argIndex);
    } else {
      _statement.u(_argIndex, applicationId);
    }
    database.b();
    final Cursor _cursor = b_2.a(database, _statement);
    try {
      final int _cursorIndexOfId = a_2.a(_cursor, "id");
      final int _cursorIndexOfApplicationId = a_2.a(_cursor, "application_id");
      final int _cursorIndexOfData = a_2.a(_cursor, "data");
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
      _statement.j();
    }
  }
}
