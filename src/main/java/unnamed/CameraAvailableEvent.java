package unnamed;

import androidx.camera.camera2.pipe.internal.CameraStatusMonitor;

public final class CameraAvailableEvent extends CameraStatusMonitor.CameraStatus {
    public final String camera;

    public CameraAvailableEvent(String str) {
        this.camera = str;
    }

    @Override
    public final String toString() {
        return "CameraAvailable(camera=CameraId-" + this.camera + ")";
    }
}
