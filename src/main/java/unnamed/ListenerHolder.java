/*
 * Contract for an object that accepts a camera SurfaceRequest and SurfaceOutput and can later be
 * released.
 */
package unnamed;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

public interface ListenerHolder {
    void release();

    void setConfigCallback(SurfaceRequest configCallback);

    void setListener(SurfaceOutput listenerCallback);
}
