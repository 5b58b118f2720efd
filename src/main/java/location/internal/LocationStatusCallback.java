/*
 * Marker binder interface for location status callbacks, declaring nothing beyond IInterface.
 */
package location.internal;

import android.os.IInterface;

public interface LocationStatusCallback extends IInterface {
}
