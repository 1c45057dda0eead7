/*
 * Defines the refund workflow's diagnostic events, each carrying one or two plain strings. Every
 * subtype can be turned into two outputs: an ES1 analytics event built from the matching
 * RefundEngineActionEvent subtype, and a LogMessage (imported as LogEvent). Both conversions read
 * the same fields, so the two outputs of one instance hold the same values. The conversions keep
 * no state and need no call order.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.ActionInWrongStateLogEvent
import unnamed.EbtRefundWorkflowRenderLogEvent
import unnamed.EmvRefundWorkflowRenderLogEvent
import unnamed.EmvRenderPropsChangedInWrongStateLogEvent
import unnamed.EbtRefundInitialStateEvent
import unnamed.HieroglyphKeyOutputLogEvent
import unnamed.ReadCardOutputLogEvent
import unnamed.RefundEngineRenderLogEvent
import unnamed.LogMessage as LogEvent

/**
 * Because the class is sealed, a `when` over these events inside this module must handle every
 * subtype listed here, so adding one forces callers to handle it.
 */
internal sealed class RefundWorkflowLogEvent : MobilePaymentsSdkLogEventWithEs1 {
  /**
   * Both conversions pass actionName and state through unchanged, with actionName first on both
   * sides.
   */
  data class ActionInWrongState(
    val actionName: String,
    val state: String
  ): RefundWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      RefundEngineActionEvent.ActionInWrongState(actionName, state)

    override fun toLogEvent(): LogEvent = ActionInWrongStateLogEvent(actionName, state)
  }
  data class EbtRefundWorkflowRenderEvent(val state: String): RefundWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      RefundEngineActionEvent.EbtRefundWorkflowRenderEvent(state)

    override fun toLogEvent(): LogEvent = EbtRefundWorkflowRenderLogEvent(state)
  }
  data class EmvRefundWorkflowRenderEvent(val state: String): RefundWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      RefundEngineActionEvent.EmvRefundWorkflowRenderEvent(state)

    override fun toLogEvent(): LogEvent = EmvRefundWorkflowRenderLogEvent(state)
  }
  /**
   * The state string is the only payload here; no action name is carried, unlike
   * ActionInWrongState.
   */
  data class EmvRenderPropsChangedInWrongState(
    val state: String
  ): RefundWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      RefundEngineActionEvent.EmvRenderPropsChangedInWrongState(state)

    override fun toLogEvent(): LogEvent = EmvRenderPropsChangedInWrongStateLogEvent(state)
  }
  /**
   * The output string is forwarded verbatim to both conversions.
   */
  data class HieroglyphKeyOutputEvent(val output: String): RefundWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      RefundEngineActionEvent.HieroglyphKeyOutputEvent(output)

    override fun toLogEvent(): LogEvent = HieroglyphKeyOutputLogEvent(output)
  }
  data class ReadCardOutputEvent(val output: String): RefundWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      RefundEngineActionEvent.ReadCardOutputEvent(output)

    override fun toLogEvent(): LogEvent = ReadCardOutputLogEvent(output)
  }
  data class RefundEngineInitialStateEvent(val state: String): RefundWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      RefundEngineActionEvent.RefundEngineInitialStateEvent(state)

    /**
     * The log side builds an EbtRefundInitialStateEvent, while the ES1 side builds
     * RefundEngineActionEvent.RefundEngineInitialStateEvent, so the two outputs carry different
     * type names.
     */
    override fun toLogEvent(): LogEvent = EbtRefundInitialStateEvent(state)
  }
  data class RefundEngineRenderEvent(val state: String): RefundWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      RefundEngineActionEvent.RefundEngineRenderEvent(state)

    /**
     * RefundEngineRenderEvent maps to RefundEngineRenderLogEvent, following the same one-to-one
     * pattern as the other render events.
     */
    override fun toLogEvent(): LogEvent = RefundEngineRenderLogEvent(state)
  }
}
