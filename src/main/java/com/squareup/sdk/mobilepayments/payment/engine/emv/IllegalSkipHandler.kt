/*
 * Treats a PIN skip in the ECR PIN entry state as an error: it reports an IllegalStateException to
 * the remote logger under the READER_SDK team and logs it locally, with no state change or output.
 * In any other state it only calls onLogUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.owners.Team
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast
import logcat.LogPriority
import logcat.logcat

internal class IllegalSkipHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val factory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    if (EmvWorkflowState.InPayment.EcrPinEntry::class.safeCast(builder.state) == null) {
      receiver.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.EcrPinEntry::class, builder.state)
      return
    }
    // The exception is passed to the report and never thrown, so the handler returns normally and
    // the workflow stays in EcrPinEntry.
    factory.metronLogger.reportWithMessage(
      IllegalStateException("Something went wrong. PIN can not be skipped."),
      Team.READER_SDK,
      "Something went wrong. PIN can not be skipped."
    )
    logcat(LogPriority.INFO) { "Something went wrong. PIN can not be skipped." }
  }
}
