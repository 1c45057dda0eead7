package unnamed

/**
 * An event of the payment engine, named by its name.
 */
abstract class BaseEngineEvent(val name: String) : LogMessage
