/*
 * Schedules an expiry notice for each transaction with an expiresAt, timed from one shared now.
 */
package com.squareup.qrpushpayments.qrcode

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.TransactionExpired

internal suspend fun ProducerScope<TransactionExpired>.runManageExpiration(
  worker: ManageExpirationWorker
) = coroutineScope {
  val now = worker.scheduler.now()
  worker.expiredIds.forEach { transaction ->
    if (transaction.expiresAt != null) {
      // Launches run concurrently, and coroutineScope returns only once every pending notice has
      // been sent.
      launch {
        sendExpiredTransaction(now, transaction)
      }
    }
  }
}
