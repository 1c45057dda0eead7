/*
 * Presents a client call and its request data as an HttpRequestScope. The method, URL, body and
 * attributes are taken from the request once, at construction. The coroutine context is not stored
 * and is read from the call every time it is asked for.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class HttpRequestAdapter implements HttpRequestScope {
    public final io.ktor.client.call.a call;
    public final HttpMethod method;
    public final io.ktor.http.e url;
    public final MapHeaders body;
    public final KeyedInstanceRegistry attributes;

    public HttpRequestAdapter(io.ktor.client.call.a call, RequestData request) {
        // The request's fields are read only here, so reassigning them on the request later does
        // not change what this adapter returns.
        this.call = call;
        this.method = request.method;
        this.url = request.url;
        this.body = request.body;
        this.attributes = request.attributes;
    }

    @Override
    public final AnalyticsConfig getBody() {
        return this.body;
    }

    @Override
    public final ScopedRunner getAttributes() {
        return this.attributes;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Because this delegates to the call on each read, the context always matches the call's
        // current one.
        return this.call.getCoroutineContext();
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public final io.ktor.http.e getUrl() {
        return this.url;
    }
}
