/*
 * Resolves a SendingSession after a server error: it returns to SessionReady with its expiration
 * details if the send began from ready, and otherwise goes to NoSession.
 */
package com.squareup.cardreaders

import unnamed.NoSession
import unnamed.RenderBuilder
import unnamed.SendingSession
import unnamed.SessionReady

internal object ResponseStateUpdater : (RenderBuilder, SendingSession) -> Unit {

  override operator fun invoke(p1: RenderBuilder, p2: SendingSession) {
    p1.state = if (p2.fromReady) {
      SessionReady(p2.expirationDetails)
    } else {
      NoSession
    }
  }
}
