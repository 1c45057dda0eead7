package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Set by the first BootstrapHelper of the process, which installs the application initializer. */
object InitGuard {
  @JvmField val started = AtomicBoolean(false)
}
