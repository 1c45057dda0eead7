/*
 * Handles a submitted EBT PIN while the engine is in AwaitingPinEntry. The entered digits go to
 * encryptPin. A null result sends the engine to a fatal InvalidHieroglyphKey error after
 * authorization. A non-null result moves it to authorizing with the server, using the swipe data
 * re-branded as EBT and carrying the encrypted PIN. In other states, logUnsafeEvent receives the
 * action name and the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingPinEntry
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.sdk.memory.zeroize
import unnamed.PaymentInfo
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class PaymentEngineActionFactoryEbtPinSubmittedHandler(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val authResponse: PaymentInfo
) : (RenderBuilder) -> Unit {

    override fun invoke(obj: RenderBuilder) {
    
        val typedHolder = TypedValueHolder(AwaitingPinEntry::class.java, obj)
        val valueHolder: TypedValueHolder<AwaitingPinEntry>? =
            if (typedHolder.isInstance()) typedHolder else null
        var valueHolder2: TypedValueHolder<AwaitingPinEntry>? = valueHolder

        if (valueHolder != null) {
            valueHolder2 = paymentEngineActionFactory.encryptPin(
                valueHolder.value.pinDigits
            )
                .apply {
                    // zeroize runs on the PIN digits right after encryptPin returns and before
                    // either branch, so it runs whether or not encryption produced a result.
                    zeroize(valueHolder.value.pinDigits)
                }
                .let { dsl ->
                    if (dsl == null) {
                        paymentEngineActionFactory.updateStateToFatalErrorAfterAuthorization(
                            valueHolder,
                            FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey,
                            authResponse
                        )
                        valueHolder
                    } else {
                        // The card brand is overwritten with EBT, whatever it was before, and the
                        // encrypted PIN is stored alongside it in the copied source data.
                        paymentEngineActionFactory.updateStateToAuthorizingWithServer(
                            valueHolder,
                            valueHolder.value.sourceData.copy(
                                cardDescription = valueHolder.value.sourceData.cardDescription.copy(
                                    cardBrand = CardBrand.EBT
                                ),
                                encryptedPinData = dsl
                            )
                        )
                        valueHolder
                    }
                }

        }
        // valueHolder2 is non-null whenever the state matched, because both branches return
        // valueHolder. Only a mismatched state reaches the log call.
        valueHolder2 ?: workflowActionFactory.logUnsafeEvent(name, obj.state)
    }

}
