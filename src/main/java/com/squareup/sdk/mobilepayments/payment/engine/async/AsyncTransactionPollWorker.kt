/*
 * Polls the payment service for one payment's status until the payment settles, then emits a
 * single output that pairs the original authorization response with a result. When a payment was
 * fetched, that response carries the fetched payment. The polling flow built in run is wrapped by
 * withTimeout, which applies the configured timeout, if any, and turns its expiry into a TimedOut
 * output. Workers are matched by payment ID alone, and Factory lets Dagger supply the per-payment
 * arguments.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker.AsyncTransactionPollWorkerOutput
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker.AsyncTransactionPollWorkerOutput.Result
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.workflow1.Worker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.timeout
import unnamed.AuthorizationSuccess

/**
 * Polls for the status of an asynchronous transaction.
 *
 * The worker polls until the payment reaches a final status or, if one is configured, the timeout is reached.
 */
internal class AsyncTransactionPollWorker @AssistedInject constructor(
    @Assisted private val paymentId: String,
    @Assisted private val createPaymentResponse: AuthorizationSuccess,
    private val paymentServiceClient: PaymentServiceClient,
    private val asyncTransactionConfiguration: AsyncTransactionConfiguration,
) : Worker<AsyncTransactionPollWorkerOutput> {
    /**
     * Keeps the original response unchanged when no payment was fetched, as on a lookup failure or
     * a timeout.
     */
    private fun output(result: Result, updatedPayment: Payment? = null) = AsyncTransactionPollWorkerOutput(
        createPaymentResponse = if (updatedPayment != null) {
            createPaymentResponse.withPayment(updatedPayment)
        } else {
            createPaymentResponse
        },
        result = result,
    )

    /**
     * With no configured timeout the flow is returned as is, so polling can continue indefinitely.
     * Otherwise Flow.timeout throws TimeoutCancellationException if no value arrives in time, and
     * that exception is replaced by a TimedOut output.
     */
    private fun Flow<AsyncTransactionPollWorkerOutput>.withTimeout():
        Flow<AsyncTransactionPollWorkerOutput> = asyncTransactionConfiguration.timeout?.let { timeout ->
        flow {
            try {
                timeout(timeout.seconds.seconds)
                    .collect {
                        emit(it)
                    }
            } catch (e: TimeoutCancellationException) {
                emit(output(Result.TimedOut))
            }
        }
    } ?: this

    /**
     * Comparing only paymentId lets the workflow keep the running worker for the same payment even
     * when createPaymentResponse differs.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        (otherWorker is AsyncTransactionPollWorker) && (paymentId == otherWorker.paymentId)

    override fun run(): Flow<AsyncTransactionPollWorkerOutput> = flow<AsyncTransactionPollWorkerOutput> {
            while (true) {
                // The wait comes before each request, so the first lookup happens one interval
                // after collection starts.
                delay(INTERVAL_MS)
                val output = paymentServiceClient.getPayment(
                    paymentId = paymentId,
                )
                // A null result means the payment is still pending. A failed lookup ends polling
                // at once instead of being retried.
                val pollOutput = when (output) {
                    is GetPaymentResult.SuccessfulGetPayment ->
                        when (output.connectPayment.status.toStatus()) {
                            Status.PENDING -> null

                            Status.APPROVED,
                            Status.COMPLETED ->
                                output(
                                    result = Result.Success,
                                    updatedPayment = output.connectPayment,
                                )
                            // Unrecognised or missing statuses map to UNKNOWN and are reported as
                            // a failed payment.
                            Status.FAILED,
                            Status.CANCELED,
                            Status.UNKNOWN ->
                                output(
                                    result = Result.PaymentFailed,
                                    updatedPayment = output.connectPayment,
                                )
                        }

                    is GetPaymentResult.GetPaymentFailure -> output(
                        result = Result.GetPaymentFailure(output),
                    )
                }
                // A pending payment is polled again after the next interval.
                if (pollOutput != null) {
                    emit(pollOutput)
                    // Stopping after the first emission means collectors receive exactly one
                    // output.
                    return@flow
                }
            }
        }
        .withTimeout()

    @AssistedFactory
    interface Factory {
        fun create(
            paymentId: String,
            createPaymentResponse: AuthorizationSuccess,
        ): AsyncTransactionPollWorker
    }

    /**
     * Entry names are compared verbatim against the payment's status string by toStatus.
     */
    enum class Status {
        APPROVED,
        PENDING,
        COMPLETED,
        CANCELED,
        FAILED,
        UNKNOWN,
    }

    data class AsyncTransactionPollWorkerOutput(
        val createPaymentResponse: AuthorizationSuccess,
        val result: Result,
    ) {
        /**
         * Result of the async payment processing.
         */
        sealed interface Result {
            data object Success : Result
            data object PaymentFailed : Result
            data object TimedOut : Result
            data class GetPaymentFailure(val failure: GetPaymentResult.GetPaymentFailure) : Result
        }
    }

    companion object {
        /**
         * Milliseconds, as taken by delay.
         */
        private const val INTERVAL_MS = 1_000L

        /**
         * The match is exact and case-sensitive. For example, "COMPLETED" gives COMPLETED, while
         * "completed" or null gives UNKNOWN.
         */
        private fun String?.toStatus(): Status = Status.entries.find { it.name == this } ?: Status.UNKNOWN
    }
}
