package com.squareup.sdk.mobilepayments.payment.engine.emv

import unnamed.AuthorizeWithResponseData
import unnamed.ReaderController

/**
 * Sends the authorization response data received from the server to the reader.
 *
 * @param emvPaymentInteraction The controller interface to the EMV reader
 * @param authDataFromServer The EMV authorization response data received from the server
 */
internal fun handleAuthorizingWithResponseData(
  emvPaymentInteraction: ReaderController,
  authDataFromServer: ByteArray
) {
  // toList copies every byte; an empty array sends the same action as handleCompletingEmvOffline.
  emvPaymentInteraction.sendAction(
    AuthorizeWithResponseData(
      authDataFromServer.toList()
    )
  )
}
