package unnamed;

import androidx.camera.camera2.pipe.internal.CameraStatusMonitor;

public final class CameraPrioritiesChangedEvent extends CameraStatusMonitor.CameraStatus {
    public static final CameraPrioritiesChangedEvent INSTANCE = new CameraPrioritiesChangedEvent();

    @Override
    public final String toString() {
        return "CameraPrioritiesChanged";
    }
}
