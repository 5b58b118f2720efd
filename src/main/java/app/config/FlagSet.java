/*
 * Contract with one start action and four boolean state queries.
 */
package app.config;

public interface FlagSet {
    boolean isEnabled();

    void start();

    boolean isFailed();

    boolean isStarted();

    boolean isStopped();
}
