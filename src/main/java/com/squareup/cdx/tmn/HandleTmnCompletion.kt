/*
 * Turns the reader's transaction-complete output into a TmnTransactionOutput. A successful result
 * is emitted at once and the state goes idle. Any other result is held in
 * SendingTransactionStatusToServer so the failure can be reported to the server first.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cardreader.lcr.TmnTransactionResult
import com.squareup.protos.client.felica.Status
import unnamed.RenderBuilder
import unnamed.SendingTransactionStatusToServer
import unnamed.TmnTransactionOutput
import unnamed.TransactionIdle
import unnamed.WaitingForTmnDataFromLcr

internal class HandleTmnCompletion(
  private val readerOutput: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete
) : (RenderBuilder, WaitingForTmnDataFromLcr) -> Unit {

  override fun invoke(
    renderBuilder: RenderBuilder,
    state: WaitingForTmnDataFromLcr
  ) {
    val displayRequest = state.displayRequest
    // Amount and balance are null when no display request has reached this state.
    val tmnTransactionResult =
      TmnTransactionOutput(readerOutput.tmnTransactionResult, readerOutput.paymentTimings, displayRequest?.amount, displayRequest?.balance, state.serverId, state.miryoData)
    renderBuilder.state = if (readerOutput.tmnTransactionResult == TmnTransactionResult.TMN_RESULT_SUCCESS) {
      renderBuilder.setOutput(tmnTransactionResult)
      TransactionIdle(state.reader)
    } else {
      // The status is FAILURE_MIRYO when miryo data is present and FAILURE otherwise. No output is
      // set here: a successful report later emits this result, while a network error emits a
      // TransactionStatusError instead.
      SendingTransactionStatusToServer(
        state.reader,
        state.transactionId,
        if (state.miryoData != null) Status.FAILURE_MIRYO else Status.FAILURE,
        tmnTransactionResult,
        state.clientId,
        state.connectionId
      )
    }
  }
}
