/*
 * Immutable snapshot of one HTTP response in Ktor types: status, headers, protocol version, an
 * untyped body, the call's coroutine context, and the request and response times.
 */
package unnamed;

import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;

import kotlin.coroutines.CoroutineContext;

public final class HttpResponseData {
   public final HttpStatusCode statusCode;
   public final GMTDate requestTime;
   public final Headers headers;
   public final HttpProtocolVersion version;
   public final Object body;
   public final CoroutineContext callContext;
   public final GMTDate responseTime;

   public HttpResponseData(HttpStatusCode statusCode, GMTDate requestTime, Headers headers, HttpProtocolVersion version, Object body, CoroutineContext callContext) {
      this.statusCode = statusCode;
      this.requestTime = requestTime;
      this.headers = headers;
      this.version = version;
      this.body = body;
      this.callContext = callContext;
      // Set inside the constructor from GmtDateFactory.toGmtDate(null), unlike requestTime, which
      // the caller supplies.
      this.responseTime = GmtDateFactory.toGmtDate(null);
   }

   @Override
   public final String toString() {
      // Prints only the status code; headers and body are left out.
      return "HttpResponseData=(statusCode=" + this.statusCode + ")";
   }
}
