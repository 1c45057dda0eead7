package unnamed

/**
 * Base of the analytics events that Gson writes out field by field; it adds no fields. Metron
 * logs them (the refund log events hand them on as their LogEvent).
 */
abstract class AnalyticsEvent : LogMessage
