/*
 * Upgrades the Room schema from version 4 to 5 by adding nullable columns: excluded locations on
 * menu categories, and enabled, excluded-locations and out-of-stock-locations on menu items;
 * existing rows read NULL.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class Migration4To5 extends Migration {
    @NotNull
    public static final Migration4To5 MIGRATION_4_5 = new Migration4To5();

    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
        // One ALTER per column, since SQLite's ALTER TABLE ADD takes a single column per
        // statement.
        db.execSQL("ALTER TABLE `menu_categories_entity` ADD `excluded_locations` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `menu_items_entity` ADD `enabled` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `menu_items_entity` ADD `excluded_locations` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `menu_items_entity` ADD `out_of_stock_locations` TEXT DEFAULT NULL");
    }
}
