/*
 * Request-side view that joins an HTTP message with a coroutine scope and exposes the request's
 * method, URL and attribute bag.
 */
package unnamed;

import io.ktor.http.HttpMessage;
import io.ktor.http.Url;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public interface HttpRequestScope extends HttpMessage, CoroutineScope {
    Attributes getAttributes();

    @Override // kotlinx.coroutines.CoroutineScope
    CoroutineContext getCoroutineContext();

    HttpMethod getMethod();

    Url getUrl();
}
