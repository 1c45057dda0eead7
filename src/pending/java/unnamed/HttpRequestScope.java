package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A request that is also a coroutine scope, so coroutines launched from it run in its context.
 */
public interface HttpRequestScope extends HttpMessage, CoroutineScope {
    RequestAttributes getAttributes();

    @Override // kotlinx.coroutines.CoroutineScope
    CoroutineContext getCoroutineContext();

    HttpMethod getMethod();

    io.ktor.http.e getUrl();
}
