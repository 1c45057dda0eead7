package com.stripe.hardware.reactive

import java.util.concurrent.TimeoutException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 *
 * Returns the first emitted value from the flow, or an appropriate failure.
 * There is a bit of complexity to this because we want to make sure that collection of the flow
 * has started before we invoke the [block], so that errant events don't get lost.
 */
suspend fun <T> Flow<T>.awaitFirstWithBlockAndTimeout(
    timeout: Duration,
    block: () -> Unit,
): Result<T> =
    coroutineScope {
        // Carries the launched collector's outcome back to the caller.
        val resultDeferred = CompletableDeferred<Result<T>>()
        // Exceptions from first(), including an empty flow, become failures instead of cancelling
        // the scope.
        val collector = launch {
            val timeoutResult = withTimeoutOrNull(timeout) {
                runCatching { first() }
            }
            // A null from withTimeoutOrNull means the timeout elapsed; for example, 1.5 seconds
            // reports "Timed out after 1.5 seconds".
            resultDeferred.complete(
                timeoutResult ?: Result.failure(
                    TimeoutException("Timed out after ${timeout.toDouble(DurationUnit.SECONDS)} seconds")
                )
            )
        }
        // Allow our launched lambda one chance to start executing before invoking [block]
        yield()
        // If block() throws, we stop waiting immediately and return the failure.
        return@coroutineScope runCatching(block).exceptionOrNull()?.let {
            collector.cancel()
            Result.failure(it)
        } ?: resultDeferred.await()
    }

/**
 * As [awaitFirstWithBlockAndTimeout], without a timeout and with a suspending [block]: the first
 * emitted value, or the failure of the flow or of [block] (which stops the waiting).
 */
suspend fun <T> Flow<T>.awaitFirstWithBlock(
    block: suspend () -> Unit,
): Result<T> =
    coroutineScope {
        val firstValue = async { runCatching { first() } }
        // As above: collection starts before [block] runs.
        yield()
        runCatching { block() }.exceptionOrNull()?.let {
            firstValue.cancel()
            Result.failure(it)
        } ?: firstValue.await()
    }
