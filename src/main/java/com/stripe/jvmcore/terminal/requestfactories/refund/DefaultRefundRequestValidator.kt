/*
 * Checks that a refund request names its target in one accepted way: a chargeId alone, or a
 * paymentIntentId with its clientSecret. Any other mix raises IllegalArgumentException through the
 * precondition helper, with a message chosen from which parameters are missing or extra.
 */
package com.stripe.jvmcore.terminal.requestfactories.refund

import unnamed.PreconditionHelpers

internal class DefaultRefundRequestValidator : RefundRequestValidator {
    // Accepts either a chargeId alone or a paymentIntentId together with its clientSecret.
    @Throws(IllegalArgumentException::class)
    override fun validateConfirmRefundRequest(
        chargeId: String?,
        paymentIntentId: String?,
        clientSecret: String?
    ) {
        val chargeIdAbsent = chargeId.isNullOrBlank()
        val paymentIntentIdAbsent = paymentIntentId.isNullOrBlank()
        // Unlike the two ids, a blank clientSecret counts as present; only null counts as absent.
        val clientSecretAbsent = clientSecret == null
        val onlyChargeIdPresent =
            !chargeIdAbsent && paymentIntentIdAbsent && clientSecretAbsent
        val allParamsPresent =
            chargeIdAbsent && !paymentIntentIdAbsent && !clientSecretAbsent

        if (onlyChargeIdPresent || allParamsPresent) { return }

        PreconditionHelpers.throwIllegalArgument(
            if (chargeIdAbsent && paymentIntentIdAbsent) {
                "You must provide `chargeId` or `paymentIntentId` to refund."
            } else {
                // These are checked in order, so a chargeId plus a paymentIntentId without a
                // secret reports the missing secret, not the duplicate ids.
                if (!paymentIntentIdAbsent && clientSecretAbsent) {
                    "You must provide `clientSecret` together with `paymentIntentId` to refund."
                } else if (!chargeIdAbsent && !clientSecretAbsent) {
                    "You should not provide `clientSecret` together with `chargeId` to refund."
                } else {
                    "You should only provide either `chargeId` or `paymentIntentId` to refund, not both."
                }
            }
        )
    }
}
