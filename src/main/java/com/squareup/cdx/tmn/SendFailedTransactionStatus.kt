/*
 * Moves a failed TMN payment into the state that reports the failure to the server. When invoked
 * on a render builder, it replaces the builder's state only if the payment is waiting for LCR data
 * or already has its TMN data ready, and it keeps the reader, transaction, client and connection
 * ids.
 */
package com.squareup.cdx.tmn

import com.squareup.protos.client.felica.Status
import unnamed.MetadataProvider
import unnamed.RenderBuilder
import unnamed.SendingTransactionStatusToServer
import unnamed.TmnDataReady
import unnamed.WaitingForTmnDataFromLcr

internal class SendFailedTransactionStatus(
  private val workflow: RealCardreaderTmnPaymentWorkflow,
  private val eventOutput: MetadataProvider
) : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    with(builder) {
      state = when (val payment = state) {
        is WaitingForTmnDataFromLcr -> {
          SendingTransactionStatusToServer(
              reader = payment.reader,
              transactionId = payment.transactionId,
              status = payment.miryoData?.let { Status.FAILURE_MIRYO } ?: Status.FAILURE,
              eventOutput = eventOutput,
              clientId = payment.clientId,
              connectionId = payment.connectionId
          )
        }
        is TmnDataReady -> {
          // Same mapping as above, with the connection id of the state that waits on the
          // server.
          SendingTransactionStatusToServer(
              reader = payment.reader,
              transactionId = payment.transactionId,
              status = payment.miryoData?.let { Status.FAILURE_MIRYO } ?: Status.FAILURE,
              eventOutput = eventOutput,
              clientId = payment.clientId,
              connectionId = payment.connectionId
          )
        }
        else -> payment
      }
    }
  }
}
