/*
 * Callback that receives a future-adapter Completer and returns an object.
 */
package unnamed;

public interface CompleterAttacher {
    Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer);
}
