/*
 * Tracks the latest screen rendering from a stream and uses it to cancel a payment and to expose
 * the additional payment methods on screen. The abstract base subscribes when it is built and
 * stores each emitted stack in lastRendering. Cancel reads that stack's body and, if it has a
 * cancel action, stops the subscription and runs the action. CompletePaymentHandle reports no
 * parameters, methods or surcharge total. StartPaymentHandle takes its parameters and surcharge
 * total from the start properties and reads its methods from the latest prompt screen.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.firstparty.payment.AdditionalPaymentMethodConverter.toApiMethod
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import unnamed.MarketStack
import io.reactivex.Observable as MessageHub
import unnamed.RxFunctions

internal abstract class RealPaymentHandle(
    renderings: MessageHub<MarketStack>,
) : PaymentHandle {

    /**
     * Null until the first rendering arrives; cancel and additionalPaymentMethods both treat null
     * as having no screen.
     */
    var lastRendering: MarketStack? = null

    /**
     * The subscription starts as soon as the handle is constructed and is disposed in cancel once
     * a cancel action is found.
     */
    private val disposable =
        renderings.subscribe(
            {
                lastRendering = it
            },
            RxFunctions.errorConsumer,
        )

    override fun cancel(): PaymentHandle.CancelResult {
        // With no rendering yet, or a screen with no cancel action, this returns NOT_CANCELABLE
        // without disposing, so a later screen can still be canceled.
        val onCancel = (lastRendering?.body as MobilePaymentsSdkScreen?)
            ?.cancel
            ?.onCancel
            ?: return PaymentHandle.CancelResult.NOT_CANCELABLE

        // Stop tracking renderings before the cancel runs, so the screen whose cancel runs is the
        // last one seen and later renderings can't replace it.
        disposable.dispose()
        onCancel.invoke()
        return PaymentHandle.CancelResult.CANCELED
    }

    class CompletePaymentHandle(renderings: MessageHub<MarketStack>) : RealPaymentHandle(renderings) {
        override val paymentParameters: PaymentParameters? = null
        override val additionalPaymentMethods: List<AdditionalPaymentMethod> = emptyList()
        override val totalMoneyWithProposedCardSurcharge: Money? = null

        override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? {
            return null
        }
    }

    class StartPaymentHandle(
        renderings: MessageHub<MarketStack>,
        private val startPaymentProps: PaymentWorkflowRunner.Properties.StartPaymentProperties,
    ) : RealPaymentHandle(renderings) {
        override val paymentParameters = startPaymentProps.orchestratorProps.apiParameters
        /**
         * Computed once at construction, so it does not follow later renderings.
         */
        override val totalMoneyWithProposedCardSurcharge = getTotalAmountWithSurcharge(startPaymentProps)

        private fun getTotalAmountWithSurcharge(startPaymentProps: PaymentWorkflowRunner.Properties.StartPaymentProperties): Money? {
            // Null when no surcharge is proposed. Otherwise amount 1000, tip 200, surcharge 30 and
            // additional amount 5 give 1235 in the amount's currency.
            return startPaymentProps.orchestratorProps.proposedCardSurchargeDetails?.let { cardSurchargeDetails ->
                val params = startPaymentProps.orchestratorProps.apiParameters
                val base = params.amountMoney.amount + (params.tipMoney?.amount ?: 0L)
                val withSurcharge = base + cardSurchargeDetails.card_surcharge_money!!.amount
                val withAdditionalSurcharge = withSurcharge + (cardSurchargeDetails.additional_amount_money?.amount ?: 0L)
                Money(withAdditionalSurcharge, params.amountMoney.currencyCode)
            }
        }

        override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? {
            // Returns the first match by type, from a fresh read of the current screen.
            return additionalPaymentMethods.find { it.type == type }
        }

        /**
         * Recomputed on every read from the latest rendering, so it is empty unless the current
         * screen is a payment prompt. Methods whose conversion yields null are dropped, and the
         * conversion is told whether the prompt mode is CUSTOM.
         */
        override val additionalPaymentMethods: List<AdditionalPaymentMethod>
            get() = ((lastRendering?.body as MobilePaymentsSdkScreen?) as? MobilePaymentsSdkScreen.PaymentPromptScreen)
                ?.additionalMethods
                ?.mapNotNull {
                    it
                        .toApiMethod(
                            startPaymentProps.promptParameters.mode == PromptMode.CUSTOM,
                        )
                }
                ?: emptyList()
    }
}
