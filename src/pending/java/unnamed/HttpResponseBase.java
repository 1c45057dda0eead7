/*
 * Abstract HTTP response that also serves as a coroutine scope; subclasses supply the call, body,
 * status, version and both header sets.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpResponseBase implements HeaderedMessage, CoroutineScope {
	public abstract io.ktor.client.call.a getCall();

	public abstract IoConstants getBody();

	public abstract HttpResponseInfo getStatus();

	public abstract HttpResponseInfo getVersion();

	public abstract HeadersMap getRequestHeaders();

	public abstract ResponseHeaders getResponseHeaders();

	@Override
	public final String toString() {
		// Combines the URL taken from getCall().c() with the request headers, in the form
		// HttpResponse[url, headers].
		return "HttpResponse[" + getCall().c().getUrl() + ", " + getRequestHeaders() + ']';
	}
}
