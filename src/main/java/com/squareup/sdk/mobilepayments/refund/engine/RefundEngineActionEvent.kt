package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** Subclasses of this class are used for analytics reporting. */
internal sealed class RefundEngineActionEvent private constructor(
  value: String
) : MobilePaymentsSdkEs1Event(value) {

  /** Reports only when we take an action that we can't with the current state. */
  internal data class ActionInWrongState(val actionName: String, val state: String) :
    RefundEngineActionEvent(PAYMENT_ENGINE_ACTION_IN_WRONG_STATE)

  /**
   * Reports the initial state the Refund Engine is in when starting a refund. e.g: if it is
   * starting from EBT side.
   */
  data class RefundEngineInitialStateEvent(val state: String) :
    RefundEngineActionEvent(EBT_REFUND_ENGINE_INITIAL_STATE)

  /** Reports every time the Refund Engine Workflow is rendered */
  data class RefundEngineRenderEvent(val state: String) :
    RefundEngineActionEvent(EBT_REFUND_ENGINE_RENDER)

  /** Reports every time the EMV Refund Workflow is rendered. */
  data class EmvRefundWorkflowRenderEvent(val state: String) :
    RefundEngineActionEvent(EMV_REFUND_RENDER)

  /** Reports when the EMV Refund Workflow's onPropsChanged is called on a wrong state. */
  data class EmvRenderPropsChangedInWrongState(val state: String) :
    RefundEngineActionEvent(EMV_RENDER_PROPS_CHANGED_IN_WRONG_STATE)

  /* Reports on what state the EBT Refund Workflow was in when we render. */
  data class EbtRefundWorkflowRenderEvent(val state: String) :
    RefundEngineActionEvent(EBT_DESTINATION_RENDER)

  /** Reports what kind of output the EBT destination card read produced. */
  data class ReadCardOutputEvent(val output: String) :
    RefundEngineActionEvent(EBT_DESTINATION_CARD_READ)

  /** Reports what kind of output we are receiving on the OnHieroglyphkeyOutput */
  data class HieroglyphKeyOutputEvent(val output: String) :
    RefundEngineActionEvent(EBT_HIEROGLYPH_OUTPUT)

  /**
   * Private, so these strings are reachable only from this class and its nested subclasses. Each
   * one is the value exactly one subclass passes to MobilePaymentsSdkEs1Event. Keep them distinct,
   * or two events would report the same value.
   */
  private companion object {

    /**
     * Backs ActionInWrongState. The constant says PAYMENT, but its text names the Refund Engine.
     */
    const val PAYMENT_ENGINE_ACTION_IN_WRONG_STATE = "Refund Engine Received an action inside wrong state"
    const val EBT_REFUND_ENGINE_INITIAL_STATE = "EBT Refund Engine Initial State"
    /**
     * Backs RefundEngineRenderEvent. EbtRefundWorkflowRenderEvent uses EBT_DESTINATION_RENDER
     * instead.
     */
    const val EBT_REFUND_ENGINE_RENDER = "EBT Refund Engine Render"
    const val EMV_REFUND_RENDER = "EMV Refund Workflow Render"
    const val EMV_RENDER_PROPS_CHANGED_IN_WRONG_STATE =
      "EMV Refund Workflow's onPropsChanged() called during a wrong state"
    const val EBT_DESTINATION_RENDER = "EBT Refund Workflow Render"
    const val EBT_DESTINATION_CARD_READ = "EBT Destination Card Read"
    const val EBT_HIEROGLYPH_OUTPUT = "EBT Hieroglyph Output"
  }
}
