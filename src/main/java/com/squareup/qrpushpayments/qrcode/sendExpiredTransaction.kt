/*
 * Waits until the transaction's expiry, measured from the caller's now, then sends
 * TransactionExpired for it.
 */
package com.squareup.qrpushpayments.qrcode

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import unnamed.Transaction
import unnamed.TransactionExpired

internal suspend fun ProducerScope<TransactionExpired>.sendExpiredTransaction(
  now: Instant,
  transaction: Transaction
) {
  val delayDuration = Duration.between(now, transaction.expiresAt)
  // An expiry already in the past gives a negative duration, and delay returns at once for
  // non-positive values, so the notice is sent immediately.
  delay(delayDuration.toMillis())
  send(TransactionExpired(transaction))
}
