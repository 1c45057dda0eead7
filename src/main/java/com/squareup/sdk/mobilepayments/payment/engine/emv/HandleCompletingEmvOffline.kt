package com.squareup.sdk.mobilepayments.payment.engine.emv

import unnamed.AuthorizeWithResponseData
import unnamed.ReaderController

/**
 * Completes EMV processing of an offline payment by sending an empty authorization
 * response to the reader.
 *
 * @param interaction The EMV controller of the payment
 */
internal fun handleCompletingEmvOffline(
  interaction: ReaderController
) {
  // Equivalent to handleAuthorizingWithResponseData with an empty byte array.
  interaction
    .sendAction(AuthorizeWithResponseData(emptyList()))
}
