/*
 * Bridges capture callbacks into a coroutine deferred: one callback completes it normally with
 * null, and two others complete it exceptionally with an image capture exception.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

import kotlinx.coroutines.CompletableDeferred;

public final class ImageCaptureCallback implements FileEventListener {
    public final CompletableDeferred deferred;

    public ImageCaptureCallback(CompletableDeferred completableDeferred) {
        this.deferred = completableDeferred;
    }

    @Override
    public final void onWriteBuffer(RequestContext2 requestContext, long j, CaptureResultInfo captureResultInfo) {
        this.deferred.complete(null);
    }

    @Override
    public final void onRename(CaptureRequestInfo captureRequestInfo) {
        // Error code 3 goes with the camera-closed cancellation message.
        ImageCaptureException imageCaptureException = new ImageCaptureException(3, "Capture request is cancelled because camera is closed", null);
        this.deferred.completeExceptionally(imageCaptureException);
    }

    @Override
    public final void onFlush(RequestContext2 requestContext, long j, CaptureFailureInfo failure) {
        // Error code 2 goes with a capture failure whose reason is appended to the message; a
        // deferred completes only once, so a later callback has no effect.
        ImageCaptureException imageCaptureException = new ImageCaptureException(2, "Capture request failed with reason " + failure.getReason(), null);
        this.deferred.completeExceptionally(imageCaptureException);
    }
}
