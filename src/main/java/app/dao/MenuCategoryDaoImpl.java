package app.dao;

import android.database.Cursor;

import com.ixravel.database.converters.StringListConverter;
import com.ixravel.database.converters.TranslatedEntityConverter;
import com.ixravel.database.entities.MenuCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
public final class MenuCategoryDaoImpl implements MenuCategoryDao {
  public final androidx.room.RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter __insertAdapterOfMenuCategoryEntity;

  public final TranslatedEntityConverter translatedEntityConverter = new TranslatedEntityConverter();

  public final StringListConverter stringListConverter = new StringListConverter();

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByApplication;

  public MenuCategoryDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMenuCategoryEntity = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menu_categories_entity` (`id`,`application_id`,`name`,`image_uri`,`display_order`,`enabled`,`excluded_locations`,`excluded_apps`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object object) {
        final MenuCategoryEntity value = (MenuCategoryEntity) object;
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getApplicationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, translatedEntityConverter.fromTranslated(value.getName()));
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDisplayOrder());
        }
        if (value.getEnabled() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEnabled());
        }
        if (value.getExcludedLocations() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, stringListConverter.fromStringList(value.getExcludedLocations()));
        }
        if (value.getExcludedApps() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, stringListConverter.fromStringList(value.getExcludedApps()));
        }
      }
    };
    this.__preparedStmtOfDeleteByApplication = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM menu_categories_entity WHERE application_id = ?";
      }
    };
  }

  @Override
  public void insert(final MenuCategoryEntity... categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfMenuCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MenuCategoryEntity> getByApplication(final String applicationId) {
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM menu_categories_entity WHERE application_id = ? ORDER BY display_order", 1);
    if (applicationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, applicationId);
    }
    return query(_statement);
  }

  @Override
  public MenuCategoryEntity getByApplicationAndId(final String applicationId, final String categoryId) {
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM menu_categories_entity WHERE application_id = ? AND id = ? LIMIT 1", 2);
    if (applicationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, applicationId);
    }
    if (categoryId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, categoryId);
    }
    final List<MenuCategoryEntity> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public boolean exists(final String applicationId) {
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM menu_categories_entity WHERE application_id = ?)", 1);
    if (applicationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, applicationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByApplication(final String applicationId) {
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

  private List<MenuCategoryEntity> query(final androidx.room.RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfDisplayOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfExcludedLocations = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_locations");
      final int _cursorIndexOfExcludedApps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_apps");
      final List<MenuCategoryEntity> _result = new ArrayList<MenuCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenuCategoryEntity _item = new MenuCategoryEntity();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setApplicationId(_cursor.getString(_cursorIndexOfApplicationId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : translatedEntityConverter.toTranslated(_cursor.getString(_cursorIndexOfName)));
        _item.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _item.setDisplayOrder(_cursor.isNull(_cursorIndexOfDisplayOrder) ? null : _cursor.getInt(_cursorIndexOfDisplayOrder));
        _item.setEnabled(_cursor.isNull(_cursorIndexOfEnabled) ? null : _cursor.getInt(_cursorIndexOfEnabled));
        _item.setExcludedLocations(_cursor.isNull(_cursorIndexOfExcludedLocations) ? null : stringListConverter.toStringList(_cursor.getString(_cursorIndexOfExcludedLocations)));
        _item.setExcludedApps(_cursor.isNull(_cursorIndexOfExcludedApps) ? null : stringListConverter.toStringList(_cursor.getString(_cursorIndexOfExcludedApps)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
