/*
 * Abstract Room database that declares one abstract accessor per DAO type for Room to implement,
 * plus a static slot for the shared instance.
 */
package com.ixravel.database;

import androidx.room.RoomDatabase;

import app.dao.AllergenDao;
import app.dao.FacilityDao;
import app.dao.IngredientDao;
import app.dao.MenuCategoryCleanupDao;
import app.dao.MenuCategoryDao;
import app.dao.MenuItemDao;
import app.dao.MenuItemEntityDao;
import app.dao.ModifierGroupDao;
import app.dao.ModifierItemDao;
import app.dao.StoreDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Nothing here assigns it, so getInstance returns null until other code stores a database.
     */
    public static AppDatabase instance;

    public static synchronized AppDatabase getInstance() {
        return instance;
    }

    /**
     * Accessor names do not match the DAO types they return, so pick the accessor by its return
     * type.
     */
    public abstract MenuCategoryDao getAddressDao();

    public abstract MenuItemDao getItemDao();

    public abstract StoreDao getSettingsDao();

    public abstract AllergenDao getCacheDao();

    public abstract FacilityDao getRecordDao();

    public abstract IngredientDao getAccountDao();

    public abstract MenuCategoryCleanupDao getOrderDao();

    public abstract MenuItemEntityDao getCarDao();

    public abstract ModifierGroupDao getElvetroDao();

    public abstract ModifierItemDao getVehicleDao();
}
