package com.ixravel.database;

import android.content.Context;

import app.dao.AllergenDao;
import app.dao.AllergenDaoImpl;
import app.dao.FacilityDao;
import app.dao.FacilityDaoImpl;
import app.dao.IngredientDao;
import app.dao.IngredientDaoImpl;
import app.dao.MenuCategoryCleanupDao;
import app.dao.MenuCategoryCleanupDaoImpl;
import app.dao.MenuCategoryDao;
import app.dao.MenuCategoryDaoImpl;
import app.dao.MenuItemDao;
import app.dao.MenuItemDaoImpl;
import app.dao.MenuItemEntityDao;
import app.dao.MenuItemDao2;
import app.dao.ModifierGroupDao;
import app.dao.ModifierGroupDaoImpl;
import app.dao.ModifierItemDao;
import app.dao.ModifierItemDaoImpl;
import app.dao.StoreDao;
import app.dao.StoreDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Generated;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

@Generated("androidx.room.RoomProcessor")
public final class AppDatabase_Impl extends AppDatabase {
  public volatile MenuCategoryCleanupDaoImpl menuCategoryDao;

  public volatile MenuItemDaoImpl menuItemDao;

  public volatile ModifierGroupDaoImpl modifierGroupDao;

  public volatile ModifierItemDaoImpl modifierItemDao;

  public volatile IngredientDaoImpl ingredientDao;

  public volatile AllergenDaoImpl allergenDao;

  public volatile StoreDaoImpl storeDao;

  public volatile FacilityDaoImpl facilityDao;

  public volatile MenuCategoryDaoImpl menuCategoryEntityDao;

