package unnamed

import com.squareup.cardreader.lcr.TimerNativeJNI
import kotlinx.coroutines.CoroutineScope

/**
 * One reader's native timer API: the handle the feature holder starts (`initialize_timer_api`) and
 * releases last, and that the card reader feature and the USB backend pass to their native
 * initialise. Written from its callers; the lifecycle scheduler names it `CardreaderSession`, the
 * reader feature `NativeClientProvider` (`getClient()`), the USB backend `CardreaderBackendProvider`
 * (`cardreaderBackend()`).
 */
class TimerApi(
  @Suppress("UNUSED_PARAMETER") sessionSource: Any?,
  @JvmField val scope: CoroutineScope,
) {
  @JvmField var timerPointer: NativeHandle? = null

  fun getClient(): NativeHandle = timerPointer!!

  fun release() {
    timerPointer?.let { TimerNativeJNI.cleanup_jni_resources_timer(it.pointer) }
  }
}
