/*
 * Upgrades the Room schema from version 8 to 9 by adding a nullable excluded-apps text column to
 * both the menu category and menu item tables, one ALTER per table.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class Migration8To9 extends Migration {
    @NotNull
    public static final Migration8To9 MIGRATION_8_9 = new Migration8To9();

    public Migration8To9() { super(8, 9);
    }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `menu_categories_entity` ADD `excluded_apps` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `menu_items_entity` ADD `excluded_apps` TEXT DEFAULT NULL");
    }
}
