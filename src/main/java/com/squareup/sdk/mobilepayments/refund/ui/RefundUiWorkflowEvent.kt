/*
 * Analytics events for the EBT refund UI; each subtype passes a fixed event name to the base event
 * and carries the output string it reports.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

sealed class RefundUiWorkflowEvent private constructor(value: String) : MobilePaymentsSdkEs1Event(value) {

  data class RefundEngineOutputEvent(val output: String) :
      RefundUiWorkflowEvent(EBT_REFUND_ENGINE_OUTPUT)

  data class PinPadOutputEvent(val output: String) : RefundUiWorkflowEvent(EBT_PIN_PAD_OUTPUT)

  companion object {
    private const val EBT_REFUND_ENGINE_OUTPUT = "EBT Refund Engine Output"
    private const val EBT_PIN_PAD_OUTPUT = "EBT Pin Pad Output"
  }
}