  public volatile MenuItemDao2 menuItemEntityDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Creates all tables and records the schema identity hash.
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_categories` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_items` (`id` TEXT NOT NULL, `application_id` TEXT, `name` TEXT, `menu_category_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `modifier_groups` (`item_group_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `type` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`item_group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `modifier_items` (`item_group_modifier_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `modifier_group_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`item_group_modifier_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ingredients` (`item_ingredient_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`item_ingredient_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allergens` (`item_allergen_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`item_allergen_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`id` TEXT NOT NULL, `application_id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `facilities` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_categories_entity` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `name` TEXT, `image_uri` TEXT, `display_order` INTEGER, `enabled` INTEGER, `excluded_locations` TEXT, `excluded_apps` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_items_entity` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `menu_category_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image_uri` TEXT, `price` REAL, `prices` TEXT, `display_order` INTEGER, `must_be_customized` INTEGER NOT NULL, `is_combo` INTEGER NOT NULL, `enabled` INTEGER, `disable_for_pickup` INTEGER, `disable_for_delivery` INTEGER, `excluded_locations` TEXT, `out_of_stock_locations` TEXT, `excluded_apps` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28dcd76a02c342ceb5d7f6671c727ccd')");
      }

      // Compares each existing table with the schema expected by its entity.
      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        for (String table : new String[] {"menu_categories", "menu_items", "modifier_groups", "modifier_items", "ingredients", "allergens", "stores", "facilities", "menu_categories_entity", "menu_items_entity"}) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsMenuCategories = new HashMap<String, TableInfo.Column>(4);
        _columnsMenuCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMenuCategories.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        _columnsMenuCategories.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsMenuCategories.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuCategories = new TableInfo("menu_categories", _columnsMenuCategories, _foreignKeysMenuCategories, _indicesMenuCategories);
        final TableInfo _existingMenuCategories = TableInfo.read(db, "menu_categories");
        if (!_infoMenuCategories.equals(_existingMenuCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_categories(com.ixravel.database.entities.MenuCategoryDb).\n"
                  + " Expected:\n" + _infoMenuCategories + "\n"
                  + " Found:\n" + _existingMenuCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsMenuItems = new HashMap<String, TableInfo.Column>(6);
        _columnsMenuItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMenuItems.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        _columnsMenuItems.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMenuItems.put("menu_category_id", new TableInfo.Column("menu_category_id", "TEXT", false, 0, null, 1));
        _columnsMenuItems.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsMenuItems.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuItems = new TableInfo("menu_items", _columnsMenuItems, _foreignKeysMenuItems, _indicesMenuItems);
        final TableInfo _existingMenuItems = TableInfo.read(db, "menu_items");
        if (!_infoMenuItems.equals(_existingMenuItems)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_items(com.ixravel.database.entities.MenuItemDb).\n"
                  + " Expected:\n" + _infoMenuItems + "\n"
                  + " Found:\n" + _existingMenuItems);
        }
        final HashMap<String, TableInfo.Column> _columnsModifierGroups = new HashMap<String, TableInfo.Column>(6);
        _columnsModifierGroups.put("item_group_id", new TableInfo.Column("item_group_id", "TEXT", true, 1, null, 1));
        _columnsModifierGroups.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        _columnsModifierGroups.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsModifierGroups.put("menu_item_id", new TableInfo.Column("menu_item_id", "TEXT", false, 0, null, 1));
        _columnsModifierGroups.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsModifierGroups.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModifierGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModifierGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModifierGroups = new TableInfo("modifier_groups", _columnsModifierGroups, _foreignKeysModifierGroups, _indicesModifierGroups);
        final TableInfo _existingModifierGroups = TableInfo.read(db, "modifier_groups");
        if (!_infoModifierGroups.equals(_existingModifierGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "modifier_groups(com.ixravel.database.entities.ModifierGroupDb).\n"
                  + " Expected:\n" + _infoModifierGroups + "\n"
                  + " Found:\n" + _existingModifierGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsModifierItems = new HashMap<String, TableInfo.Column>(7);
        _columnsModifierItems.put("item_group_modifier_id", new TableInfo.Column("item_group_modifier_id", "TEXT", true, 1, null, 1));
        _columnsModifierItems.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        _columnsModifierItems.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsModifierItems.put("menu_item_id", new TableInfo.Column("menu_item_id", "TEXT", false, 0, null, 1));
        _columnsModifierItems.put("modifier_group_id", new TableInfo.Column("modifier_group_id", "TEXT", false, 0, null, 1));
        _columnsModifierItems.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsModifierItems.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModifierItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModifierItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModifierItems = new TableInfo("modifier_items", _columnsModifierItems, _foreignKeysModifierItems, _indicesModifierItems);
        final TableInfo _existingModifierItems = TableInfo.read(db, "modifier_items");
        if (!_infoModifierItems.equals(_existingModifierItems)) {
          return new RoomOpenHelper.ValidationResult(false, "modifier_items(com.ixravel.database.entities.ModifierItemDb).\n"
                  + " Expected:\n" + _infoModifierItems + "\n"
                  + " Found:\n" + _existingModifierItems);
        }
        final HashMap<String, TableInfo.Column> _columnsIngredients = new HashMap<String, TableInfo.Column>(5);
        _columnsIngredients.put("item_ingredient_id", new TableInfo.Column("item_ingredient_id", "TEXT", true, 1, null, 1));
        _columnsIngredients.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        _columnsIngredients.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsIngredients.put("menu_item_id", new TableInfo.Column("menu_item_id", "TEXT", false, 0, null, 1));
        _columnsIngredients.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIngredients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIngredients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIngredients = new TableInfo("ingredients", _columnsIngredients, _foreignKeysIngredients, _indicesIngredients);
        final TableInfo _existingIngredients = TableInfo.read(db, "ingredients");
        if (!_infoIngredients.equals(_existingIngredients)) {
          return new RoomOpenHelper.ValidationResult(false, "ingredients(com.ixravel.database.entities.IngredientDb).\n"
                  + " Expected:\n" + _infoIngredients + "\n"
                  + " Found:\n" + _existingIngredients);
        }
        final HashMap<String, TableInfo.Column> _columnsAllergens = new HashMap<String, TableInfo.Column>(5);
        _columnsAllergens.put("item_allergen_id", new TableInfo.Column("item_allergen_id", "TEXT", true, 1, null, 1));
        _columnsAllergens.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        _columnsAllergens.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsAllergens.put("menu_item_id", new TableInfo.Column("menu_item_id", "TEXT", false, 0, null, 1));
        _columnsAllergens.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllergens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllergens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllergens = new TableInfo("allergens", _columnsAllergens, _foreignKeysAllergens, _indicesAllergens);
        final TableInfo _existingAllergens = TableInfo.read(db, "allergens");
        if (!_infoAllergens.equals(_existingAllergens)) {
          return new RoomOpenHelper.ValidationResult(false, "allergens(com.ixravel.database.entities.AllergenDb).\n"
                  + " Expected:\n" + _infoAllergens + "\n"
                  + " Found:\n" + _existingAllergens);
        }
        final HashMap<String, TableInfo.Column> _columnsStores = new HashMap<String, TableInfo.Column>(4);
        _columnsStores.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStores.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        _columnsStores.put("menu_item_id", new TableInfo.Column("menu_item_id", "TEXT", false, 0, null, 1));
        _columnsStores.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStores = new TableInfo("stores", _columnsStores, _foreignKeysStores, _indicesStores);
        final TableInfo _existingStores = TableInfo.read(db, "stores");
        if (!_infoStores.equals(_existingStores)) {
          return new RoomOpenHelper.ValidationResult(false, "stores(com.ixravel.database.entities.StoreDb).\n"
                  + " Expected:\n" + _infoStores + "\n"
                  + " Found:\n" + _existingStores);
        }
        final HashMap<String, TableInfo.Column> _columnsFacilities = new HashMap<String, TableInfo.Column>(3);
        _columnsFacilities.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFacilities.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        _columnsFacilities.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacilities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacilities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacilities = new TableInfo("facilities", _columnsFacilities, _foreignKeysFacilities, _indicesFacilities);
        final TableInfo _existingFacilities = TableInfo.read(db, "facilities");
        if (!_infoFacilities.equals(_existingFacilities)) {
          return new RoomOpenHelper.ValidationResult(false, "facilities(com.ixravel.database.entities.FacilityEntity).\n"
                  + " Expected:\n" + _infoFacilities + "\n"
                  + " Found:\n" + _existingFacilities);
        }
        final HashMap<String, TableInfo.Column> _columnsMenuCategoriesEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsMenuCategoriesEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMenuCategoriesEntity.put("application_id", new TableInfo.Column("application_id", "TEXT", true, 0, null, 1));
        _columnsMenuCategoriesEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMenuCategoriesEntity.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0, null, 1));
        _columnsMenuCategoriesEntity.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
        _columnsMenuCategoriesEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, 1));
        _columnsMenuCategoriesEntity.put("excluded_locations", new TableInfo.Column("excluded_locations", "TEXT", false, 0, null, 1));
        _columnsMenuCategoriesEntity.put("excluded_apps", new TableInfo.Column("excluded_apps", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuCategoriesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuCategoriesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuCategoriesEntity = new TableInfo("menu_categories_entity", _columnsMenuCategoriesEntity, _foreignKeysMenuCategoriesEntity, _indicesMenuCategoriesEntity);
        final TableInfo _existingMenuCategoriesEntity = TableInfo.read(db, "menu_categories_entity");
        if (!_infoMenuCategoriesEntity.equals(_existingMenuCategoriesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_categories_entity(com.ixravel.database.entities.MenuCategoryEntity).\n"
                  + " Expected:\n" + _infoMenuCategoriesEntity + "\n"
                  + " Found:\n" + _existingMenuCategoriesEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMenuItemsEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsMenuItemsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMenuItemsEntity.put("application_id", new TableInfo.Column("application_id", "TEXT", true, 0, null, 1));
        _columnsMenuItemsEntity.put("menu_category_id", new TableInfo.Column("menu_category_id", "TEXT", true, 0, null, 1));
        _columnsMenuItemsEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        _columnsMenuItemsEntity.put("prices", new TableInfo.Column("prices", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
        _columnsMenuItemsEntity.put("must_be_customized", new TableInfo.Column("must_be_customized", "INTEGER", true, 0, null, 1));
        _columnsMenuItemsEntity.put("is_combo", new TableInfo.Column("is_combo", "INTEGER", true, 0, null, 1));
        _columnsMenuItemsEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, 1));
        _columnsMenuItemsEntity.put("disable_for_pickup", new TableInfo.Column("disable_for_pickup", "INTEGER", false, 0, null, 1));
        _columnsMenuItemsEntity.put("disable_for_delivery", new TableInfo.Column("disable_for_delivery", "INTEGER", false, 0, null, 1));
        _columnsMenuItemsEntity.put("excluded_locations", new TableInfo.Column("excluded_locations", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("out_of_stock_locations", new TableInfo.Column("out_of_stock_locations", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("excluded_apps", new TableInfo.Column("excluded_apps", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuItemsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuItemsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuItemsEntity = new TableInfo("menu_items_entity", _columnsMenuItemsEntity, _foreignKeysMenuItemsEntity, _indicesMenuItemsEntity);
        final TableInfo _existingMenuItemsEntity = TableInfo.read(db, "menu_items_entity");
        if (!_infoMenuItemsEntity.equals(_existingMenuItemsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_items_entity(com.ixravel.database.entities.MenuItemEntity).\n"
                  + " Expected:\n" + _infoMenuItemsEntity + "\n"
                  + " Found:\n" + _existingMenuItemsEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "28dcd76a02c342ceb5d7f6671c727ccd", "28dcd76a02c342ceb5d7f6671c727ccd");
    final Context context = configuration.context;
    Intrinsics.checkNotNullParameter(context, "context");
    final SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(config);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "menu_categories","menu_items","modifier_groups","modifier_items","ingredients","allergens","stores","facilities","menu_categories_entity","menu_items_entity");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MenuCategoryCleanupDao.class, Collections.emptyList());
    _typeConvertersMap.put(MenuItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(ModifierGroupDao.class, Collections.emptyList());
    _typeConvertersMap.put(ModifierItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(IngredientDao.class, Collections.emptyList());
    _typeConvertersMap.put(AllergenDao.class, Collections.emptyList());
    _typeConvertersMap.put(StoreDao.class, Collections.emptyList());
    _typeConvertersMap.put(FacilityDao.class, Collections.emptyList());
    _typeConvertersMap.put(MenuCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(MenuItemEntityDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : new String[] {"menu_categories", "menu_items", "modifier_groups", "modifier_items", "ingredients", "allergens", "stores", "facilities", "menu_categories_entity", "menu_items_entity"}) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final AllergenDao getCacheDao() {
    if (allergenDao != null) {
      return allergenDao;
    } else {
    synchronized(this) {
      if(allergenDao == null) {
        allergenDao = new AllergenDaoImpl(this);
      }
      return allergenDao;
    }
    }
  }

  @Override
  public final StoreDao getSettingsDao() {
    if (storeDao != null) {
      return storeDao;
    } else {
    synchronized(this) {
      if(storeDao == null) {
        storeDao = new StoreDaoImpl(this);
      }
      return storeDao;
    }
    }
  }

  @Override
  public final FacilityDao getRecordDao() {
    if (facilityDao != null) {
      return facilityDao;
    } else {
    synchronized(this) {
      if(facilityDao == null) {
        facilityDao = new FacilityDaoImpl(this);
      }
      return facilityDao;
    }
    }
  }

  @Override
  public final IngredientDao getAccountDao() {
    if (ingredientDao != null) {
      return ingredientDao;
    } else {
    synchronized(this) {
      if(ingredientDao == null) {
        ingredientDao = new IngredientDaoImpl(this);
      }
      return ingredientDao;
    }
    }
  }

  @Override
  public final MenuCategoryCleanupDao getOrderDao() {
    if (menuCategoryDao != null) {
      return menuCategoryDao;
    } else {
    synchronized(this) {
      if(menuCategoryDao == null) {
        menuCategoryDao = new MenuCategoryCleanupDaoImpl(this);
      }
      return menuCategoryDao;
    }
    }
  }

  @Override
  public final MenuCategoryDao getAddressDao() {
    if (menuCategoryEntityDao != null) {
      return menuCategoryEntityDao;
    } else {
    synchronized(this) {
      if(menuCategoryEntityDao == null) {
        menuCategoryEntityDao = new MenuCategoryDaoImpl(this);
      }
      return menuCategoryEntityDao;
    }
    }
  }

  @Override
  public final MenuItemDao getItemDao() {
    if (menuItemDao != null) {
      return menuItemDao;
    } else {
    synchronized(this) {
      if(menuItemDao == null) {
        menuItemDao = new MenuItemDaoImpl(this);
      }
      return menuItemDao;
    }
    }
  }

  @Override
  public final MenuItemEntityDao getCarDao() {
    if (menuItemEntityDao != null) {
      return menuItemEntityDao;
    } else {
    synchronized(this) {
      if(menuItemEntityDao == null) {
        menuItemEntityDao = new MenuItemDao2(this);
      }
      return menuItemEntityDao;
    }
    }
  }

  @Override
  public final ModifierGroupDao getElvetroDao() {
    if (modifierGroupDao != null) {
      return modifierGroupDao;
    } else {
    synchronized(this) {
      if(modifierGroupDao == null) {
        modifierGroupDao = new ModifierGroupDaoImpl(this);
      }
      return modifierGroupDao;
    }
    }
  }

  @Override
  public final ModifierItemDao getVehicleDao() {
    if (modifierItemDao != null) {
      return modifierItemDao;
    } else {
    synchronized(this) {
      if(modifierItemDao == null) {
        modifierItemDao = new ModifierItemDaoImpl(this);
      }
      return modifierItemDao;
    }
    }
  }
}
