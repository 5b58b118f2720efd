/*
 * Holds one shared AtomicBoolean flag, which starts false.
 */
package timezone;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitState {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
