/*
 * Keeps settings as named values in a shared map and reads the asset-only-updates flag from it
 * while holding the store's lock.
 */
package app.settings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsStore {

    public final HashMap<String, Object> values = new HashMap<>();
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public boolean isAssetOnlyUpdates() {
        synchronized (this) {
            // While initialized is false, each call writes false under the key and overwrites any
            // stored value.
            if (!this.initialized.get()) {
                synchronized (this) {
                    this.values.put("assetOnlyUpdates", false);
                }
            }
            Object obj = this.values.get("assetOnlyUpdates");
            // A missing or non-Boolean value reads as false.
            Boolean bool = obj instanceof Boolean ? (Boolean) obj : false;
            return bool;
        }
    }
}
