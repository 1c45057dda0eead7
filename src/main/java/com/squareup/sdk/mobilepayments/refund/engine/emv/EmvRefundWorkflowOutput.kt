package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason

import unnamed.EmvSwipeSource

/** The outputs produced by [EmvRefundWorkflow]. */
internal sealed class EmvRefundWorkflowOutput {

  /**
   * Emitted by [EmvRefundWorkflow] when a successful swipe is detected during swipe passthrough.
   */
  data class SwipePassthroughDetected(val successfulSwipe: EmvSwipeSource) :
    EmvRefundWorkflowOutput()

  /**
   * Wraps the refund engine's own canceled reason, so callers can pass it through unchanged.
   */
  data class EmvRefundCanceled(
    val reason: RefundEngineOutput.Result.Canceled.CanceledReason
  ) : EmvRefundWorkflowOutput()

  data class EmvRefundFatalError(val reason: RefundFatalErrorReason) : EmvRefundWorkflowOutput()

  /**
   * The destination id is a plain String, and nothing here checks its format.
   */
  data class EmvRefundDestinationId(val destinationId: String) : EmvRefundWorkflowOutput()
}
