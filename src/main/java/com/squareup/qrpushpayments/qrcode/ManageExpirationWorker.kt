/*
 * Emits TransactionExpired events for a list of transactions as a workflow worker, with the flow
 * coming from runManageExpiration.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.CurrentTime
import unnamed.Transaction
import unnamed.TransactionExpired

internal class ManageExpirationWorker(
  internal val expiredIds: List<Transaction>,
  internal val scheduler: CurrentTime
) : Worker<TransactionExpired> {

  /**
   * Equality rests on the transaction list alone, so once an expired transaction is removed the
   * list differs and the worker restarts.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is ManageExpirationWorker && otherWorker.expiredIds == expiredIds

  override fun run(): Flow<TransactionExpired> = channelFlow {
    runManageExpiration(this@ManageExpirationWorker)
  }
}
