/*
 * When invoked, sends an HTTP/2 WINDOW_UPDATE for the given stream id and increment, and closes
 * the connection if the write fails.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class ConnectionWindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public ConnectionWindowUpdateTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            connection.getWriter().windowUpdate(streamId, increment);
        } catch (IOException e) {
            // Both the connection and stream error codes are PROTOCOL_ERROR and the cause is
            // passed along; invoke still returns Unit instead of rethrowing.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close$okhttp(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
