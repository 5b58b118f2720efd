/*
 * Empties the settings and record tables of the shared app database; navigateNext runs it on a
 * background thread.
 */
package app.splash;

import com.ixravel.database.AppDatabase;

public final class DatabaseClearTask implements Runnable {
    @Override
    public final void run() {
        AppDatabase database = AppDatabase.getInstance();
        database.getSettingsDao().deleteAll();
        database.getRecordDao().deleteAll();
    }
}
