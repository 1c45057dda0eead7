package unnamed

import com.jalderix.nitro.camera.TargetStabilizationMode
import com.jalderix.nitro.camera.public.NativeCameraOutput

/**
 * Reads a resolved output configuration for the Java outputs, which cannot name VisionCamera's
 * `NativeCameraOutput.Config` (its package ends in the Java keyword `public`). Written from its
 * caller (CameraPreviewOutputSpec's mirror session).
 */
object ResolvedConfigs {
  /** The preview's stabilization mode, null when none was asked for. */
  @JvmStatic
  fun previewStabilizationMode(config: ResolvedConfig): TargetStabilizationMode? =
    (config as NativeCameraOutput.Config).previewStabilizationMode
}
