/*
 * Final, concrete subclass of LocationRequestBase that declares no members of its own.
 */
package location.internal;

import location.LocationRequestBase;

public final class LocationRequestStub extends LocationRequestBase {
}
