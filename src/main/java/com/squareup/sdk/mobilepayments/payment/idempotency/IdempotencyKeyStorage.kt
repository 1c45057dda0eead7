package com.squareup.sdk.mobilepayments.payment.idempotency

import java.util.Date

/**
 * Interface defining operations for managing idempotency keys.
 */
internal interface IdempotencyKeyStorage {

    /**
     * Stores a mapping of a paymentAttemptId to an idempotencyKey in the storage.
     *
     * @param paymentAttemptId The unique identifier for the payment attempt for which the key is being used.
     * @param idempotencyKey The idempotencyKey used to ensure deduplication of payments.
     * @param merchantToken The token associated with the merchant for whom the key applies.
     * @return IdempotencyStorageResult<Unit> indicating the success or failure of the operation.
     */
    fun storeIdempotencyKey(
        paymentAttemptId: String,
        idempotencyKey: String,
        merchantToken: String
    ): IdempotencyStorageResult<Unit>

    /**
     * Retrieves the idempotency key associated with the specified payment attempt ID.
     *
     * @param paymentAttemptId The unique identifier for the payment attempt whose key is being retrieved.
     * @return IdempotencyStorageResult containing the idempotency key if found.
     */
    fun getIdempotencyKey(paymentAttemptId: String): IdempotencyStorageResult<String>

    /**
     * Retrieves all idempotency keys stored in the database, returning them as a list of [IdempotencyKeyStorageOutput].
     *
     * This method is asynchronous and fetches all stored idempotency keys from the underlying data source.
     * Each key is represented as an [IdempotencyKeyStorageOutput] object, which includes the payment attempt ID,
     * idempotency key, merchant token, and the timestamp when the key was last updated.
     *
     * @return IdempotencyStorageResult containing a list of [IdempotencyKeyStorageOutput] objects.
     */
    suspend fun getAllKeys(): IdempotencyStorageResult<List<IdempotencyKeyStorageOutput>>

    /**
     * Deletes all idempotency keys from storage.
     *
     * @return IdempotencyStorageResult<Unit> indicating the success or failure of the operation.
     */
    suspend fun deleteAllKeys(): IdempotencyStorageResult<Unit>

    /**
     * Cleans up idempotency keys from the idempotency keys storage.
     * Removes keys associated with logged-out merchants.
     *
     * @param currentlyLoggedInMerchantToken The token of the currently logged-in merchant.
     * Keys associated with this merchant will be retained.
     * @return A [IdempotencyStorageResult] indicating the success or failure of the operation.
     */
    suspend fun cleanUpKeys(currentlyLoggedInMerchantToken: String): IdempotencyStorageResult<Unit>

    /**
     * Sealed class representing the result of an idempotency storage operation.
     * It can be a [StorageSuccess] or a [StorageError].
     *
     * @param T The parameter associated with the success or error.
     */
    sealed class IdempotencyStorageResult<T> {

        /**
         * Represents a successful idempotency storage operation.
         *
         * @param T The parameter associated with the success.
         * @param parameters Additional information related to the successful operation.
         */
        data class StorageSuccess<T>(
            val parameters: T,
        ) : IdempotencyStorageResult<T>()

        /**
         * Represents an error during an idempotency storage operation.
         *
         * @param T The parameter associated with the error (if applicable, could be `Unit` if not used).
         * @param message The error message describing the issue.
         * @param storageErrorType The type of storage error.
         */
        data class StorageError<T>(
            val message: String,
            val storageErrorType: StorageErrorType
        ) : IdempotencyStorageResult<T>() {

            /**
             * Callers tell a failed write from a missing key by this value rather than by the
             * free-form message. Adding a constant breaks any exhaustive `when` over this enum
             * until the new case is handled.
             */
            enum class StorageErrorType {
                STORE_KEY_FAILED,
                KEY_NOT_FOUND
            }
        }
    }

    /**
     * One stored row as returned by getAllKeys. The merchantToken is the field that cleanUpKeys
     * weighs against the logged-in merchant's token. updatedAt is a mutable java.util.Date. The
     * data-class copy() copies it by reference, so changing it through one instance changes it in
     * every copy. equals() compares the dates by value.
     */
    data class IdempotencyKeyStorageOutput(
        val paymentAttemptId: String,
        val idempotencyKey: String,
        val merchantToken: String,
        val updatedAt: Date
    )
}
