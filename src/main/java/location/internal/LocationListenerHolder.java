/*
 * LocationListenerBase subclass that carries the ListenerHolder given at construction in a final
 * field.
 */
package location.internal;

import app.connect.internal.ListenerHolder;
import location.LocationListenerBase;

public final class LocationListenerHolder extends LocationListenerBase {
    public final ListenerHolder listenerHolder;

    public LocationListenerHolder(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }
}
