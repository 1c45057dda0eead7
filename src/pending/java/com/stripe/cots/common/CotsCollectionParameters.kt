/*
 * Maps CotsCollectionParameters onto the transaction layer's PaymentMethodCollectionType, choosing
 * Sale, SetupIntent or Refund from collectionType and filling every other field with fixed values.
 * Sales always update the payment intent, reverse on failure and wait on processing. Routing
 * priority is converted to its proto enum through the private toProto helper.
 */
package com.stripe.cots.common

import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.rest.SetupIntent
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.RoutingPriority
import com.stripe.transaction.PaymentMethodCollectionType

internal fun CotsCollectionParameters.toPaymentMethodCollectionType(): PaymentMethodCollectionType {
    return when (collectionType) {
        CotsCollectionType.SALE -> {
            // A routing priority becomes a one-element list, for example INTERNATIONAL gives
            // listOf(international); without one the field stays null.
            PaymentMethodCollectionType.Sale(
                paymentIntentId = intentId,
                amount = amount,
                shouldUpdatePaymentIntent = true,
                shouldReverseOnFailure = true,
                requireOnline = false,
                requireSignature = false,
                isOfflineFallback = false,
                debit = false,
                capture = null,
                routingPriority = routingPriority?.toProto()?.let { listOf(it) },
                paymentMethodIdFallback = null,
                customBrands = null,
                enableDcc = requestDynamicCurrencyConversion,
                waitOnProcessing = true,
                paymentNetworkProxy = null,
                passthroughData = null,
                accountParams = null,
                paymentMethodTypes = paymentMethodTypes,
                shouldReverseOnEarlyWorkflowFailure = false,
                shouldAllowSoftDecline = false,
                returnDisplayName = null,
                offlineRiskManagedPayments = null,
            )
        }

        // Saving a card and verifying share one mapping, and only collectionReason can tell them
        // apart; it defaults to SAVE_CARD when absent.
        CotsCollectionType.SAVE_CARD, CotsCollectionType.VERIFY -> {
            // Arguments here are positional, so their order must match the SetupIntent
            // constructor; a null intentId becomes an empty id on the embedded SetupIntent model
            // while the first argument stays null.
            PaymentMethodCollectionType.SetupIntent(
                intentId,
                false,
                true,
                false,
                false,
                null,
                null,
                SetupIntent(
                    id = intentId ?: "",
                ),
                false,
                null,
                null,
                collectionReason ?: CollectSetupIntentConfiguration.CollectionReason.SAVE_CARD,
            )
        }

        CotsCollectionType.REFUND -> {
            // Refunds pass the intent id as the payment intent to refund and always allow chip
            // fallback.
            PaymentMethodCollectionType.Refund(
                chargeId = chargeId,
                paymentIntentSecret = clientSecret,
                refundPaymentIntent = intentId,
                amount = amount,
                chipAllowFallback = true
            )
        }
    }
}

// Convert RoutingPriority to PaymentMethodOptions.RoutingPriority proto type
private fun RoutingPriority.toProto(): PaymentMethodOptions.RoutingPriority =
    when (this) {
        RoutingPriority.DOMESTIC -> PaymentMethodOptions.RoutingPriority.domestic
        RoutingPriority.INTERNATIONAL -> PaymentMethodOptions.RoutingPriority.international
    }
