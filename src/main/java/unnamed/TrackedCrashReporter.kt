package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A crash reporter kept track of: each one a BootstrapHelper starts with is added to [instances].
 * Written from its caller (BootstrapHelper).
 */
interface TrackedCrashReporter {
  companion object {
    @JvmField val instances = CopyOnWriteArrayList<TrackedCrashReporter>()
  }
}
