/*
 * Handles a successful transaction-status report: the state returns to TransactionIdle for the
 * same reader, the event output carried by the state is emitted at last, and a network success is
 * recorded with the transaction and connection ids.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.analytics.reader.TmnToTmnAnalytics
import unnamed.RenderBuilder
import unnamed.SendingTransactionStatusToServer
import unnamed.TransactionIdle

internal class HandleSuccessTransactionStatusToServer(
  private val workflow: RealCardreaderTmnPaymentWorkflow
) : (
  RenderBuilder,
  SendingTransactionStatusToServer
) -> Unit {

  override fun invoke(
    renderBuilder: RenderBuilder,
    state: SendingTransactionStatusToServer
  ) {
    renderBuilder.state = TransactionIdle(state.reader)
    renderBuilder.setOutput(state.eventOutput)
    with(workflow.uiHandler) {
      recordNetworkSuccess(TmnToTmnAnalytics(state.transactionId, connectionId = state.connectionId))
    }
  }
}
