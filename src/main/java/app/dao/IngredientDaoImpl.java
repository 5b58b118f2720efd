package app.dao;

import android.database.Cursor;

import androidx.activity.result.d_2;

import com.ixravel.database.entities.IngredientDb;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

import o2.q_2;
import o2.s_2;
import q2.a_2;
import q2.b_2;
import q2.c_2;
import t2.f_2;

@Generated("androidx.room.RoomProcessor")
public final class IngredientDaoImpl implements IngredientDao {
  public final q_2 database;

  public final IngredientInsertAdapter insertAdapter;

  public final IngredientDeleteAllQuery deleteAllAdapter;

  public final IngredientDeleteByApplicationQuery deleteByApplicationAdapter;

  public IngredientDaoImpl(final q_2 database) {
    this.database = database;
    this.insertAdapter = new IngredientInsertAdapter(database);
    // Created but not kept by this DAO
    new IngredientDeleteAdapter(database);
    this.deleteAllAdapter = new IngredientDeleteAllQuery(database);
    this.deleteByApplicationAdapter = new IngredientDeleteByApplicationQuery(database);
    // Created but not kept by this DAO
    new IngredientDeleteByMenuItemQuery(database);
  }

  @Override
  public void insert(final IngredientDb... ingredients) {
    database.b();
    database.c();
    try {
      insertAdapter.f(ingredients);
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
  public List<IngredientDb> getByIds(final String applicationId, final String[] ids) {
    StringBuilder _stringBuilder = d_2.m("SELECT * FROM ingredients WHERE application_id = ", "?", " AND id IN (");
    final int _inputSize = ids.length;
    c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final s_2 _statement = s_2.h(_sql, _argCount);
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
    database.b();
    final Cursor _cursor = b_2.a(database, _statement);
    try {
      final int _cursorIndexOfItemIngredientId = a_2.a(_cursor, "item_ingredient_id");
      final int _cursorIndexOfApplicationId = a_2.a(_cursor, "application_id");
      final int _cursorIndexOfId = a_2.a(_cursor, "id");
      final int _cursorIndexOfMenuItemId = a_2.a(_cursor, "menu_item_id");
      final int _cursorIndexOfData = a_2.a(_cursor, "data");
      final List<IngredientDb> _result = new ArrayList<IngredientDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IngredientDb _item_1;
        _item_1 = new IngredientDb();
        if (_cursor.isNull(_cursorIndexOfItemIngredientId)) {
          _item_1.itemIngredientId = null;
        } else {
          _item_1.itemIngredientId = _cursor.getString(_cursorIndexOfItemIngredientId);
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
      _statement.j();
    }
  }
}
