package unnamed

/**
 * Told of each connectivity change the monitor hears of (its connectivity status logger). Written
 * from its callers (RealConnectivityMonitor's receiver and network callback).
 */
fun interface ValueEditor {
  fun notifyChanged()
}
