/*
 * Upgrades the Room schema from version 7 to 8 by adding two nullable integer columns to menu
 * items, one for pickup and one for delivery; existing rows read NULL in both.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class Migration7To8 extends Migration {
    @NotNull
    public static final Migration7To8 MIGRATION_7_8 = new Migration7To8();

    public Migration7To8() { super(7, 8); }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `menu_items_entity` ADD `disable_for_pickup` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `menu_items_entity` ADD `disable_for_delivery` INTEGER DEFAULT NULL");
    }
}
