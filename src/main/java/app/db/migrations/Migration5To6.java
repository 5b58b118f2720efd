/*
 * Gives Room a registered path from schema version 5 to 6 that alters no table.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class Migration5To6 extends Migration {
    @NotNull
    public static final Migration5To6 MIGRATION_5_6 = new Migration5To6();

    public Migration5To6() { super(5, 6); }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase db) {
        // No schema changes in this version.
    }
}
