package unnamed

/**
 * The time source the log proxy's parts are built with. Written from its callers:
 * RealLogProxyComponents (and the payments SDK's TimeoutState) take it and read nothing of it.
 */
interface TimeSource2
