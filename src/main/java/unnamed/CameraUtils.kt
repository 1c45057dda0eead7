package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import androidx.camera.camera2.pipe.CameraDevices
import androidx.camera.camera2.pipe.CameraId
import androidx.camera.core.CameraSelector

/** The camera factory's (CameraFactory's case 1) camera-id heuristic. Written from its caller. */
object CameraUtils {
  /**
   * With cameras "0" and "1" both present, a selector for the back lens skips "1" when "0" faces
   * back, and one for the front lens skips "0" when "1" faces front. Missing metadata throws
   * IllegalStateException.
   */
  @JvmStatic
  fun cameraIdToSkip(devices: CameraDevices, lensFacing: Int?): String? {
    if (lensFacing == null) return null
    val ids = devices.awaitCameraIds()?.map { it.value } ?: return null
    if ("0" !in ids || "1" !in ids) return null
    return when (lensFacing) {
      CameraSelector.LENS_FACING_BACK -> if (facing(devices, "0") == CameraMetadata.LENS_FACING_BACK) "1" else null
      CameraSelector.LENS_FACING_FRONT -> if (facing(devices, "1") == CameraMetadata.LENS_FACING_FRONT) "0" else null
      else -> null
    }
  }

  private fun facing(devices: CameraDevices, id: String): Int? =
    checkNotNull(devices.awaitCameraMetadata(CameraId(id))) { "no metadata for camera $id" }[CameraCharacteristics.LENS_FACING]
}
