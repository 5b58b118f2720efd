/*
 * ContentObserver with no handler; any change notification sets the shared
 * MeasurementFlags.contentChanged flag.
 */
package app.config;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {
    @Override
    public final void onChange(boolean selfChange) {
        MeasurementFlags.contentChanged.set(true);
    }

    public ContentChangeObserver() {
        super(null);
    }
}
