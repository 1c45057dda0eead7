package unnamed;

/**
 * One finished server call, as the server call reporter logs it to analytics and emits it to the
 * network request events' flow (ServerCallReporter, which the profiling interceptor calls). Written
 * from that caller; the catalog name is the reporter's own log key for the call, in the lower case
 * of its sibling event's name (FailedHttpRequestException, "failed_http_request").
 */
public final class ServerCallEvent extends Event3 {
    public final String method;
    public final String path;
    public final String contentType;
    public final String baseUrl;
    public final long requestLength;
    public final long responseLength;
    public final int statusCode;
    public final long elapsedTimeMillis;
    public final String speleoId;

    public ServerCallEvent(String method, String path, String contentType, String baseUrl, long requestLength, long responseLength, int statusCode, long elapsedTimeMillis, String speleoId) {
        super("server_call");
        this.method = method;
        this.path = path;
        this.contentType = contentType;
        this.baseUrl = baseUrl;
        this.requestLength = requestLength;
        this.responseLength = responseLength;
        this.statusCode = statusCode;
        this.elapsedTimeMillis = elapsedTimeMillis;
        this.speleoId = speleoId;
    }
}
