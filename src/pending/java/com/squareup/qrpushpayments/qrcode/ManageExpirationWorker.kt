package com.squareup.qrpushpayments.qrcode

import com.squareup.time.RealCurrentTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import unnamed.CurrentTime
import unnamed.Transaction
import unnamed.TransactionExpired
import unnamed.Worker2

/**
 * Reports each transaction once its expiresAt has passed.
 */
internal class ManageExpirationWorker(
  private val expiredIds: List<Transaction>,
  private val scheduler: CurrentTime
) : Worker2<TransactionExpired> {

  override fun doesSameWorkAs(otherWorker: Worker2<*>): Boolean =
    otherWorker is ManageExpirationWorker && otherWorker.expiredIds == expiredIds

  override fun run(): Flow<TransactionExpired> = channelFlow {
    expiredIds.forEach { transaction ->
      coroutineScope {
        launch {
          // Wait until the transaction's expiry time, then report it.
          val ms = Duration.between((scheduler as RealCurrentTime).now(), transaction.expiresAt).toMillis()
          // Expiries already in the past are sent at once.
          if (ms > 0) delay(ms)
          send(TransactionExpired(transaction))
        }
      }
    }
  }
}
