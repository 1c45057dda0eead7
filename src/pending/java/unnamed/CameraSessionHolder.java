package unnamed;

/**
 * Keeps a scope, a controller and a state store together. It has no behavior of its own.
 */
public final class CameraSessionHolder {
    public final CameraScope scope;
    public final androidx.camera.camera2.pipe.compat.a controller;
    public final androidx.camera.camera2.pipe.core.e stateStore;

    public CameraSessionHolder(CameraScope scope, androidx.camera.camera2.pipe.compat.a controller, androidx.camera.camera2.pipe.core.e stateStore) {
        this.scope = scope;
        this.controller = controller;
        this.stateStore = stateStore;
    }
}
