/*
 * Moves from waiting on the reader to TmnDataReady when the reader hands over data for the server.
 * It keeps the reader, display request, client id and miryo data, and takes the transaction id and
 * data from the reader.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import unnamed.RenderBuilder
import unnamed.TmnDataReady
import unnamed.WaitingForTmnDataFromLcr

internal class HandleTmnDataToTmn(
  private val readerOutput: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
) : (
  RenderBuilder,
  WaitingForTmnDataFromLcr
) -> Unit {

  override fun invoke(
    renderBuilder: RenderBuilder,
    state: WaitingForTmnDataFromLcr
  ) {
    val transactionId = readerOutput.transactionId
    // The connection id carries over only when both transaction ids are equal. A different id from
    // the reader gives null.
    val id = if (transactionId == state.transactionId) state.connectionId else null
    renderBuilder.state = TmnDataReady(state.reader, readerOutput.transactionId, state.displayRequest, readerOutput.tmnData, state.clientId, state.miryoData, id)
  }
}
