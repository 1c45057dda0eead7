/*
 * Builds a set-transaction-status request from the connection id, status, transaction, client and
 * miryo transaction ids. It logs the status at verbose level and returns the call made through the
 * TMN config.
 */
package com.squareup.cdx.tmn

import com.squareup.protos.client.felica.Status
import logcat.LogPriority
import logcat.logcat
import unnamed.SetTransactionStatusRequestBuilder
import unnamed.TransactionStatusCall

internal suspend fun RealCardreaderTmnPaymentWorkflow.sendTransactionStatusToServer(
  connId: String,
  status: Status,
  transactionId: String,
  clientId: String,
  miryoTransactionId: String
): TransactionStatusCall {
  val request = SetTransactionStatusRequestBuilder().apply {
    connection_id = connId
    // The this qualifier is needed because the status parameter would otherwise shadow the builder
    // field.
    this.status = status
    transaction_id = transactionId
    client_id = clientId
    miryo_transaction_id = miryoTransactionId
  }.build()

  logcat(LogPriority.VERBOSE) { "Sending transaction status $status to server. Transaction id $transactionId" }
  return tmnConfig.setTransactionStatus(request, transactionId)
}
