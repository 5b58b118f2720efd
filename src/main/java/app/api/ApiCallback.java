/*
 * Callback pair for a result of type T; errors arrive as the same type T.
 */
package app.api;

public interface ApiCallback<T> {
    void onSuccess(T response);

    void onError(T errorResponse);

}
