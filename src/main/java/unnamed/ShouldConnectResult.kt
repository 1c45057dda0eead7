package unnamed

/**
 * The host id controller's answer for a reader (ShouldConnectCombiner): connect, don't (it is paired
 * with another host), or no pairing known. Written from its callers.
 */
enum class ShouldConnectResult { Allow, Block, Ignore }
