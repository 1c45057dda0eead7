package unnamed

/**
 * Names the SDK's logged-in scope (BootstrapHelper builds it under this class's simple name).
 * R8 merged other helpers under this name too; those members are written where their callers'
 * logic is known.
 */
object ChannelFactory
