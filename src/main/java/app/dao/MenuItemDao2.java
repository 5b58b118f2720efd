package app.dao;

import android.database.Cursor;

import com.ixravel.database.converters.LocationPriceListConverter;
import com.ixravel.database.converters.StringListConverter;
import com.ixravel.database.converters.TranslatedEntityConverter;
import com.ixravel.database.entities.MenuItemEntity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
public final class MenuItemDao2 implements MenuItemEntityDao {
  public final androidx.room.RoomDatabase database;

  public final androidx.room.EntityInsertionAdapter insertOrReplaceAdapter;

  public final TranslatedEntityConverter translatedEntityConverter = new TranslatedEntityConverter();

  public final LocationPriceListConverter locationPriceListConverter = new LocationPriceListConverter();

  public final StringListConverter stringListConverter = new StringListConverter();

  public final MenuItemDeleteByAppStatement deleteByAppStatement;

  public MenuItemDao2(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertOrReplaceAdapter = new androidx.room.EntityInsertionAdapter(database) {
      @Override
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `menu_items_entity` (`id`,`application_id`,`menu_category_id`,`name`,`description`,`image_uri`,`price`,`prices`,`display_order`,`must_be_customized`,`is_combo`,`enabled`,`disable_for_pickup`,`disable_for_delivery`,`excluded_locations`,`out_of_stock_locations`,`excluded_apps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object obj) {
        final MenuItemEntity value = (MenuItemEntity) obj;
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
        if (value.getMenuCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMenuCategoryId());
        }
        final String _tmp = translatedEntityConverter.fromTranslated(value.getName());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = translatedEntityConverter.fromTranslated(value.getDescription());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPrice());
        }
        final String _tmp_2 = locationPriceListConverter.fromLocationPriceList(value.getPrices());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDisplayOrder());
        }
        final int _tmp_3 = value.getMustBeCustomized() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.isCombo() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getEnabled() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getEnabled());
        }
        if (value.getDisableForPickup() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDisableForPickup());
        }
        if (value.getDisableForDelivery() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDisableForDelivery());
        }
        final String _tmp_5 = stringListConverter.fromStringList(value.getExcludedLocations());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6 = stringListConverter.fromStringList(value.getOutOfStockLocations());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final String _tmp_7 = stringListConverter.fromStringList(value.getExcludedApps());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
      }
    };
    new MenuItemDeletionAdapter(database);
    new MenuItemDeleteAllStatement(database);
    this.deleteByAppStatement = new MenuItemDeleteByAppStatement(database);
  }

  @Override
  public void insertAll(final MenuItemEntity... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertOrReplaceAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByApplicationId(final String appId) {
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByAppStatement.acquire();
    int _argIndex = 1;
    if (appId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByAppStatement.release(_stmt);
    }
  }

  @Override
  public MenuItemEntity getByApplicationAndId(final String appId, final String id) {
    final String _sql = "SELECT * FROM menu_items_entity WHERE application_id = ? AND id = ? LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfMenuCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menu_category_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPrices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prices");
      final int _cursorIndexOfDisplayOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfMustBeCustomized = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "must_be_customized");
      final int _cursorIndexOfIsCombo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
      final int _cursorIndexOfEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfDisableForPickup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "disable_for_pickup");
      final int _cursorIndexOfDisableForDelivery = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "disable_for_delivery");
      final int _cursorIndexOfExcludedLocations = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_locations");
      final int _cursorIndexOfOutOfStockLocations = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_locations");
      final int _cursorIndexOfExcludedApps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_apps");
      final MenuItemEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MenuItemEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        _result.setApplicationId(_tmpApplicationId);
        final String _tmpMenuCategoryId;
        if (_cursor.isNull(_cursorIndexOfMenuCategoryId)) {
          _tmpMenuCategoryId = null;
        } else {
          _tmpMenuCategoryId = _cursor.getString(_cursorIndexOfMenuCategoryId);
        }
        _result.setMenuCategoryId(_tmpMenuCategoryId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(translatedEntityConverter.toTranslated(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(translatedEntityConverter.toTranslated(_tmp_1));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrices)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrices);
        }
        _result.setPrices(locationPriceListConverter.toLocationPriceList(_tmp_2));
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _result.setDisplayOrder(_tmpDisplayOrder);
        final boolean _tmpMustBeCustomized;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMustBeCustomized);
        _tmpMustBeCustomized = _tmp_3 != 0;
        _result.setMustBeCustomized(_tmpMustBeCustomized);
        final boolean _tmpIsCombo;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCombo);
        _tmpIsCombo = _tmp_4 != 0;
        _result.setCombo(_tmpIsCombo);
        final Integer _tmpEnabled;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        }
        _result.setEnabled(_tmpEnabled);
        final Integer _tmpDisableForPickup;
        if (_cursor.isNull(_cursorIndexOfDisableForPickup)) {
          _tmpDisableForPickup = null;
        } else {
          _tmpDisableForPickup = _cursor.getInt(_cursorIndexOfDisableForPickup);
        }
        _result.setDisableForPickup(_tmpDisableForPickup);
        final Integer _tmpDisableForDelivery;
        if (_cursor.isNull(_cursorIndexOfDisableForDelivery)) {
          _tmpDisableForDelivery = null;
        } else {
          _tmpDisableForDelivery = _cursor.getInt(_cursorIndexOfDisableForDelivery);
        }
        _result.setDisableForDelivery(_tmpDisableForDelivery);
        final List<String> _tmpExcludedLocations;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExcludedLocations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExcludedLocations);
        }
        _tmpExcludedLocations = stringListConverter.toStringList(_tmp_5);
        _result.setExcludedLocations(_tmpExcludedLocations);
        final List<String> _tmpOutOfStockLocations;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfOutOfStockLocations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfOutOfStockLocations);
        }
        _tmpOutOfStockLocations = stringListConverter.toStringList(_tmp_6);
        _result.setOutOfStockLocations(_tmpOutOfStockLocations);
        final List<String> _tmpExcludedApps;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExcludedApps)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfExcludedApps);
        }
        _tmpExcludedApps = stringListConverter.toStringList(_tmp_7);
        _result.setExcludedApps(_tmpExcludedApps);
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
  public List<MenuItemEntity> getAllByApplicationAndId(final String appId,
      final String categoryId) {
    final String _sql = "SELECT * FROM menu_items_entity WHERE application_id = ? AND menu_category_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfMenuCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "menu_category_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPrices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prices");
      final int _cursorIndexOfDisplayOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfMustBeCustomized = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "must_be_customized");
      final int _cursorIndexOfIsCombo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo");
      final int _cursorIndexOfEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfDisableForPickup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "disable_for_pickup");
      final int _cursorIndexOfDisableForDelivery = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "disable_for_delivery");
      final int _cursorIndexOfExcludedLocations = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_locations");
      final int _cursorIndexOfOutOfStockLocations = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_locations");
      final int _cursorIndexOfExcludedApps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_apps");
      final List<MenuItemEntity> _result = new ArrayList<MenuItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenuItemEntity _item;
        _item = new MenuItemEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        _item.setApplicationId(_tmpApplicationId);
        final String _tmpMenuCategoryId;
        if (_cursor.isNull(_cursorIndexOfMenuCategoryId)) {
          _tmpMenuCategoryId = null;
        } else {
          _tmpMenuCategoryId = _cursor.getString(_cursorIndexOfMenuCategoryId);
        }
        _item.setMenuCategoryId(_tmpMenuCategoryId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(translatedEntityConverter.toTranslated(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(translatedEntityConverter.toTranslated(_tmp_1));
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrices)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPrices);
        }
        _item.setPrices(locationPriceListConverter.toLocationPriceList(_tmp_2));
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.setDisplayOrder(_tmpDisplayOrder);
        final boolean _tmpMustBeCustomized;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMustBeCustomized);
        _tmpMustBeCustomized = _tmp_3 != 0;
        _item.setMustBeCustomized(_tmpMustBeCustomized);
        final boolean _tmpIsCombo;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCombo);
        _tmpIsCombo = _tmp_4 != 0;
        _item.setCombo(_tmpIsCombo);
        final Integer _tmpEnabled;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        }
        _item.setEnabled(_tmpEnabled);
        final Integer _tmpDisableForPickup;
        if (_cursor.isNull(_cursorIndexOfDisableForPickup)) {
          _tmpDisableForPickup = null;
        } else {
          _tmpDisableForPickup = _cursor.getInt(_cursorIndexOfDisableForPickup);
        }
        _item.setDisableForPickup(_tmpDisableForPickup);
        final Integer _tmpDisableForDelivery;
        if (_cursor.isNull(_cursorIndexOfDisableForDelivery)) {
          _tmpDisableForDelivery = null;
        } else {
          _tmpDisableForDelivery = _cursor.getInt(_cursorIndexOfDisableForDelivery);
        }
        _item.setDisableForDelivery(_tmpDisableForDelivery);
        final List<String> _tmpExcludedLocations;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExcludedLocations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExcludedLocations);
        }
        _tmpExcludedLocations = stringListConverter.toStringList(_tmp_5);
        _item.setExcludedLocations(_tmpExcludedLocations);
        final List<String> _tmpOutOfStockLocations;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfOutOfStockLocations)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfOutOfStockLocations);
        }
        _tmpOutOfStockLocations = stringListConverter.toStringList(_tmp_6);
        _item.setOutOfStockLocations(_tmpOutOfStockLocations);
        final List<String> _tmpExcludedApps;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExcludedApps)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfExcludedApps);
        }
        _tmpExcludedApps = stringListConverter.toStringList(_tmp_7);
        _item.setExcludedApps(_tmpExcludedApps);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
