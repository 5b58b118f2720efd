/*
 * Final, concrete subclass of DeviceOrientationListenerStubBase that declares no members of its
 * own.
 */
package location.internal;

import location.DeviceOrientationListenerStubBase;

public final class DeviceOrientationListenerStub extends DeviceOrientationListenerStubBase {
}
