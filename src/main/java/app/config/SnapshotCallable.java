/*
 * Each call wraps the snapshot's data, as read at call time, in a new SnapshotHolder.
 */
package app.config;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable<Object> {
    public final SnapshotSource snapshot;

    public SnapshotCallable(SnapshotSource snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final Object call() {
        return new SnapshotHolder(snapshot.data);
    }
}
