package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class HttpResponseData {
   public final StatusCode statusCode;
   public final GmtTimestamp requestTime;
   public final ResponseHeaders headers;
   public final ProtocolVersion version;
   public final Object body;
   public final CoroutineContext callContext;
   public final GmtTimestamp responseTime;

   public HttpResponseData(StatusCode statusCode, GmtTimestamp requestTime, ResponseHeaders headers, ProtocolVersion version, Object body, CoroutineContext callContext) {
      this.statusCode = statusCode;
      this.requestTime = requestTime;
      this.headers = headers;
      this.version = version;
      this.body = body;
      this.callContext = callContext;
      // responseTime is stamped when this object is built, not passed in. It trails the real
      // arrival by however long construction is delayed.
      this.responseTime = GmtDateFactory.toGmtDate(null);
   }

   @Override
   public final String toString() {
      // Only the status code is printed, so headers and body stay out of logs.
      return "HttpResponseData=(statusCode=" + this.statusCode + ")";
   }
}
