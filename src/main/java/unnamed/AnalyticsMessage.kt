package unnamed

/**
 * A peripheral event as a Metron log message, named by the event's value. Written from its caller,
 * SchedulerHelper.logAnalyticsEvent.
 */
class AnalyticsMessage(val event: PeripheralEvent) : LogMessage {
  override val name: String get() = event.eventValue
}
