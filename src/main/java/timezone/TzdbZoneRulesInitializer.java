/*
 * Supplies time zone rules to the ThreeTen backport from a TZDB data file packaged in the app's
 * assets. When the library calls initializeProviders, the file is opened from a fixed asset path,
 * parsed into a TzdbZoneRulesProvider and registered. The asset stream is closed afterwards.
 */
package timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbZoneRulesInitializer extends ZoneRulesInitializer {
    public final Context context;
    public final String tzdbPath;

    public TzdbZoneRulesInitializer(Context context) {
        this.context = context;
        this.tzdbPath = "org/threeten/bp/TZDB.dat";
    }

    @Override // org.threeten.bp.zone.ZoneRulesInitializer
    public final void initializeProviders() {
        try {
            InputStream open = this.context.getAssets().open(this.tzdbPath);
            try {
                ZoneRulesProvider.registerProvider(new TzdbZoneRulesProvider(open));
            } finally {
                try {
                    open.close();
                } catch (IOException unused) {
                }
            }
        } catch (IOException e) {
            // A failure to open or read the asset is rethrown as an unchecked
            // IllegalStateException that names the asset path.
            throw new IllegalStateException(this.tzdbPath + " missing from assets", e);
        }
    }
}
