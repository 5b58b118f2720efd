/*
 * Unit of work with done and ready checks; TaskHolder.runTask calls perform on the shared
 * instance.
 */
package app.config;

public interface Handle {
    boolean isDone();

    boolean isReady();

    void perform();
}
