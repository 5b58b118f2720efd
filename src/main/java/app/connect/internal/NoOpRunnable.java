package app.connect.internal;

/**
 * A Runnable that does nothing.
 */
public final class NoOpRunnable implements Runnable {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        //does nothing
    }
}
