/*
 * Analytics events for SettingsManager actions, each passing a fixed event name string to the
 * shared event base. Objects stand for events with no data, while the two data classes also keep a
 * failure reason or a consent flag as properties; the name passed up is the same for every
 * instance of a case.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

internal sealed class SettingsManagerActionEvent private constructor(value: String) : MobilePaymentsSdkEs1Event(value) {
  companion object {
    /**
     * Names stay private to the companion, so only these subclasses use them.
     */
    private const val SHOW_SETTINGS_CLOSED = "SettingsManager Show Settings Closed"
    private const val SHOW_SETTINGS_FAILURE = "SettingsManager Show Settings Failure"
    private const val SHOW_SETTINGS_START = "SettingsManager Show Settings Start"
    private const val SHOW_SETTINGS_SUCCESS = "SettingsManager Show Settings Success"
    private const val UPDATE_TRACKING_CONSENT = "SettingsManager Update Tracking Consent"
  }

  data object ShowSettingsClosedEvent : SettingsManagerActionEvent(SHOW_SETTINGS_CLOSED)
  data class ShowSettingsFailureEvent(val failureReason: String) : SettingsManagerActionEvent(SHOW_SETTINGS_FAILURE)
  data object ShowSettingsStartEvent : SettingsManagerActionEvent(SHOW_SETTINGS_START)
  data object ShowSettingsSuccessEvent : SettingsManagerActionEvent(SHOW_SETTINGS_SUCCESS)
  data class UpdateTrackingConsentEvent(val granted: Boolean) : SettingsManagerActionEvent(UPDATE_TRACKING_CONSENT)
}
