/*
 * Callback interface for camera frame-ready, frame-dropped, capture-error and stream-state events,
 * each passed a CameraX UseCase.
 */
package unnamed;

import androidx.camera.core.UseCase;

public interface CameraEventListener {
    void onFrameReady(UseCase frame);

    void onFrameDropped(UseCase frame);

    void onCaptureError(UseCase error);

    void onStreamStateChanged(UseCase error);
}
