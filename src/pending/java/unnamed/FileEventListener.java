package unnamed;

/**
 * Every callback has an empty default body, so an implementer overrides only the events it needs.
 * Any event left unhandled is silently ignored, with no error or warning.
 */
public interface FileEventListener {
    default void onRead(RequestContext2 requestContext2, long j) {
    }

    default void onClose(RequestContext2 requestContext2) {
    }

    default void onSeek(RequestContext2 requestContext2, long j, long j2) {
    }

    default void onWriteBuffer(RequestContext2 requestContext2, long j, BufferData bufferData) {
    }

    default void onFlush(RequestContext2 requestContext2, long j, FlushResult flushResult) {
    }

    default void onSync(RequestContext2 requestContext2, long j, BufferData bufferData) {
    }

    default void onOpen(RequestContext2 requestContext2, long j, int i, int i2) {
    }

    default void onCopy(RequestContext2 requestContext2, long j, long j2) {
    }

    default void onRename(CaptureRequestInfo captureRequestInfo) {
    }

    default void onError(RequestContext2 requestContext2, int i) {
    }

    default void onDelete(RequestContext2 requestContext2) {
    }

    default void onTruncate(RequestContext2 requestContext2, long j, CaptureResultReader captureResultReader) {
    }

    default void onCreate(RequestContext2 requestContext2) {
    }
}
