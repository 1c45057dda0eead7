package unnamed

/** The SDK's engine state before its app scope is built (BootstrapHelper's first value). */
object InitialEngineState : EngineState
