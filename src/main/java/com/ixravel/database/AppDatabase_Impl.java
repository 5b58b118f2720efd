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
import dao.MenuItemEntityDaoImpl;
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

import ta.e;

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

  public volatile MenuItemEntityDaoImpl menuItemEntityDao;

  @Override
  public final t2.c_2 e(final o2.d_2 configuration) {
    final o2.r_2 openHelper = new o2.r_2(configuration, new o2.r_2.a_2() {
      // Creates all tables and records the schema identity hash.
      @Override
      public final void a(final t2.b_2 db) {
        u2.c_2 sqlDb = (u2.c_2) db;
        sqlDb.s("CREATE TABLE IF NOT EXISTS `menu_categories` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        sqlDb.s("CREATE TABLE IF NOT EXISTS `menu_items` (`id` TEXT NOT NULL, `application_id` TEXT, `name` TEXT, `menu_category_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        sqlDb.s("CREATE TABLE IF NOT EXISTS `modifier_groups` (`item_group_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `type` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`item_group_id`))");
        sqlDb.s("CREATE TABLE IF NOT EXISTS `modifier_items` (`item_group_modifier_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `modifier_group_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`item_group_modifier_id`))");
        sqlDb.s("CREATE TABLE IF NOT EXISTS `ingredients` (`item_ingredient_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`item_ingredient_id`))");
        sqlDb.s("CREATE TABLE IF NOT EXISTS `allergens` (`item_allergen_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`item_allergen_id`))");
        sqlDb.s("CREATE TABLE IF NOT EXISTS `stores` (`id` TEXT NOT NULL, `application_id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        sqlDb.s("CREATE TABLE IF NOT EXISTS `facilities` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        sqlDb.s("CREATE TABLE IF NOT EXISTS `menu_categories_entity` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `name` TEXT, `image_uri` TEXT, `display_order` INTEGER, `enabled` INTEGER, `excluded_locations` TEXT, `excluded_apps` TEXT, PRIMARY KEY(`id`))");
        sqlDb.s("CREATE TABLE IF NOT EXISTS `menu_items_entity` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `menu_category_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image_uri` TEXT, `price` REAL, `prices` TEXT, `display_order` INTEGER, `must_be_customized` INTEGER NOT NULL, `is_combo` INTEGER NOT NULL, `enabled` INTEGER, `disable_for_pickup` INTEGER, `disable_for_delivery` INTEGER, `excluded_locations` TEXT, `out_of_stock_locations` TEXT, `excluded_apps` TEXT, PRIMARY KEY(`id`))");
        sqlDb.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        sqlDb.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28dcd76a02c342ceb5d7f6671c727ccd')");
      }

      // Compares each existing table with the schema expected by its entity.
      @Override
      public final o2.r_2.b_2 b(final t2.b_2 db) {
        final HashMap<String, q2.d_2.a_2> _columnsMenuCategories = new HashMap<String, q2.d_2.a_2>(4);
        _columnsMenuCategories.put("id", new q2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsMenuCategories.put("application_id", new q2.d_2.a_2("application_id", "TEXT", false, 0, null, 1));
        _columnsMenuCategories.put("data", new q2.d_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsMenuCategories.put("created", new q2.d_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<q2.d_2.b_2> _foreignKeysMenuCategories = new HashSet<q2.d_2.b_2>(0);
        final HashSet<q2.d_2.d_3> _indicesMenuCategories = new HashSet<q2.d_2.d_3>(0);
        final q2.d_2 _infoMenuCategories = new q2.d_2("menu_categories", _columnsMenuCategories, _foreignKeysMenuCategories, _indicesMenuCategories);
        final q2.d_2 _existingMenuCategories = q2.d_2.a(db, "menu_categories");
        if (!_infoMenuCategories.equals(_existingMenuCategories)) {
          return new o2.r_2.b_2(false, "menu_categories(com.ixravel.database.entities.MenuCategoryDb).\n"
                  + " Expected:\n" + _infoMenuCategories + "\n"
                  + " Found:\n" + _existingMenuCategories);
        }
        final HashMap<String, q2.d_2.a_2> _columnsMenuItems = new HashMap<String, q2.d_2.a_2>(6);
        _columnsMenuItems.put("id", new q2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsMenuItems.put("application_id", new q2.d_2.a_2("application_id", "TEXT", false, 0, null, 1));
        _columnsMenuItems.put("name", new q2.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsMenuItems.put("menu_category_id", new q2.d_2.a_2("menu_category_id", "TEXT", false, 0, null, 1));
        _columnsMenuItems.put("data", new q2.d_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsMenuItems.put("created", new q2.d_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<q2.d_2.b_2> _foreignKeysMenuItems = new HashSet<q2.d_2.b_2>(0);
        final HashSet<q2.d_2.d_3> _indicesMenuItems = new HashSet<q2.d_2.d_3>(0);
        final q2.d_2 _infoMenuItems = new q2.d_2("menu_items", _columnsMenuItems, _foreignKeysMenuItems, _indicesMenuItems);
        final q2.d_2 _existingMenuItems = q2.d_2.a(db, "menu_items");
        if (!_infoMenuItems.equals(_existingMenuItems)) {
          return new o2.r_2.b_2(false, "menu_items(com.ixravel.database.entities.MenuItemDb).\n"
                  + " Expected:\n" + _infoMenuItems + "\n"
                  + " Found:\n" + _existingMenuItems);
        }
        final HashMap<String, q2.d_2.a_2> _columnsModifierGroups = new HashMap<String, q2.d_2.a_2>(6);
        _columnsModifierGroups.put("item_group_id", new q2.d_2.a_2("item_group_id", "TEXT", true, 1, null, 1));
        _columnsModifierGroups.put("application_id", new q2.d_2.a_2("application_id", "TEXT", false, 0, null, 1));
        _columnsModifierGroups.put("id", new q2.d_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsModifierGroups.put("menu_item_id", new q2.d_2.a_2("menu_item_id", "TEXT", false, 0, null, 1));
        _columnsModifierGroups.put("type", new q2.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsModifierGroups.put("data", new q2.d_2.a_2("data", "TEXT", false, 0, null, 1));
        final HashSet<q2.d_2.b_2> _foreignKeysModifierGroups = new HashSet<q2.d_2.b_2>(0);
        final HashSet<q2.d_2.d_3> _indicesModifierGroups = new HashSet<q2.d_2.d_3>(0);
        final q2.d_2 _infoModifierGroups = new q2.d_2("modifier_groups", _columnsModifierGroups, _foreignKeysModifierGroups, _indicesModifierGroups);
        final q2.d_2 _existingModifierGroups = q2.d_2.a(db, "modifier_groups");
        if (!_infoModifierGroups.equals(_existingModifierGroups)) {
          return new o2.r_2.b_2(false, "modifier_groups(com.ixravel.database.entities.ModifierGroupDb).\n"
                  + " Expected:\n" + _infoModifierGroups + "\n"
                  + " Found:\n" + _existingModifierGroups);
        }
        final HashMap<String, q2.d_2.a_2> _columnsModifierItems = new HashMap<String, q2.d_2.a_2>(7);
        _columnsModifierItems.put("item_group_modifier_id", new q2.d_2.a_2("item_group_modifier_id", "TEXT", true, 1, null, 1));
        _columnsModifierItems.put("application_id", new q2.d_2.a_2("application_id", "TEXT", false, 0, null, 1));
        _columnsModifierItems.put("id", new q2.d_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsModifierItems.put("menu_item_id", new q2.d_2.a_2("menu_item_id", "TEXT", false, 0, null, 1));
        _columnsModifierItems.put("modifier_group_id", new q2.d_2.a_2("modifier_group_id", "TEXT", false, 0, null, 1));
        _columnsModifierItems.put("data", new q2.d_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsModifierItems.put("created", new q2.d_2.a_2("created", "INTEGER", true, 0, null, 1));
        final HashSet<q2.d_2.b_2> _foreignKeysModifierItems = new HashSet<q2.d_2.b_2>(0);
        final HashSet<q2.d_2.d_3> _indicesModifierItems = new HashSet<q2.d_2.d_3>(0);
        final q2.d_2 _infoModifierItems = new q2.d_2("modifier_items", _columnsModifierItems, _foreignKeysModifierItems, _indicesModifierItems);
        final q2.d_2 _existingModifierItems = q2.d_2.a(db, "modifier_items");
        if (!_infoModifierItems.equals(_existingModifierItems)) {
          return new o2.r_2.b_2(false, "modifier_items(com.ixravel.database.entities.ModifierItemDb).\n"
                  + " Expected:\n" + _infoModifierItems + "\n"
                  + " Found:\n" + _existingModifierItems);
        }
        final HashMap<String, q2.d_2.a_2> _columnsIngredients = new HashMap<String, q2.d_2.a_2>(5);
        _columnsIngredients.put("item_ingredient_id", new q2.d_2.a_2("item_ingredient_id", "TEXT", true, 1, null, 1));
        _columnsIngredients.put("application_id", new q2.d_2.a_2("application_id", "TEXT", false, 0, null, 1));
        _columnsIngredients.put("id", new q2.d_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsIngredients.put("menu_item_id", new q2.d_2.a_2("menu_item_id", "TEXT", false, 0, null, 1));
        _columnsIngredients.put("data", new q2.d_2.a_2("data", "TEXT", false, 0, null, 1));
        final HashSet<q2.d_2.b_2> _foreignKeysIngredients = new HashSet<q2.d_2.b_2>(0);
        final HashSet<q2.d_2.d_3> _indicesIngredients = new HashSet<q2.d_2.d_3>(0);
        final q2.d_2 _infoIngredients = new q2.d_2("ingredients", _columnsIngredients, _foreignKeysIngredients, _indicesIngredients);
        final q2.d_2 _existingIngredients = q2.d_2.a(db, "ingredients");
        if (!_infoIngredients.equals(_existingIngredients)) {
          return new o2.r_2.b_2(false, "ingredients(com.ixravel.database.entities.IngredientDb).\n"
                  + " Expected:\n" + _infoIngredients + "\n"
                  + " Found:\n" + _existingIngredients);
        }
        final HashMap<String, q2.d_2.a_2> _columnsAllergens = new HashMap<String, q2.d_2.a_2>(5);
        _columnsAllergens.put("item_allergen_id", new q2.d_2.a_2("item_allergen_id", "TEXT", true, 1, null, 1));
        _columnsAllergens.put("application_id", new q2.d_2.a_2("application_id", "TEXT", false, 0, null, 1));
        _columnsAllergens.put("id", new q2.d_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsAllergens.put("menu_item_id", new q2.d_2.a_2("menu_item_id", "TEXT", false, 0, null, 1));
        _columnsAllergens.put("data", new q2.d_2.a_2("data", "TEXT", false, 0, null, 1));
        final HashSet<q2.d_2.b_2> _foreignKeysAllergens = new HashSet<q2.d_2.b_2>(0);
        final HashSet<q2.d_2.d_3> _indicesAllergens = new HashSet<q2.d_2.d_3>(0);
        final q2.d_2 _infoAllergens = new q2.d_2("allergens", _columnsAllergens, _foreignKeysAllergens, _indicesAllergens);
        final q2.d_2 _existingAllergens = q2.d_2.a(db, "allergens");
        if (!_infoAllergens.equals(_existingAllergens)) {
          return new o2.r_2.b_2(false, "allergens(com.ixravel.database.entities.AllergenDb).\n"
                  + " Expected:\n" + _infoAllergens + "\n"
                  + " Found:\n" + _existingAllergens);
        }
        final HashMap<String, q2.d_2.a_2> _columnsStores = new HashMap<String, q2.d_2.a_2>(4);
        _columnsStores.put("id", new q2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsStores.put("application_id", new q2.d_2.a_2("application_id", "TEXT", false, 0, null, 1));
        _columnsStores.put("menu_item_id", new q2.d_2.a_2("menu_item_id", "TEXT", false, 0, null, 1));
        _columnsStores.put("data", new q2.d_2.a_2("data", "TEXT", false, 0, null, 1));
        final HashSet<q2.d_2.b_2> _foreignKeysStores = new HashSet<q2.d_2.b_2>(0);
        final HashSet<q2.d_2.d_3> _indicesStores = new HashSet<q2.d_2.d_3>(0);
        final q2.d_2 _infoStores = new q2.d_2("stores", _columnsStores, _foreignKeysStores, _indicesStores);
        final q2.d_2 _existingStores = q2.d_2.a(db, "stores");
        if (!_infoStores.equals(_existingStores)) {
          return new o2.r_2.b_2(false, "stores(com.ixravel.database.entities.StoreDb).\n"
                  + " Expected:\n" + _infoStores + "\n"
                  + " Found:\n" + _existingStores);
        }
        final HashMap<String, q2.d_2.a_2> _columnsFacilities = new HashMap<String, q2.d_2.a_2>(3);
        _columnsFacilities.put("id", new q2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsFacilities.put("application_id", new q2.d_2.a_2("application_id", "TEXT", false, 0, null, 1));
        _columnsFacilities.put("data", new q2.d_2.a_2("data", "TEXT", false, 0, null, 1));
        final HashSet<q2.d_2.b_2> _foreignKeysFacilities = new HashSet<q2.d_2.b_2>(0);
        final HashSet<q2.d_2.d_3> _indicesFacilities = new HashSet<q2.d_2.d_3>(0);
        final q2.d_2 _infoFacilities = new q2.d_2("facilities", _columnsFacilities, _foreignKeysFacilities, _indicesFacilities);
        final q2.d_2 _existingFacilities = q2.d_2.a(db, "facilities");
        if (!_infoFacilities.equals(_existingFacilities)) {
          return new o2.r_2.b_2(false, "facilities(com.ixravel.database.entities.FacilityEntity).\n"
                  + " Expected:\n" + _infoFacilities + "\n"
                  + " Found:\n" + _existingFacilities);
        }
        final HashMap<String, q2.d_2.a_2> _columnsMenuCategoriesEntity = new HashMap<String, q2.d_2.a_2>(8);
        _columnsMenuCategoriesEntity.put("id", new q2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsMenuCategoriesEntity.put("application_id", new q2.d_2.a_2("application_id", "TEXT", true, 0, null, 1));
        _columnsMenuCategoriesEntity.put("name", new q2.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsMenuCategoriesEntity.put("image_uri", new q2.d_2.a_2("image_uri", "TEXT", false, 0, null, 1));
        _columnsMenuCategoriesEntity.put("display_order", new q2.d_2.a_2("display_order", "INTEGER", false, 0, null, 1));
        _columnsMenuCategoriesEntity.put("enabled", new q2.d_2.a_2("enabled", "INTEGER", false, 0, null, 1));
        _columnsMenuCategoriesEntity.put("excluded_locations", new q2.d_2.a_2("excluded_locations", "TEXT", false, 0, null, 1));
        _columnsMenuCategoriesEntity.put("excluded_apps", new q2.d_2.a_2("excluded_apps", "TEXT", false, 0, null, 1));
        final HashSet<q2.d_2.b_2> _foreignKeysMenuCategoriesEntity = new HashSet<q2.d_2.b_2>(0);
        final HashSet<q2.d_2.d_3> _indicesMenuCategoriesEntity = new HashSet<q2.d_2.d_3>(0);
        final q2.d_2 _infoMenuCategoriesEntity = new q2.d_2("menu_categories_entity", _columnsMenuCategoriesEntity, _foreignKeysMenuCategoriesEntity, _indicesMenuCategoriesEntity);
        final q2.d_2 _existingMenuCategoriesEntity = q2.d_2.a(db, "menu_categories_entity");
        if (!_infoMenuCategoriesEntity.equals(_existingMenuCategoriesEntity)) {
          return new o2.r_2.b_2(false, "menu_categories_entity(com.ixravel.database.entities.MenuCategoryEntity).\n"
                  + " Expected:\n" + _infoMenuCategoriesEntity + "\n"
                  + " Found:\n" + _existingMenuCategoriesEntity);
        }
        final HashMap<String, q2.d_2.a_2> _columnsMenuItemsEntity = new HashMap<String, q2.d_2.a_2>(17);
        _columnsMenuItemsEntity.put("id", new q2.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsMenuItemsEntity.put("application_id", new q2.d_2.a_2("application_id", "TEXT", true, 0, null, 1));
        _columnsMenuItemsEntity.put("menu_category_id", new q2.d_2.a_2("menu_category_id", "TEXT", true, 0, null, 1));
        _columnsMenuItemsEntity.put("name", new q2.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("description", new q2.d_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("image_uri", new q2.d_2.a_2("image_uri", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("price", new q2.d_2.a_2("price", "REAL", false, 0, null, 1));
        _columnsMenuItemsEntity.put("prices", new q2.d_2.a_2("prices", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("display_order", new q2.d_2.a_2("display_order", "INTEGER", false, 0, null, 1));
        _columnsMenuItemsEntity.put("must_be_customized", new q2.d_2.a_2("must_be_customized", "INTEGER", true, 0, null, 1));
        _columnsMenuItemsEntity.put("is_combo", new q2.d_2.a_2("is_combo", "INTEGER", true, 0, null, 1));
        _columnsMenuItemsEntity.put("enabled", new q2.d_2.a_2("enabled", "INTEGER", false, 0, null, 1));
        _columnsMenuItemsEntity.put("disable_for_pickup", new q2.d_2.a_2("disable_for_pickup", "INTEGER", false, 0, null, 1));
        _columnsMenuItemsEntity.put("disable_for_delivery", new q2.d_2.a_2("disable_for_delivery", "INTEGER", false, 0, null, 1));
        _columnsMenuItemsEntity.put("excluded_locations", new q2.d_2.a_2("excluded_locations", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("out_of_stock_locations", new q2.d_2.a_2("out_of_stock_locations", "TEXT", false, 0, null, 1));
        _columnsMenuItemsEntity.put("excluded_apps", new q2.d_2.a_2("excluded_apps", "TEXT", false, 0, null, 1));
        final HashSet<q2.d_2.b_2> _foreignKeysMenuItemsEntity = new HashSet<q2.d_2.b_2>(0);
        final HashSet<q2.d_2.d_3> _indicesMenuItemsEntity = new HashSet<q2.d_2.d_3>(0);
        final q2.d_2 _infoMenuItemsEntity = new q2.d_2("menu_items_entity", _columnsMenuItemsEntity, _foreignKeysMenuItemsEntity, _indicesMenuItemsEntity);
        final q2.d_2 _existingMenuItemsEntity = q2.d_2.a(db, "menu_items_entity");
        if (!_infoMenuItemsEntity.equals(_existingMenuItemsEntity)) {
          return new o2.r_2.b_2(false, "menu_items_entity(com.ixravel.database.entities.MenuItemEntity).\n"
                  + " Expected:\n" + _infoMenuItemsEntity + "\n"
                  + " Found:\n" + _existingMenuItemsEntity);
        }
        return new o2.r_2.b_2(true, null);
      }
    });
    final Context context = configuration.a;
    e.p(context, "context");
    final t2.c_2.b_2 config = new t2.c_2.b_2(context, configuration.b, openHelper);
    return configuration.c.a(config);
  }

  @Override
  public final o2.j_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o2.j_2(this, _shadowTablesMap, _viewTables, "menu_categories","menu_items","modifier_groups","modifier_items","ingredients","allergens","stores","facilities","menu_categories_entity","menu_items_entity");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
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
  public final Set<Class<Object>> h() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<p2.a_2> f(
      final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    return Arrays.asList(new p2.a_2[0]);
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
        menuItemEntityDao = new MenuItemEntityDaoImpl(this);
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
