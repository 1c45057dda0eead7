/*
 * Records cash tendered while waiting for a method selection and derives change from the payment's
 * total money and the tendered amount. Offline payments hand the cash data to
 * sendOfflinePaymentPayload. Online payments emit a Processing event and move to a non-cancelable
 * ProcessingCash state holding that data. Other states are logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingCash
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CashSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class CashAuthorizationFlowSafeEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (RenderBuilder, Money) -> Unit {
  override fun invoke(renderBuilder: RenderBuilder, tendered: Money) {
    val holder = TypedValueHolder(InPayment.WaitingForMethodSelection::class.java, renderBuilder).takeIf { it.isInstance() }
    if (holder != null) {
      // Supplies the processOffline flag. The expected total is read separately by casting the
      // props straight to CreatePaymentProperties.
      val createPaymentProperties = paymentEngineActionFactory.requireCreatePaymentProps(holder)
      val expectedAmount =
        (holder.holder.props as CreatePaymentProperties).paymentParameters.totalMoney()

      val changeBack = calculateChangeBackMoney(expectedAmount, tendered)
      val cashSourceData = CashSourceData(buyerSuppliedMoney = tendered, changeBackMoney = changeBack)

      // The offline path skips both the Processing event and the ProcessingCash state.
      if (createPaymentProperties.processOffline) {
        paymentEngineActionFactory.sendOfflinePaymentPayload(holder, cashSourceData)
      } else {
        holder.checkValue(Event.Processing(ProcessingInfo.NoInfo))
        // Built with isCancelable = false, unlike the ProcessingCash(null, true) set by
        // CashFlowSafeEventHandler.
        holder.holder.state = ProcessingCash(cashSourceData, isCancelable = false)
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, renderBuilder.state)
    }
  }
}
