package unnamed;

public interface CameraEventListener {
    /**
     * Every callback takes the same parameter type, whether frame or error.
     */
    void onFrameReady(androidx.camera.core.g frame);

    void onFrameDropped(androidx.camera.core.g frame);

    void onCaptureError(androidx.camera.core.g error);

    void onStreamStateChanged(androidx.camera.core.g error);
}
