package unnamed

import com.squareup.mri.SignalsCollector
import kotlin.coroutines.CoroutineContext

/**
 * The MRI signals source: the collector of the device signals and the context it collects on. The
 * component builds it once and the MRI reporter takes it.
 */
class SignalsProviderHolder {
  lateinit var coroutineContext: CoroutineContext
  lateinit var recorder: SignalsCollector
}
