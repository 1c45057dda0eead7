/*
 * Resolves a server error about a missing PIN or account type while the engine is in
 * AuthorizingWithServer. The checks run in a fixed order: EBT feature off, then payment not
 * eligible for EBT, then a manually entered EBT-branded card. The first two cases and the fallback
 * set a FatalError state with authResponse. They also pass a matching FatalError event, carrying
 * the offline flag from the engine properties, to the holder's checkValue. Only the manual EBT
 * case moves on, to ProcessingEbtSecureTouch, and it sends no event. Other states only trigger
 * logUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import shadow.com.squareup.Card
import unnamed.brand
import unnamed.PaymentInfo
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class PaymentEngineActionFactoryHandleMissingPinOrAccountTypeError(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val isEbtPaymentEnabled: Boolean,
  private val errors: List<Error>,
  private val authResponse: PaymentInfo
) : (RenderBuilder) -> Unit {

    override fun invoke(obj: RenderBuilder) {
        
        val typedHolder = TypedValueHolder(AuthorizingWithServer::class.java, obj)
        val valueHolder: TypedValueHolder<AuthorizingWithServer>? =
            if (typedHolder.isInstance()) typedHolder else null
        // brand stays null unless the source is manual entry with a card description. Swiped or
        // external sources never set it, so isEbtBrand is false for them.
        var brand: Card.Brand? = null
        var result: Unit? = null

        if (valueHolder != null) {
            val engineProperties = valueHolder.holder.props as PaymentEngineProperties
            val manualEntryData = valueHolder.value.createPaymentParameters.sourceData
                as? CardPaymentSourceData.ManualEntrySourceData
            manualEntryData?.let { dsl: CardPaymentSourceData.ManualEntrySourceData ->
                dsl.cardDescription?.let { dsl1: CardDescription ->
                    dsl1.brand
                }
            }.let { dsl: Card.Brand? ->
                brand = dsl
            }
            val isEbtBrand = brand == Card.Brand.EBT
            // Eligibility is true only when the first-party parameters exist and their flag is
            // exactly true. Missing parameters count as not eligible.
            val eligibleForEbt = paymentEngineActionFactory
                .requireCreatePaymentProps(valueHolder).firstPartyParameters?.paymentIsEligibleForEbt == true
            // The feature flag is checked before eligibility. So, with the feature off, an
            // ineligible payment still reports FeatureIsNotActivated rather than
            // EbtEligibilityCheckFailed.
            if (!isEbtPaymentEnabled) {
                // errors must not be empty: first() throws NoSuchElementException on an empty
                // list, both here and in the fallback branch.
                valueHolder.holder.state = PaymentEngineState.FatalError(
                    FatalErrorReason.ClientFatalErrorReason.FeatureIsNotActivated(
                        errors.first()
                    ), authResponse
                )
                PaymentEngineOutput.Event.FatalError(
                    FatalErrorReason.ClientFatalErrorReason.FeatureIsNotActivated(errors.first()),
                    authResponse,
                    engineProperties.processOffline
                ).let { dsl2: PaymentEngineOutput.Event.FatalError ->
                    valueHolder.checkValue(
                            dsl2
                        )
                    }
            } else if (!eligibleForEbt) {
                FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed.let { dsl2 ->
                    valueHolder.holder.state = PaymentEngineState.FatalError(
                        dsl2,
                        authResponse
                    )
                    PaymentEngineOutput.Event.FatalError(
                        dsl2,
                        authResponse,
                        engineProperties.processOffline
                    ).let { dsl3: PaymentEngineOutput.Event.FatalError ->
                        valueHolder.checkValue(
                                dsl3
                            )
                    }
                }
            } else if (manualEntryData != null && isEbtBrand) {
                // Example: the feature is on, the payment is eligible, and the source is a manual
                // entry whose description brand is EBT. The card then goes to secure touch
                // processing together with the create-payment properties, and no event is sent.
                ProcessingEbtSecureTouch(
                    manualEntryData,
                    paymentEngineActionFactory.requireCreatePaymentProps(
                        valueHolder
                    )
                ).let { dsl2: ProcessingEbtSecureTouch ->
                    valueHolder.holder.state = dsl2
                }
            } else {
                // Reached for an enabled, eligible payment whose source is not a manually keyed
                // EBT card, such as a swiped card. It is reported as InvalidRequestError wrapping
                // the first server error.
                FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(
                    errors.first()
                ).let { dsl2: FatalErrorReason.ClientFatalErrorReason.InvalidRequestError ->
                    valueHolder.holder.state = PaymentEngineState.FatalError(
                        dsl2,
                        authResponse
                    )
                    PaymentEngineOutput.Event.FatalError(
                        dsl2,
                        authResponse,
                        engineProperties.processOffline
                    ).let { dsl3: PaymentEngineOutput.Event.FatalError ->
                        valueHolder.checkValue(
                                dsl3
                            )
                    }
                }
            }
            result = Unit
        }
        result ?: workflowActionFactory.logUnsafeEvent(name, obj.state)
    }
    
}
