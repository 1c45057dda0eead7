/*
 * Implements an OkHttp interceptor that lets the request proceed, then swaps the response body for
 * a `ProgressResponseBody`. Reads of that body report to a `ResponseProgressListener`, which is
 * built from the stored request id, React context and label.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProgressResponseInterceptor implements Interceptor {
    public final String label;
    public final ReactApplicationContext context;
    public final int requestId;

    /**
     * The arguments come in as id, context, label, which is not the field order.
     */
    public ProgressResponseInterceptor(int i, ReactApplicationContext reactApplicationContext, String str) {
        this.label = str;
        this.context = reactApplicationContext;
        this.requestId = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Calling `getClass()` fails fast on a null chain.
        chain.getClass();
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body != null) {
            ReactApplicationContext context = this.context;
            int requestId = this.requestId;
            String label = this.label;
            // A fresh listener is made for each response, so progress is never shared between
            // responses.
            ResponseProgressListener listener = new ResponseProgressListener(requestId, context, label);
            ProgressResponseBody trackingBody = new ProgressResponseBody(body, listener);
            // Only the body is replaced; the status and headers are copied by `newBuilder()`.
            return response.newBuilder().body(trackingBody).build();
        }
        // A response with no body throws IllegalStateException.
        PreconditionHelpers.throwIllegalState("Required value was null.");
        return null;
    }
}
