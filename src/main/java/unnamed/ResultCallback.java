/*
 * Callback with a success path, onComplete, and a failure path, onError, that carries a message
 * string.
 */
package unnamed;

public interface ResultCallback {
    void onComplete();

    void onError(String message);
}
