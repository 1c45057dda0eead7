package com.squareup.btscan

import com.squareup.btscan.v2.ContinuousBleCardreaderScanner
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the discovery task of the wrapped [ContinuousBleCardreaderScanner] in its own scope,
 * starting it at most once.
 */
class RealBleCardreaderScanner internal constructor(
  @JvmField internal val scanner: ContinuousBleCardreaderScanner,
  private val context: CoroutineContext
) {

  /**
   * Holds the scope of the running discovery task; null means not started.
   */
  val activeScope: AtomicReference<CoroutineScope?> = AtomicReference(null)

  fun start() {
    val scope = CoroutineScope(context)
    while (true) {
      // Only the caller whose scope wins the swap launches discovery. A losing caller's new scope
      // is discarded unused.
      if (activeScope.compareAndSet(null, scope)) {
        scope.launch {
          scanner.runDiscoveryTask()
        }
        break
      }

      if (activeScope.get() != null) break
    }
  }
}
