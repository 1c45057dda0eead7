/*
 * Turns a CameraX frame's hardware buffer into a NativeBuffer that carries the buffer's pointer
 * and a HardwareBufferReleaser callback. A frame without a hardware buffer is reported through
 * ReflectionErrorReporter and yields null.
 */
package unnamed

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.jalderix.nitro.camera.Func_void_java
import com.jalderix.nitro.camera.NativeBuffer
import com.jalderix.nitro.camera.utils.NativeBufferHelper
import kotlin.jvm.internal.Ref

internal object ImageBufferMapper {
  @JvmStatic
  @OptIn(ExperimentalGetImage::class)
  fun toNativeBuffer(scope: ImageProxy): NativeBuffer? {
    val hardwareBuffer = scope.image?.hardwareBuffer
    if (hardwareBuffer == null) {
      ReflectionErrorReporter.reportError("Frame does not have a HardwareBuffer!")
      return null
    }
    hardwareBuffer.use { b ->
      val pointer = NativeBufferHelper.getHardwareBufferPointer(b)
      // Starts as false and is shared with the releaser.
      val refCountIncremented = Ref.BooleanRef()
      val releaser = HardwareBufferReleaser(refCountIncremented, pointer)
      return NativeBuffer(pointer, Func_void_java(releaser))
    }
  }
}
