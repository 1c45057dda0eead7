/*
 * Asks the reader to retry its secure session first, then resets the state to
 * WaitingForSecureSession without the previous state's expiration details.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage
import unnamed.RenderBuilder
import unnamed.WaitingForSecureSession

internal class RetryStateBuilder(private val outer: StandardSecureSessionWorkflow) :
  (RenderBuilder) -> Unit {

  override operator fun invoke(p1: RenderBuilder) {
    outer.featureHost.send(SecureSessionFeatureMessage.RetrySecureSession)
    p1.state = WaitingForSecureSession()
  }
}
