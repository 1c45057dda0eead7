/*
 * Turns a swiped card plus an encrypted PIN into an EBT secure-touch payment source, then hands it
 * to paymentEngineActionFactory to move an in-payment engine into server authorization. The
 * account type is fixed to EBT_FOOD, and the reader type and fallback type are carried over from
 * the swipe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.SecureTouchEbtData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

/**
 * An [Action] that sets the PaymentEngine state to
 * AuthorizingWithServer by adding [SecureTouchEbtData] to the
 * process.
 *
 * This action is only applicable to reader swiped payments.
 */
internal class EbtSecureTouchAuthorizationAction(
    private val factory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val encryptedPinData: ByteArray,
    private val originalSwipeData: PaymentSourceData.CardPaymentSourceData.SwipeSourceData,
    private val paymentEngineActionFactory: PaymentEngineActionFactory
) : Function1<RenderBuilder, Unit> {

    override fun invoke(builder: RenderBuilder) {
        // The holder is kept only when isInstance() is true for InPayment; any other engine state
        // gives null and goes to the else branch.
        val holder = TypedValueHolder(PaymentEngineState.InPayment::class.java, builder)
            .takeIf { it.isInstance() }
        if (holder != null) {
            val ebtAccountType = EbtAccountType.EBT_FOOD
            val secureTouchEbtData = SecureTouchEbtData(encryptedPinData, ebtAccountType)

            // The card description is copied with CardBrand.EBT, while card bytes, reader type and
            // fallback type come unchanged from originalSwipeData. The same EBT_FOOD value goes
            // both here and inside secureTouchEbtData.
            val paymentSourceData = PaymentSourceData.CardPaymentSourceData.EbtSecureTouchSourceData(
                originalSwipeData.cardDescription.copy(CardBrand.EBT),
                originalSwipeData.cardBytes,
                originalSwipeData.readerType,
                ebtAccountType,
                originalSwipeData.fallbackType,
                secureTouchEbtData
            )

            with(paymentEngineActionFactory) {
                updateStateToAuthorizingWithServer(holder, paymentSourceData)
            }
        } else {
            // Outside InPayment the state is left as it is, and logUnsafeEvent gets only the
            // action name and the current state.
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
