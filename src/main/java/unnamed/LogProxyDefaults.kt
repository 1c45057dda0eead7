package unnamed

/**
 * The time source the SDK's parts are built with where the graph passes none (the log proxy's
 * components, the device headers). It holds no state.
 */
object LogProxyDefaults : TimeSource2
