package unnamed

import com.jalderix.nitro.camera.utils.NativeBufferHelper
import kotlin.jvm.internal.Ref

/** The release step of a NativeBuffer that [ImageBufferMapper] makes: frees the hardware buffer's pointer, once. */
internal class HardwareBufferReleaser(private val released: Ref.BooleanRef, private val pointer: Long) : () -> Unit {
  override fun invoke() {
    if (released.element) {
      throw Error("Tried to release NativeBuffer twice!")
    }
    NativeBufferHelper.releaseHardwareBufferPointer(pointer)
    released.element = true
  }
}
