/*
 * Coroutine exception handler that turns an uncaught coroutine failure into a rejection of the
 * React Native promise it holds. The rejection carries a map with an error type and a message. It
 * is registered in a coroutine context under the key given to the constructor.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LegacyStorageExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Promise promise;

    public LegacyStorageExceptionHandler(CoroutineExceptionHandler.Key key, Promise promise) {
        super(key);
        this.promise = promise;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        WritableMap createMap = Arguments.createMap();
        createMap.putString("type", "LegacyStorageException");
        // The message falls back from getMessage to getLocalizedMessage, then to text built from
        // the exception's toString, so the map always gets a non-null message.
        String message = exception.getMessage();
        if (message == null) {
            message = exception.getLocalizedMessage();
            if (message == null) {
                message = "Unknown LegacyAsyncStorage error: " + exception;
            }
        }
        createMap.putString("message", message);
        // Rejects with the code AsyncStorageError, passing both the throwable and the map.
        this.promise.reject("AsyncStorageError", exception, createMap);
    }
}
