/*
 * Wraps each Emoney occurrence so that one object can become two records. toEs1Event builds the
 * matching EmoneyActionEvent, and toLogEvent builds the matching type from the unnamed package.
 * Both pass the same field values in the same order. Each of the three subclasses maps one-to-one
 * onto an EmoneyActionEvent subclass of the same name.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.EmoneyEvent
import unnamed.LogMessage as LogEvent

/*** A wrapper class for logging all Emoney events.*/
internal sealed class EmoneyLogEvent : MobilePaymentsSdkLogEventWithEs1 {
  /** Wrapper for [EmoneyActionEvent.EmoneyStateTransitionEvent] */
  data class EmoneyStateTransitionEvent(
      val previousState: String,
      val newState: String,
      val transitionReason: String
  ) : EmoneyLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmoneyActionEvent.EmoneyStateTransitionEvent(previousState, newState, transitionReason)

    /**
     * The fields are passed by position, in the same order that toEs1Event uses.
     */
    override fun toLogEvent(): LogEvent =
        EmoneyEvent.StateTransitionEvent(
            previousState,
            newState,
            transitionReason)
  }

  /** Wrapper for [EmoneyActionEvent.EmoneyNoActionEvent] */
  data class EmoneyNoActionEvent(val sourceCall: String, val state: String, val event: String) :
      EmoneyLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmoneyActionEvent.EmoneyNoActionEvent(sourceCall, state, event)

    override fun toLogEvent(): LogEvent = EmoneyEvent.NoActionEvent(sourceCall, state, event)
  }

  data class EmoneyAuthDataEvent(val state: String) : EmoneyLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = EmoneyActionEvent.EmoneyAuthDataEvent(state)

    /**
     * The fully qualified name is needed here because a bare EmoneyAuthDataEvent would resolve to
     * this nested class itself.
     */
    override fun toLogEvent(): LogEvent = unnamed.EmoneyAuthDataEvent(state)
  }
}
