/*
 * Android IInterface subtype declaring no methods of its own.
 */
package app.config;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
