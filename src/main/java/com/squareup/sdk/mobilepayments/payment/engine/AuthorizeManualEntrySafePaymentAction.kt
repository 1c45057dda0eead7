/*
 * Starts server authorization for a manually entered card with the ManualEntrySourceData given at
 * construction, but only while the engine is collecting manual card entry. In any other state the
 * event is logged as unsafe and no authorization starts.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class AuthorizeManualEntrySafePaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val manualEntrySourceData: ManualEntrySourceData
) : (RenderBuilder) -> Unit {
  override fun invoke(renderBuilder: RenderBuilder) {
    // The holder is null for every state other than CollectingManualCardEntry, which routes the
    // call to logUnsafeEvent.
    val holder = TypedValueHolder(CollectingManualCardEntry::class.java, renderBuilder).takeIf { it.isInstance() }
    if (holder != null) {
      paymentEngineActionFactory.updateStateToAuthorizingWithServer(holder, manualEntrySourceData)
    } else {
      workflowActionFactory.logUnsafeEvent(name, renderBuilder.state)
    }
  }
}
