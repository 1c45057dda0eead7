package unnamed;

import androidx.camera.core.ImageProxy;

/**
 * Supplies the ImageProxy of a camera frame.
 */
public interface ScopeProvider {
    public ImageProxy getScope();
}
