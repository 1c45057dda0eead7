/*
 * Does the manual-entry version of the swiped EBT action: a hand-keyed card and an encrypted PIN
 * become an EBT secure-touch payment source, and paymentEngineActionFactory moves an in-payment
 * engine into server authorization. Unlike the swipe path, the account type comes from the entered
 * data, no card reader or fallback is involved, and the source is tagged as manual entry.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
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
 * This action is only applicable to manually entered payments.
 */
internal class EbtSecureTouchAuthorizationForManualEntryAction(
    private val factory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val encryptedPinData: ByteArray,
    private val manualEntrySourceData: PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData,
    private val paymentEngineActionFactory: PaymentEngineActionFactory
) : Function1<RenderBuilder, Unit> {

    override fun invoke(builder: RenderBuilder) {
        val holder = TypedValueHolder(PaymentEngineState.InPayment::class.java, builder)
            .takeIf { it.isInstance() }
        if (holder != null) {

            // A null ebtAccountType from manual entry defaults to EBT_FOOD. The same elvis
            // expression is repeated below, so the PIN data and the source data always carry the
            // same account type.
            val secureTouchEbtData = SecureTouchEbtData(
                encryptedPinData,
                manualEntrySourceData.ebtAccountType ?: EbtAccountType.EBT_FOOD
            )

            // No reader takes part here, so the reader type is UNKNOWN_OR_NOT_SUPPORTED and the
            // fallback is NONE. InputMethod.MANUAL_ENTRY is passed explicitly, which the swipe
            // action does not do.
            val paymentSourceData = PaymentSourceData.CardPaymentSourceData.EbtSecureTouchSourceData(
                manualEntrySourceData.cardDescription.copy(CardBrand.EBT),
                manualEntrySourceData.cardBytes,
                CardreaderType.UNKNOWN_OR_NOT_SUPPORTED,
                manualEntrySourceData.ebtAccountType
                    ?: EbtAccountType.EBT_FOOD,
                CreatePaymentParameters.FallbackType.NONE,
                secureTouchEbtData,
                InputMethod.MANUAL_ENTRY
            )

            with(paymentEngineActionFactory) {
                // The third argument, true, is passed only on this manual-entry path.
                updateStateToAuthorizingWithServer(
                    holder,
                    paymentSourceData,
                    true
                )
            }

        } else {
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
