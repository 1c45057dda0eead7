/*
 * Declares the operations a codec performs for one HTTP exchange over okhttp3 types. These cover
 * writing request headers and body, flushing and finishing the request, and reading response
 * headers, body and trailers. The codec also reports connection reuse and supports cancellation.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public interface ExchangeCodec2 {
    void cancel();

    ResponseSink createResponseSink();

    RequestBodySink createRequestBody(Request request, long contentLength);

    void flushRequest();

    void finishRequest();

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response);

    ResponseBodySource openResponseBody(Response response);

    void writeRequestHeaders(Request request) throws IOException;

    ExchangeCarrier getConnection();

    boolean isReusable();

    Headers trailers();
}
