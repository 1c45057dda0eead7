/*
 * Callback interface in which every hook has an empty default body, so an implementer overrides
 * only the events it needs. Twelve of the thirteen hooks take a RequestMetadata as their first
 * argument, along with longs, ints or camera frame types. onRename takes a Request instead.
 */
package unnamed;

import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;
import androidx.camera.camera2.pipe.RequestMetadata;

public interface FileEventListener {
    /**
     * Calling a hook on an implementation that does not override it does nothing.
     */
    default void onRead(RequestMetadata requestContext2, long j) {
    }

    default void onClose(RequestMetadata requestContext2) {
    }

    default void onSeek(RequestMetadata requestContext2, long j, long j2) {
    }

    default void onWriteBuffer(RequestMetadata requestContext2, long j, FrameInfo bufferData) {
    }

    default void onFlush(RequestMetadata requestContext2, long j, RequestFailure flushResult) {
    }

    default void onSync(RequestMetadata requestContext2, long j, FrameInfo bufferData) {
    }

    default void onOpen(RequestMetadata requestContext2, long j, int i, int i2) {
    }

    default void onCopy(RequestMetadata requestContext2, long j, long j2) {
    }

    /**
     * This is the only hook that gets a Request rather than a RequestMetadata.
     */
    default void onRename(Request captureRequestInfo) {
    }

    default void onError(RequestMetadata requestContext2, int i) {
    }

    default void onDelete(RequestMetadata requestContext2) {
    }

    default void onTruncate(RequestMetadata requestContext2, long j, FrameMetadata captureResultReader) {
    }

    default void onCreate(RequestMetadata requestContext2) {
    }
}
