/*
 * Runs a buyer lookup for a list of transactions as a workflow worker, with the flow produced by
 * streamBuyerResults.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.BuyerResult
import unnamed.CurrentTime
import unnamed.PushPaymentServiceRequestFactory
import unnamed.RelayHolder3
import unnamed.Transaction

internal class FindBuyerWorker(
  internal val buyerIds: List<Transaction>,
  internal val repository: PushPaymentServiceRequestFactory,
  internal val scheduler: CurrentTime,
  internal val buyerClient: RelayHolder3
) : Worker<BuyerResult> {

  /**
   * Only the transaction list is compared, so equal transactions on a re-render keep the running
   * lookup rather than restart it.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is FindBuyerWorker && otherWorker.buyerIds == buyerIds

  override fun run(): Flow<BuyerResult> = channelFlow {
    streamBuyerResults(this@FindBuyerWorker)
  }
}
