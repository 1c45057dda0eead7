/*
 * Fills or empties the idempotency key store from outside the payment flow, using the merchant
 * token supplied at construction. Each method starts a new coroutine on the database write
 * dispatcher and returns at once, so its work runs later.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import com.squareup.sdk.mobilepayments.payment.idempotency.thread.IdempotencyKeysDatabaseThread
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import unnamed.DatabaseDispatchers

internal class RealKeysDbTester @Inject constructor(
  private val idempotencyKeyStorage: IdempotencyKeyStorage,
  @IdempotencyKeysDatabaseThread private val databaseDispatchers: DatabaseDispatchers,
  private val merchantToken: String
) : KeysDbTester {

  override fun cleanKeysDb() {
    // The scope is not kept, so nothing waits for or cancels this deletion; the result is only
    // logged.
    CoroutineScope(databaseDispatchers.forWrites).launch {
      val result = idempotencyKeyStorage.deleteAllKeys()
      logcat(LogPriority.VERBOSE) { "Deleted all keys: $result" }
    }
  }

  override fun fillKeysDb() {
    CoroutineScope(databaseDispatchers.forWrites).launch {
      // The range 1..5 counts to 5, so five rows are written.
      repeat((1..5).count()) {
        // Both values are fresh random UUID strings, so each row gets a new payment attempt id.
        val (paymentId, idempotencyKey) = UUID.randomUUID().toString() to UUID.randomUUID().toString()
        idempotencyKeyStorage.storeIdempotencyKey(
          paymentAttemptId = paymentId,
          idempotencyKey = idempotencyKey,
          merchantToken = merchantToken
        )
        logcat(LogPriority.VERBOSE) { "Added idempotency key $idempotencyKey for payment attempt $paymentId" }
      }
    }
  }
}
