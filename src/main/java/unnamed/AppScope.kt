package unnamed

/** Names the SDK's app-wide scope (BootstrapHelper builds it under this class's simple name). */
abstract class AppScope private constructor()
