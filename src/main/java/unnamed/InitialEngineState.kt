package unnamed

/** Engine state before the app scope is built. */
object InitialEngineState : EngineState
