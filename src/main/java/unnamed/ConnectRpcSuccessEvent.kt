package unnamed

/**
 * The LCR initialization's RPC connection state: the cardreader feature is prepared and the LCR
 * client connects (the lcr_connect worker). Written from its callers.
 */
object ConnectRpcSuccessEvent : ReaderRequest()
