/*
 * Event named failed_http_request that keeps a failed HTTP call's URL, method and elapsed time,
 * plus the IOException's class name and message rather than the exception object.
 */
package unnamed;

import java.io.IOException;

public final class FailedHttpRequestException extends Event3 {
    public final long durationMillis;
    public final String exceptionClass;
    public final String exceptionMessage;
    public final String method;
    public final String url;

    public FailedHttpRequestException(String url, String method, IOException exception, long durationMillis) {
        super("failed_http_request");
        this.url = url;
        this.method = method;
        // getName gives the fully qualified name, such as java.net.SocketTimeoutException.
        this.exceptionClass = exception.getClass().getName();
        String message = exception.getMessage();
        // A null message is stored as an empty string, so this field is never null.
        this.exceptionMessage = message == null ? "" : message;
        this.durationMillis = durationMillis;
    }
}
