/*
 * Turns a payment interaction action into a reader payment analytics event marked as an input and
 * named after the action's runtime class, with the caller's name attached. Only account type and
 * application selections add event data. Every other input and every command yields an empty map,
 * which ifEmpty turns into null eventData, so consumers see no data rather than an empty map.
 */
package com.squareup.cardreaders.logging

import com.squareup.cdx.analytics.reader.InteractionEventType
import com.squareup.cdx.analytics.reader.ReaderPaymentEventAnalytics
import unnamed.PaymentInteractionAction
import unnamed.PaymentInteractionCommand
import unnamed.PaymentInteractionInput
import unnamed.SelectAccountType
import unnamed.SelectApplication

internal class LogPaymentInteractionActionObservabilityEventLambda(
  private val event: PaymentInteractionAction,
  private val caller: String,
) : () -> ReaderPaymentEventAnalytics? {
  override fun invoke(): ReaderPaymentEventAnalytics? {
    // INPUT is set for commands too, because the type is not derived from the action.
    return ReaderPaymentEventAnalytics(
      interactionEventType = InteractionEventType.INPUT,
      eventName = event.javaClass.simpleName,
      eventData = when (event) {
        is PaymentInteractionInput -> buildMap<String, String> {
          // Example: SelectApplication with label L gives {applicationLabel=L}, and
          // SelectAccountType gives {account=name of the account}.
          when (event) {
            is SelectAccountType -> put("account", event.account.name)

            is SelectApplication -> put("applicationLabel", event.application.label)

            // The other inputs have no event properties
            else -> {}
          }
        }

        // Commands have no event properties
        is PaymentInteractionCommand -> buildMap<String, String> {}
      }.ifEmpty { null },
      callerName = caller,
    )
  }
}
