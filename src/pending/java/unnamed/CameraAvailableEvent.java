package unnamed;

public final class CameraAvailableEvent extends CameraEvent {
    public final String camera;

    public CameraAvailableEvent(String str) {
        this.camera = str;
    }

    @Override
    public final String toString() {
        return "CameraAvailable(camera=" + CameraIds.describe(this.camera) + ")";
    }
}
