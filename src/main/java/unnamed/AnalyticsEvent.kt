package unnamed

/**
 * Base of the analytics events that Gson writes out field by field; it adds no fields.
 */
abstract class AnalyticsEvent
