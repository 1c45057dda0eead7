package unnamed

/**
 * An event of the payment engine, named by its name.
 */
abstract class BaseEngineEvent(override val name: String) : LogMessage
