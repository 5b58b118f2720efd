/*
 * Holds a map: the no-argument constructor gives an empty HashMap, and the boolean constructor
 * gives an immutable empty map whatever its argument. getInstance lazily publishes EMPTY as the
 * shared instance.
 */
package app.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * ExtensionRegistry.
 */
public final class ExtensionRegistry {

    public final Map map;
    public static volatile ExtensionRegistry cachedInstance;
    public static volatile ExtensionRegistry cachedEmptyInstance;
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);


    /** Construct a new, empty instance. */
    public ExtensionRegistry() {
        map = new HashMap();
    }

    public ExtensionRegistry(boolean immutable) {
        map = Collections.emptyMap();
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry local = cachedInstance;
        // The volatile read skips locking once the instance is set; the check under the class lock
        // keeps two first callers from both assigning it.
        if (local != null) return local;
        synchronized (ExtensionRegistry.class) {
            if (cachedInstance == null) {
                cachedInstance = EMPTY;
            }
            return cachedInstance;
        }
    }
}
