package unnamed

/**
 * The connectivity monitor as the payment and reader code holds it; RealConnectivityMonitor
 * implements it (its callers cast to that class for its state flows). Written from its callers.
 */
interface ConnectivityMonitor
