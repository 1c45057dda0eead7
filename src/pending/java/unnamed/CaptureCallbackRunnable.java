/*
 * Packages one camera capture callback event so it can be run later as a Runnable, forwarding the
 * stored session, request and result to the adapter's listener. A kind of 0 reports progress, and
 * any other value reports completion.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCallbackRunnable implements Runnable {
    public final byte kind;
    public final CaptureCallbackAdapter callback;
    public final CaptureRequest request;
    public final CaptureResult result;
    public final CameraCaptureSession session;

    public CaptureCallbackRunnable(CaptureCallbackAdapter captureCallbackAdapter, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult, byte b) {
        this.kind = b;
        this.callback = captureCallbackAdapter;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.result = captureResult;
    }

    @Override
    public final void run() {
        // The fields are copied into locals before the switch so each case reads the same
        // snapshot.
        byte b = this.kind;
        CaptureResult captureResult = this.result;
        CaptureRequest captureRequest = this.request;
        CameraCaptureSession cameraCaptureSession = this.session;
        CaptureCallbackAdapter captureCallbackAdapter = this.callback;
        switch (b) {
            case 0:
                // A partial result is passed on as a plain CaptureResult.
                captureCallbackAdapter.listener.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                return;
            default:
                // The completed path casts the stored result to TotalCaptureResult, so an instance
                // with a nonzero kind must have been built with one, or a ClassCastException is
                // thrown here.
                captureCallbackAdapter.listener.onCaptureCompleted(cameraCaptureSession, captureRequest, (TotalCaptureResult) captureResult);
                return;
        }
    }
}
