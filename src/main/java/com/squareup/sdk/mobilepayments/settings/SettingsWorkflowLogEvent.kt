/*
 * Describes one Settings render that can be emitted in two forms, an ES1 analytics event and a
 * render log message, both carrying the same state string.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.LogMessage as LogEvent
import unnamed.RenderLogEvent

internal sealed class SettingsWorkflowLogEvent : MobilePaymentsSdkLogEventWithEs1 {
    data class SettingsWorkflowRenderEvent(val state: String) : SettingsWorkflowLogEvent() {
        /**
         * Builds the ES1 render event, whose event name is fixed inside that class.
         */
        override fun toEs1Event(): MobilePaymentsSdkEs1Event =
            SettingsWorkflowActionEvent.SettingsWorkflowRenderEvent(
                state = state,
            )

        override fun toLogEvent(): LogEvent =
            RenderLogEvent(
                state = state,
            )
    }
}
