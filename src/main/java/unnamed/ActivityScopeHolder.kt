package unnamed

/**
 * A thread the code is confined to (MainThread2 is the main one); RealConnectivityMonitor takes
 * one. Written from its callers; the built ones call no member of it.
 */
interface ActivityScopeHolder
