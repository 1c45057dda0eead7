/*
 * Handles a failed network call that was reporting a transaction status. The state returns to
 * TransactionIdle for the same reader, and a TransactionStatusError output is set.
 */
package com.squareup.cdx.tmn

import unnamed.RenderBuilder
import unnamed.SendingTransactionStatusToServer
import unnamed.MetadataProvider
import unnamed.TransactionIdle
import unnamed.TransactionStatusError

internal object HandleNetworkErrorTransactionStatusToServer : (
  RenderBuilder,
  SendingTransactionStatusToServer
) -> Unit {

  override fun invoke(
    renderBuilder: RenderBuilder,
    state: SendingTransactionStatusToServer
  ) {
    with(state) {
      // Both conditions must hold for the options to go into the error. A MetadataProvider whose
      // options are null takes the else branch, which uses null options and the shorter message.
      if (eventOutput is MetadataProvider && eventOutput.options != null) {
        renderBuilder.state = TransactionIdle(reader)
        renderBuilder.setOutput(
          TransactionStatusError(
            eventOutput.options,
            "Error setting transaction status after write notify",
            transactionId
          )
        )
      } else {
        renderBuilder.state = TransactionIdle(reader)
        renderBuilder.setOutput(
          TransactionStatusError(
            null,
            "Error setting transaction status",
            transactionId
          )
        )
      }
    }
  }
}
