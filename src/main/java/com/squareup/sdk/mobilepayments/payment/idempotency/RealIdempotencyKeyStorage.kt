/*
 * Stores, reads and deletes idempotency keys for payment attempts in an SQL database, and reports
 * each outcome as an IdempotencyStorageResult. A missing key and a full database become
 * StorageError values; any other exception propagates to the caller. getIdempotencyKey,
 * storeIdempotencyKey and getAllKeys run in the caller's context, while deleteAllKeys and
 * cleanUpKeys switch to the write dispatcher. Timestamps are taken from the injected CurrentTime's
 * clock as LocalDateTime values. getAllKeys turns them into Date values by reading them as UTC.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import android.database.sqlite.SQLiteFullException
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyKeyStorageOutput
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult.StorageError.StorageErrorType.KEY_NOT_FOUND
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult.StorageError.StorageErrorType.STORE_KEY_FAILED
import com.squareup.sdk.mobilepayments.payment.idempotency.thread.IdempotencyKeysDatabaseThread
import com.squareup.time.RealCurrentTime
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import unnamed.CurrentTime
import unnamed.DatabaseDispatchers

/**
 * The dispatchers carry the IdempotencyKeysDatabaseThread qualifier, and only their forWrites
 * dispatcher is used.
 */
internal class RealIdempotencyKeyStorage @Inject constructor(
    private val database: IdempotencyKeysDatabase,
    private val currentTime: CurrentTime,
    @IdempotencyKeysDatabaseThread private val databaseDispatchers: DatabaseDispatchers,
) : IdempotencyKeyStorage {

    override fun getIdempotencyKey(
        paymentAttemptId: String
    ): IdempotencyStorageResult<String> {
        // executeAsOneOrNull gives null when no row matches the attempt ID and throws if the query
        // returns more than one row.
        val idempotencyKey = database.idempotencyKeysQueries
            .getIdempotencyKey(paymentAttemptId)
            .executeAsOneOrNull()

        return if (idempotencyKey != null) {
            logInfo {
                "Successfully fetched idempotency key $idempotencyKey for " +
                    "payment attempt ID $paymentAttemptId"
            }
            IdempotencyStorageResult.StorageSuccess(idempotencyKey)
        } else {
            val errorMessage = "Idempotency key not found for payment " +
                "attempt ID $paymentAttemptId"
            logError { errorMessage }
            // A missing row is reported as a KEY_NOT_FOUND result instead of an exception, and the
            // same message is also logged at ERROR.
            IdempotencyStorageResult.StorageError(
                message = errorMessage,
                storageErrorType = KEY_NOT_FOUND
            )
        }
    }

    override fun storeIdempotencyKey(
        paymentAttemptId: String,
        idempotencyKey: String,
        merchantToken: String,
    ): IdempotencyStorageResult<Unit> {
        return try {
            // updated_at is stamped with the current time from the injected clock, so cleanUpKeys
            // measures a key's one-day age from its latest store.
            database.idempotencyKeysQueries
                .storeIdempotencyKey(
                    payment_attempt_id = paymentAttemptId,
                    last_used_idempotency_key = idempotencyKey,
                    merchant_token = merchantToken,
                    updated_at = LocalDateTime.now((currentTime as RealCurrentTime).clock()),
                )
            logInfo {
                "Successfully stored idempotencyKey $idempotencyKey for payment" +
                    " attempt ID $paymentAttemptId"
            }
            IdempotencyStorageResult.StorageSuccess(Unit)
        } catch (e: SQLiteFullException) {
            // Only SQLiteFullException is converted to STORE_KEY_FAILED, and the exception's
            // string form is included in the message.
            val errorMessage = "Error storing idempotency key $idempotencyKey for " +
                "payment attempt ID $paymentAttemptId: $e"
            logError { errorMessage }
            IdempotencyStorageResult.StorageError(
                message = errorMessage,
                storageErrorType = STORE_KEY_FAILED
            )
        }
    }

    /**
     * An empty table gives a success with an empty list. A row whose time cannot be converted
     * is left out of the list.
     */
    override suspend fun getAllKeys(): IdempotencyStorageResult<List<IdempotencyKeyStorageOutput>> {
        // The query runs in the caller's coroutine context, because no dispatcher switch happens
        // here.
        val keysList = database.idempotencyKeysQueries.getAllKeys()
            .executeAsList()
            .mapNotNull { it.toIdempotencyKeyStorageOutput() }

        return IdempotencyStorageResult.StorageSuccess(keysList)
    }

    /**
     * The delete and the success result both come from the block run on the write dispatcher.
     */
    override suspend fun deleteAllKeys(): IdempotencyStorageResult<Unit> =
        withContext(databaseDispatchers.forWrites) {
            database.idempotencyKeysQueries.deleteAllKeys()
            logInfo { "Deleted all keys" }
            IdempotencyStorageResult.StorageSuccess(Unit)
        }

    // Removes keys older than one day and keys stored for any other merchant.
    override suspend fun cleanUpKeys(
        currentlyLoggedInMerchantToken: String,
    ): IdempotencyStorageResult<Unit> {
        // The cutoff is taken before switching dispatchers. If the clock reads 09:30, the cutoff
        // is 09:30 on the previous day.
        val currentDateTimeMinusOneDay =
            LocalDateTime.now((currentTime as RealCurrentTime).clock()).minusDays(1)
        return withContext(databaseDispatchers.forWrites) {
            database.idempotencyKeysQueries.cleanupKeys(
                updated_at = currentDateTimeMinusOneDay,
                merchant_token = currentlyLoggedInMerchantToken
            )
            logInfo {
                "Deleted keys updated at before $currentDateTimeMinusOneDay and " +
                    "keys not stored for merchant $currentlyLoggedInMerchantToken"
            }
            IdempotencyStorageResult.StorageSuccess(Unit)
        }
    }

    /**
     * Despite the name, this logs at VERBOSE, and the lambda is handed on so the string is built
     * only when logcat evaluates it.
     */
    private fun logInfo(message: () -> String) {
        logcat(LogPriority.VERBOSE) { message() }
    }

    private fun logError(message: () -> String) {
        logcat(LogPriority.ERROR) { message() }
    }

    private fun Idempotency_keys.toIdempotencyKeyStorageOutput(): IdempotencyKeyStorageOutput? {
        val millis: Long = try {
            // The stored local time is read as UTC. toEpochMilli throws ArithmeticException when
            // the instant's milliseconds overflow a Long.
            updated_at.toInstant(ZoneOffset.UTC).toEpochMilli()
        } catch (e: ArithmeticException) {
            logcat(LogPriority.ERROR) { e.asLog() }
            // Returning null makes getAllKeys drop the row instead of failing the whole listing.
            return null
        }

        // The output keeps the row's attempt ID, key and merchant token unchanged and carries the
        // UTC-based millisecond time as a Date.
        return IdempotencyKeyStorageOutput(
            payment_attempt_id,
            last_used_idempotency_key,
            merchant_token,
            Date(millis)
        )
    }
}
