/*
 * HttpResponseBase that forwards request, headers, version and status to a wrapped response while
 * supplying its own call and body objects.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class DelegatingHttpResponse extends HttpResponseBase {
  /**
   * getBody returns this field as the body, despite its name.
   */
  public final ScopeConfig call;

  /**
   * getCall returns this in place of the wrapped response's call.
   */
  public final KtorClientCall requestData;

  public final HttpResponseBase content;

  public final CoroutineContext coroutineContext;

  public DelegatingHttpResponse(
      @NotNull KtorClientCall requestData,
      @NotNull ScopeConfig call,
      @NotNull HttpResponseBase content) {

    this.requestData = requestData;
    this.call = call;
    this.content = content;
    // Read once at construction; getCoroutineContext returns this stored value rather than asking
    // the wrapped response again.
    this.coroutineContext = content.getCoroutineContext();
  }

  @NotNull
  @Override
  public final AnalyticsConfig getRequest() {
    return this.content.getRequest();
  }

  @NotNull
  @Override
  public final io.ktor.client.call.a getCall() {
    return this.requestData;
  }

  @NotNull
  @Override
  public final IoConstants getBody() {
    return this.call;
  }

  @NotNull
  @Override
  public final HeadersMap getRequestHeaders() {
    // Request and response headers both come from the wrapped response.
    return this.content.getRequestHeaders();
  }

  @NotNull
  @Override
  public final HeadersMap getResponseHeaders() {
    return this.content.getResponseHeaders();
  }

  @NotNull
  @Override
  public final HttpProtocolVersion getVersion() {
    return this.content.getVersion();
  }

  @NotNull
  @Override
  public final HttpStatusCode getStatus() {
    return this.content.getStatus();
  }

  @NotNull
  @Override
  public final CoroutineContext getCoroutineContext() {
    return this.coroutineContext;
  }
}
