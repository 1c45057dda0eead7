/*
 * Sets the state to waiting with waitingOnReaderComms true; this is used once a server reply has
 * been passed to the reader.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.WaitingForSecureSession

internal object MessageSentBuilder : (RenderBuilder) -> Unit {

  override operator fun invoke(p1: RenderBuilder) {
    p1.state = WaitingForSecureSession(waitingOnReaderComms = true)
  }
}
