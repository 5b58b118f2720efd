/*
 * Upgrades the Room schema from version 6 to 7 by creating a facilities table keyed by a non-null
 * text id.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class Migration6To7 extends Migration {
    @NotNull
    public static final Migration6To7 MIGRATION_6_7 = new Migration6To7();

    public Migration6To7() { super(6, 7); }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps the step from failing when the table is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `facilities` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
    }
}
