/*
 * Lists the results of asking for surcharge consent: accepted, declined, timed out, a proto error,
 * or an unexpected error described by a message.
 */
package com.stripe.kmpcore.jackrabbitclient

internal sealed interface SurchargeConsentResultInternal {
    data object Accepted : SurchargeConsentResultInternal
    data object Declined : SurchargeConsentResultInternal
    data object Timeout : SurchargeConsentResultInternal
    data class Error(val error: com.stripe.proto.model.sdk.Error) : SurchargeConsentResultInternal
    data class UnexpectedError(val message: String) : SurchargeConsentResultInternal
}
