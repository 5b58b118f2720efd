/*
 * Receives a successful result as a plain Object, which the receiver must cast to its actual type.
 */
package result;

public interface ResultCallback {
    void onSuccess(Object result);
}
