/*
 * Copies an OkHttp response, replacing its body with one that carries only the original content
 * type and length.
 */
package unnamed;

import okhttp3.Response;

public abstract class ResponseBodyRewriter {
    public static final Response rewrapBody(Response response) {
        return response.newBuilder().body(new ContentlessResponseBody(response.body().contentType(), response.body().contentLength())).build();
    }
}
