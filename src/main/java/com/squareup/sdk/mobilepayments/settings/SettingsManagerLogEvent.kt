/*
 * Pairs each settings manager event with two output forms: toEs1Event maps it to the matching
 * SettingsManagerActionEvent, and toLogEvent maps it to a LogMessage from the unnamed package.
 * Each case forwards its own fields to both, so a failure reason or consent flag arrives unchanged
 * in either form.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.LogMessage as LogEvent2
import unnamed.SettingsEvent
import unnamed.ShowSettingsClosedEvent as ShowSettingsClosedLogEvent
import unnamed.ShowSettingsStartLogEvent
import unnamed.ShowSettingsSuccessLogEvent

internal sealed class SettingsManagerLogEvent : MobilePaymentsSdkLogEventWithEs1 {
  data object ShowSettingsClosedEvent : SettingsManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = SettingsManagerActionEvent.ShowSettingsClosedEvent
    /**
     * The closed log type is imported under an alias because its simple name clashes with this
     * nested object, and it is reached through INSTANCE, unlike the start and success log events,
     * which are referenced directly.
     */
    override fun toLogEvent(): LogEvent2 = ShowSettingsClosedLogEvent.INSTANCE
  }

  data class ShowSettingsFailureEvent(val failureReason: String) : SettingsManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = SettingsManagerActionEvent.ShowSettingsFailureEvent(failureReason)
    override fun toLogEvent(): LogEvent2 = SettingsEvent.ShowSettingsFailureEvent(failureReason)
  }

  data object ShowSettingsStartEvent : SettingsManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = SettingsManagerActionEvent.ShowSettingsStartEvent
    override fun toLogEvent(): LogEvent2 = ShowSettingsStartLogEvent
  }

  data object ShowSettingsSuccessEvent : SettingsManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = SettingsManagerActionEvent.ShowSettingsSuccessEvent
    override fun toLogEvent(): LogEvent2 = ShowSettingsSuccessLogEvent
  }

  data class UpdateTrackingConsentEvent(
    val granted: Boolean
  ) : SettingsManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = SettingsManagerActionEvent.UpdateTrackingConsentEvent(granted)
    override fun toLogEvent(): LogEvent2 = SettingsEvent.UpdateTrackingConsentEvent(granted)
  }
}
