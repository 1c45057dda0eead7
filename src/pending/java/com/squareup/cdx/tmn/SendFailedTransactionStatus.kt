package com.squareup.cdx.tmn

import com.squareup.protos.client.felica.Status
import unnamed.RenderBuilder
import unnamed.SendingTransactionStatusToServer
import unnamed.Sink
import unnamed.WaitingForTmnDataFromLcr
import unnamed.WaitingForTmnDataFromServer

/**
 * Moves a payment still waiting for TMN data into the state that reports a failed transaction
 * status to the server.
 */
internal class SendFailedTransactionStatus(
  private val workflow: RealCardreaderTmnPaymentWorkflow,
  private val eventOutput: Sink
) : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    with(builder) {
      // Payments in any other state pass through unchanged.
      payment = when (val payment = payment) {
        is WaitingForTmnDataFromLcr -> {
          // Status is FAILURE_MIRYO whenever miryoData is non-null, otherwise FAILURE.
          SendingTransactionStatusToServer(
              reader = payment.reader,
              transactionId = payment.transactionId,
              status = payment.miryoData?.let { Status.FAILURE_MIRYO } ?: Status.FAILURE,
              eventOutput = eventOutput,
              dataId = payment.clientId,
              connectionId = payment.connectionId
          )
        }
        is WaitingForTmnDataFromServer -> {
          // Same mapping as above, but the connection id comes from serverId instead of
          // connectionId.
          SendingTransactionStatusToServer(
              reader = payment.reader,
              transactionId = payment.transactionId,
              status = payment.miryoData?.let { Status.FAILURE_MIRYO } ?: Status.FAILURE,
              eventOutput = eventOutput,
              dataId = payment.clientId,
              connectionId = payment.serverId
          )
        }
        else -> payment
      }
    }
  }
}
