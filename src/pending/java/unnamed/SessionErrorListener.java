/*
 * Callback that receives a camera session configuration together with the SessionConfig error
 * reported for it.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;

public interface SessionErrorListener {
  void onSessionError(CameraSessionConfig3 sessionConfig, SessionConfig.SessionError error);
}
