/*
 * Checks the app's menu database from two starting points: a fresh start, where the splash screen
 * stores the served menu, and a version-4 database file left in place before launch. Each test
 * starts AppRun before the application exists and stops it afterwards, so the server and config
 * are ready when the app first reads them. The first test follows one item's stored JSON to its
 * modifier groups and modifiers and looks each one up through the DAOs. The second writes the old
 * schema and a row by hand, launches, and reads the schema and version the app leaves.
 */
package com.ixravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.language.LanguageActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The menu in Room: the splash's MenuSyncTask stores the served menu; a version-4 database migrates to 9. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MenuDatabaseTest {
    /**
     * Created fresh for each test; it holds the local server and the activities opened.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Writes the app's config file and starts the server before the lazily created application
        // exists.
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        // Idles so pending work ends, then stops the server for the next test.
        run.stop();
    }

    @Test
    public void theSplashStoresTheServedMenuAndTheDaosReadItBack() throws Exception {
        run.launch();
        // Reaching the language screen means the splash screen has finished its menu sync.
        assertTrue(run.next(Duration.ofSeconds(30)) instanceof LanguageActivity);
        // Lets any database work still queued on the main looper finish before the reads.
        run.idle(Duration.ofSeconds(1));
        AppDatabase database = AppDatabase.getInstance();

        List<MenuCategoryEntity> categories = database.getAddressDao().getByApplication("1");
        // The categories come back in an order where "Shawarma" is first.
        assertEquals(2, categories.size());
        assertEquals("Shawarma", categories.get(0).getName().getEnglish());
        List<MenuItemEntity> items = database.getCarDao().getAllByApplicationAndId("1", "1");
        assertTrue(items.size() > 0);

        // Looked up by application "1" and item "101".
        MenuItemDb wrap = database.getItemDao().getById("1", "101");
        assertEquals("1", wrap.menuCategoryId);
        // The data column holds the item's served JSON, whose "modifier-groups" entries each carry
        // an id and a "modifiers" array with ids.
        JSONArray groupRefs = new JSONObject(wrap.data).getJSONArray("modifier-groups");
        List<String> groupIds = new ArrayList<>();
        List<String> modifierIds = new ArrayList<>();
        for (int i = 0; i < groupRefs.length(); i++) {
            groupIds.add(groupRefs.getJSONObject(i).getString("id"));
            JSONArray modifiers = groupRefs.getJSONObject(i).getJSONArray("modifiers");
            for (int j = 0; j < modifiers.length(); j++) {
                modifierIds.add(modifiers.getJSONObject(j).getString("id"));
            }
        }
        List<ModifierGroupDb> groups = database.getElvetroDao().findByAppAndIds("1", groupIds.toArray(new String[0]));
        // Equal counts mean every group the item refers to was stored under application "1"; the
        // same check then runs for modifiers.
        assertEquals(groupIds.size(), groups.size());
        List<ModifierItemDb> modifiers = database.getVehicleDao().findByAppAndIds("1", modifierIds.toArray(new String[0]));
        assertEquals(modifierIds.size(), modifiers.size());
    }

    @Test
    public void aVersion4DatabaseIsMigratedTo9WhenTheAppOpensIt() throws Exception {
        // Same place the app opens its database, under Robolectric's data folder for the package,
        // so launch finds this file.
        File file = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.bakkar.android-dataDir")
                .resolve("databases").resolve("com_bakkar_android_db").toFile();
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The tables below are written by hand as the version-4 schema; menu_items_entity lacks
        // the availability columns checked later.
        old.execSQL("CREATE TABLE `menu_categories_entity` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `name` TEXT, `image_uri` TEXT, `display_order` INTEGER, `enabled` INTEGER, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `menu_items_entity` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `menu_category_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image_uri` TEXT, `price` REAL, `prices` TEXT, `display_order` INTEGER, `must_be_customized` INTEGER NOT NULL, `is_combo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `menu_categories` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `menu_items` (`id` TEXT NOT NULL, `application_id` TEXT, `name` TEXT, `menu_category_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `modifier_groups` (`item_group_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `type` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`item_group_id`))");
        old.execSQL("CREATE TABLE `modifier_items` (`item_group_modifier_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `modifier_group_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`item_group_modifier_id`))");
        old.execSQL("CREATE TABLE `ingredients` (`item_ingredient_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`item_ingredient_id`))");
        old.execSQL("CREATE TABLE `allergens` (`item_allergen_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`item_allergen_id`))");
        old.execSQL("CREATE TABLE `stores` (`id` TEXT NOT NULL, `application_id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        // Application "9" keeps this row apart from anything a menu sync could store; the name is
        // JSON keyed by locale.
        old.execSQL("INSERT INTO `menu_categories_entity` (id, application_id, name, display_order, enabled) VALUES ('7', '9', '{\"en-us\":\"Old\"}', 1, 1)");
        // Stamping version 4 makes the database open run the migrations up to 9 instead of
        // creating a new schema.
        old.setVersion(4);
        old.close();

        run.launch();
        List<MenuCategoryEntity> kept = AppDatabase.getInstance().getAddressDao().getByApplication("9");
        // The hand-written row survives the migration, and its name JSON still reads back as
        // English "Old".
        assertEquals("Old", kept.get(0).getName().getEnglish());
        Cursor columns = AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query("PRAGMA table_info(`menu_items_entity`)");
        List<String> names = new ArrayList<>();
        while (columns.moveToNext()) {
            names.add(columns.getString(1));
        }
        columns.close();
        // These are the columns the migrations add to the items table.
        assertTrue(names.toString(), names.containsAll(List.of("enabled", "excluded_locations", "out_of_stock_locations",
                "disable_for_pickup", "disable_for_delivery", "excluded_apps")));
        assertEquals(9, AppDatabase.getInstance().getOpenHelper().getReadableDatabase().getVersion());
    }
}
