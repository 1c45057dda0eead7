/*
 * Contract for sending a batch of records and reporting whether it succeeded, should be dropped,
 * or should be retried.
 */
package com.stripe.batchdispatcher

interface Dispatcher<T> {
    sealed class Result {
        data object Success : Result()
        data object Drop : Result()
        /**
         * Retry carries the reason the batch was not delivered.
         */
        data class Retry(val reason: RetryReason) : Result()

        enum class RetryReason {
            NO_NETWORK,
            RPC_ERROR,
            APPLICATION_ERROR,
        }
    }

    suspend fun dispatch(batch: List<T>): Result
}
