/*
 * Promotes a waiting session to SessionReady when the reader reports it valid, and keeps its
 * expiration details.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.SessionReady
import unnamed.ReaderSessionState as SessionState
import unnamed.WaitingForSecureSession

internal object ValidSessionAction : (RenderBuilder) -> Unit {

  override operator fun invoke(p1: RenderBuilder) {
    val state = p1.state as SessionState
    // Any state other than WaitingForSecureSession is left unchanged.
    if (state is WaitingForSecureSession) {
      p1.state = SessionReady(state.expirationDetails)
    }
  }
}
