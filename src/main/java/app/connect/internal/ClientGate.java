/*
 * Abstract c1_2 subclass that adds two per-connection questions: whether it applies to a c0_2
 * connection, and which d_2 features it requires.
 */
package app.connect.internal;

import j8.d_2;
import app.connect.internal.c0_2;
import app.connect.internal.c1_2;

public abstract class ClientGate extends c1_2 {
    public ClientGate(int i) {
        super(i);
    }

    public abstract boolean isAvailableFor(c0_2<?> connection);

    public abstract d_2[] getRequiredFeatures(c0_2<?> connection);
}
