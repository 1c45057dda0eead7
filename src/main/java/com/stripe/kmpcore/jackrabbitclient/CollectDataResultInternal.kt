/*
 * Represents the outcome of a data collection: magstripe data, an NFC UID, or a failure that is
 * either an application error response or an unexpected error.
 */
package com.stripe.kmpcore.jackrabbitclient

import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.model.rest.ReaderCollectedData

internal sealed interface CollectDataResultInternal {
    /**
     * Failure only groups its cases and is not itself a result, so a when must match its members
     * directly.
     */
    interface Failure {
        data class ApplicationError(
            val errorResponse: QueryCollectDataResponse.QueryCollectDataResponseError,
        ) : CollectDataResultInternal

        data object UnexpectedError : CollectDataResultInternal
    }

    data class MagstripeSuccess(
        val readerCollectedData: ReaderCollectedData
    ) : CollectDataResultInternal

    data class NfcCollectionSuccess(
        val nfcUid: String
    ) : CollectDataResultInternal
}
