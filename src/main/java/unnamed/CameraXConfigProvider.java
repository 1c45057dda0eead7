package unnamed;

import androidx.camera.core.CameraXConfig;

public interface CameraXConfigProvider {

  /**
   * Supplies the CameraXConfig used to set up the camera.
   */
  CameraXConfig getCameraXConfig();
}
