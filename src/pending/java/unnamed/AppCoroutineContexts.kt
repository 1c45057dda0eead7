package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The app's shared coroutine contexts, as the Dagger factories read them from static fields: [io]
 * for blocking work, [main] for the main thread, [background] for computation. Written from its
 * callers (ProvidersFactory and the other factories).
 */
object AppCoroutineContexts {
  @JvmField val io: CoroutineContext = Dispatchers.IO
  @JvmField val main: CoroutineContext = Dispatchers.Main
  @JvmField val background: CoroutineContext = Dispatchers.Default
}
