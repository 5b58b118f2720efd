/*
 * Marker binder interface for settings callbacks, declaring nothing beyond IInterface.
 */
package location.internal;

import android.os.IInterface;

public interface SettingsCallbacks extends IInterface {
}
