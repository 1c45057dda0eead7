package unnamed

import com.squareup.cdx.analytics.FirmwareUpdateAnalytics

/**
 * A firmware-update peripheral event: its PeripheralEventValue's value, under which it is logged, and the
 * update's analytics. Written from its caller, SchedulerHelper.logAnalyticsEvent (the firmware-update
 * analytics logger), which logs it to the AnalyticsLogger and, as an AnalyticsMessage, to Metron.
 */
class PeripheralEvent(val eventValue: String, val analytics: FirmwareUpdateAnalytics) : Event3(eventValue)
