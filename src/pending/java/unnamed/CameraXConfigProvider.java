package unnamed;

public interface CameraXConfigProvider {

  /**
   * Supplies the CameraConfiguration used to set up the camera.
   */
  CameraConfiguration getCameraXConfig();
}
