/*
 * Turns a collect-data query response into one of three outcomes, checked in a fixed order. An NFC
 * UID wins over collected data, and collected data wins over any error, so a response carrying
 * both an nfc_uid and collected_data reports only the NFC success.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.model.rest.ReaderCollectedData
import com.stripe.stripeterminal.external.models.TerminalException

internal object QueryCollectDataResponseExtensions {
    fun QueryCollectDataResponse.toResult(): QueryCollectDataResponseResult {
        // Extract the nfc_uid if we have success
        val nfcUid = nfc_uid
        if (nfcUid != null) {
            return QueryCollectDataResponseResult.NfcSuccess(nfcUid)
        }

        // Extract the collected_data or return an error
        this.collected_data?.let {
            return QueryCollectDataResponseResult.Success(it)
        }

        // When neither payload is present, the error comes from the wrapped error plus the
        // top-level error, and the error inside error_response is used when there is no top-level
        // error. Both arguments may be null here.
        val exception = convertJackRabbitErrorToTerminalException(
            this.error_response?.wrapped_error,
            this.error ?: this.error_response?.error
        )

        return QueryCollectDataResponseResult.Error(exception)
    }

    /**
     * The sealed result lets callers handle the NFC, data and error cases exhaustively.
     */
    sealed class QueryCollectDataResponseResult {
        data class NfcSuccess(val nfcUid: String) : QueryCollectDataResponseResult()
        data class Success(val collectedData: ReaderCollectedData) : QueryCollectDataResponseResult()
        data class Error(val exception: TerminalException) : QueryCollectDataResponseResult()
    }
}
