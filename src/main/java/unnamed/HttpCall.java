/*
 * Cancelable, cloneable HTTP call over an OkHttp Request, whose result arrives through an enqueued
 * Callback.
 */
package unnamed;

import okhttp3.Callback;
import okhttp3.Request;

public interface HttpCall extends Cloneable {
    Request request();

    HttpCall clone();

    void enqueue(Callback responseCallback);

    void cancel();

    boolean isCanceled();
}
