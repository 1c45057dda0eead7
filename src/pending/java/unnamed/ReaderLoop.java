/*
 * Runs an HTTP/2 connection's read loop and always reports how it ended: the first reader.a call
 * must return true, later calls repeat while they return true, and the finally block hands the
 * chosen error codes and any IOException to the connection before passing the reader to o1e.b.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class ReaderLoop implements Function0 {
    public final Http2Connection connection;
    public final Http2Reader reader;

    public ReaderLoop(Http2Connection http2Connection, Http2Reader http2Reader) {
        this.connection = http2Connection;
        this.reader = http2Reader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Reader http2Reader = this.reader;
        Http2Connection http2Connection = this.connection;
        // Both codes start as INTERNAL_ERROR, which is what gets reported if an exception other
        // than IOException escapes the try; that exception still propagates after finally.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;
        try {
            if (!http2Reader.a(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            while (http2Reader.a(false, this)) {
            }
            // A clean end of the loop reports NO_ERROR for the connection and CANCEL for streams.
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
            errorException = e;
            // Any IOException, including a missing SETTINGS preface, reports PROTOCOL_ERROR for
            // both and passes the exception on.
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
            http2Connection.a(connectionErrorCode, streamErrorCode, errorException);
            o1e.b(http2Reader);
        }
        return Unit.INSTANCE;
    }
}
