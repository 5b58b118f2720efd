/*
 * Four no-argument hooks for a request's lifecycle: start, retry, cancel and finish.
 */
package app.listener;

public interface RequestListener {
    void onStart();

    void onRetry();

    void onCancel();

    void onFinish();

}
