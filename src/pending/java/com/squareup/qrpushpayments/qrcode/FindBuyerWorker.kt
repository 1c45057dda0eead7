package com.squareup.qrpushpayments.qrcode

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import unnamed.BuyerFailure
import unnamed.BuyerResult
import unnamed.CurrentTime
import unnamed.PushPaymentServiceRequestFactory
import unnamed.RelayHolder3
import unnamed.Transaction
import unnamed.Worker2

/**
 * Listens for a buyer on any of the given transactions and stays open until cancelled.
 */
internal class FindBuyerWorker(
  private val buyerIds: List<Transaction>,
  private val repository: PushPaymentServiceRequestFactory,
  private val scheduler: CurrentTime,
  private val buyerClient: RelayHolder3
) : Worker2<BuyerResult> {

  /**
   * The listener restarts only when the watched transaction list changes.
   */
  override fun doesSameWorkAs(otherWorker: Worker2<*>): Boolean =
    otherWorker is FindBuyerWorker && otherWorker.buyerIds == buyerIds

  override fun run(): Flow<BuyerResult> = channelFlow {
    val cancellation = buyerClient.relay.listenForBuyer(buyerIds) { tokenInfo ->
      this.launch {
        send(BuyerFailure(tokenInfo.buyerParticipantToken))
      }
    }

    // make sure the callback is removed when this channelFlow job eventually ends.
    awaitClose { cancellation() }
  }
}
