package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.reactive.ReaderInfoFetcher
import com.stripe.hardware.reactive.awaitFirstWithBlockAndTimeout
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.merge
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Fetches reader information by requesting it from the [ReaderInfoController] and awaiting the
 * first reader info or reader exception emitted by the [ReactiveReaderStatusListener] flows.
 */
internal class DefaultReaderInfoFetcher(
    private val readerInfoController: ReaderInfoController,
    private val readerStatusListener: ReactiveReaderStatusListener
) : ReaderInfoFetcher {

    override suspend fun fetchReaderInfo(): Result<ReaderInfo> {
        // Whichever of reader info or a reader exception is emitted first ends the wait, and
        // FETCH_TIMEOUT caps it at three seconds.
        val result = merge(
            readerStatusListener.readerInfoFlow,
            readerStatusListener.readerExceptionFlow
        ).awaitFirstWithBlockAndTimeout(FETCH_TIMEOUT) {
            // Request reader information from the low level controller; the result
            // arrives on the flows above.
            readerInfoController.requestReaderInfo()
        }
        // A ReaderException emitted on the flow becomes a failure. Timeouts and other errors from
        // the await pass through unchanged.
        return result.fold(
            onSuccess = {
                when (it) {
                    is ReaderInfo -> Result.success(it)
                    is ReaderException -> Result.failure(it)
                    else -> Result.failure(Exception("Should never happen"))
                }
            },
            onFailure = { Result.failure(it) }
        )
    }

    companion object {
        private val FETCH_TIMEOUT = 3.toDuration(DurationUnit.SECONDS)
    }
}
