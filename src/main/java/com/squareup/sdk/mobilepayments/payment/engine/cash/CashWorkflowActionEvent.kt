/*
 * Cash workflow analytics events, each handing a fixed name to the parent event class.
 */
package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

internal sealed class CashWorkflowActionEvent(eventName: String) :
  MobilePaymentsSdkEs1Event(eventName) {

  companion object {
    const val CASH_WORKFLOW_RENDER = "CashWorkflow Render"
  }

  /**
   * All instances share one name, differing only by state.
   */
  data class CashWorkflowRenderEvent(
    val state: String,
  ) : CashWorkflowActionEvent(
    eventName = CASH_WORKFLOW_RENDER,
  )
}
