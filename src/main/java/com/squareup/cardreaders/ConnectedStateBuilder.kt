/*
 * Moves a ready session to offline and carries its expiration details unchanged into the new
 * SessionOffline state.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.SessionOffline
import unnamed.SessionReady

internal object ConnectedStateBuilder : (RenderBuilder, SessionReady) -> Unit {

  override operator fun invoke(p1: RenderBuilder, p2: SessionReady) {
    p1.state = SessionOffline(p2.expirationDetails)
  }
}
