/*
 * Returns a CameraInfoInternal as first and a CameraControlInternal as second.
 */
package unnamed;

import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInfoInternal;

public interface ProviderPair3 {

    public CameraInfoInternal getFirst();

    public CameraControlInternal getSecond();
}
