package unnamed

/**
 * Base of the analytics events serialized with gson (event_name, event_value and their own
 * fields). Written from its subclasses, which call only its constructor.
 */
abstract class BaseEvent : LogMessage
