package com.squareup.cardreaders

import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureMessage
import unnamed.RenderBuilder
import unnamed.WaitingForSecureSession

internal class RetryStateBuilder(private val outer: SecureSessionWorkflow) :
  (RenderBuilder) -> Unit {

  /**
   * The retry message goes to the reader as the action is applied, before the state changes to
   * waiting.
   */
  override operator fun invoke(p1: RenderBuilder) {
    (outer.featureHost as RealCardreaderMessenger).send(SecureSessionFeatureMessage.RetrySecureSession)
    p1.state = WaitingForSecureSession(3)
  }
}
