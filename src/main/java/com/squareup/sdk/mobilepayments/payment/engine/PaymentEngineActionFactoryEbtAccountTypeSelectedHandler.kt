/*
 * Handles the EBT account-type selection while the engine is in FetchingEbtKey. A swiped card
 * moves the engine to AwaitingPinEntry, with the swipe data rebuilt to carry the food account
 * type. Any other payment source goes to a fatal error through
 * updateStateToFatalErrorAfterAuthorization, which is given the authorization response. When the
 * state is not FetchingEbtKey, no transition happens and logUnsafeEvent receives the action name
 * and the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.FetchingEbtKey
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.PaymentInfo
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class PaymentEngineActionFactoryEbtAccountTypeSelectedHandler(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val authResponse: PaymentInfo
) : (RenderBuilder) -> Unit {

    override fun invoke(obj: RenderBuilder) {
    
        val typedHolder = TypedValueHolder(FetchingEbtKey::class.java, obj)
        val valueHolder: TypedValueHolder<FetchingEbtKey>? =
            if (typedHolder.isInstance()) typedHolder else null
        var result: Unit? = null

            if (valueHolder != null) {
                val sourceData = valueHolder.value.createPaymentParameters.sourceData
                // Only swipe data can be rebuilt with an account type. For example, a manually
                // keyed source lands here and fails with InvalidPaymentSource labelled EBT Card.
                if (sourceData !is SwipeSourceData) {
                    paymentEngineActionFactory
                        .updateStateToFatalErrorAfterAuthorization(
                            valueHolder,
                            FatalErrorReason.ClientFatalErrorReason.InvalidPaymentSource("EBT Card"),
                            authResponse
                        )
                } else {
                    // The new state starts with an empty PIN byte array and three false flags. It
                    // keeps authResponse so that later steps still have the authorization result.
                    // The handler takes no account-type argument, so EBT_FOOD is fixed for every
                    // swiped card.
                    valueHolder.holder.state =
                        AwaitingPinEntry(
                            SwipeSourceData(
                                sourceData.cardDescription,
                                sourceData.cardBytes,
                                sourceData.fallbackType,
                                sourceData.readerType,
                                EbtAccountType.EBT_FOOD
                            ),
                            byteArrayOf(),
                            false,
                            false,
                            false,
                            authResponse
                        )
                }
                result = Unit
            }

        result ?: workflowActionFactory.logUnsafeEvent(name, obj.state)
    }

}
