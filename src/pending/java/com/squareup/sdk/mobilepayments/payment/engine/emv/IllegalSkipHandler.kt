package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.owners.Team
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.CoreUtils
import unnamed.LogUtils
import unnamed.RenderBuilder

internal class IllegalSkipHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val factory: EmvActionFactory
) : (RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) -> Unit {
  override fun invoke(
    builder: RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ) {
    // Any state other than EcrPinEntry is logged as an unexpected event and left unchanged.
    if (CoreUtils.safeCast(EmvWorkflowState.InPayment.EcrPinEntry::class, builder.state) == null) {
      receiver.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.EcrPinEntry::class, builder.state)
      return
    }
    // In EcrPinEntry the skip is refused: the state stays as it is, and the refusal is logged both
    // as an error and as info.
    factory.metronLogger.logError(
      IllegalStateException("Something went wrong. PIN can not be skipped."),
      Team.READER_SDK,
      "Something went wrong. PIN can not be skipped."
    )
    LogUtils.info("Something went wrong. PIN can not be skipped.")
  }
}
