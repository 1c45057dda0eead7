/*
 * Keeps a camera open request, the active camera and a token together in final fields so they can
 * be passed and read as one unit.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.ActiveCamera;
import androidx.camera.camera2.pipe.compat.RequestOpen;
import androidx.camera.camera2.pipe.core.Token;

public final class CameraSessionHolder {
    public final RequestOpen scope;
    public final ActiveCamera controller;
    public final Token stateStore;

    public CameraSessionHolder(RequestOpen scope, ActiveCamera controller, Token stateStore) {
        this.scope = scope;
        this.controller = controller;
        this.stateStore = stateStore;
    }
}
