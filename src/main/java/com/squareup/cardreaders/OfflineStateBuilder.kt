/*
 * Brings an offline session back to SessionReady and carries its expiration details over
 * unchanged.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.SessionOffline
import unnamed.SessionReady

internal object OfflineStateBuilder : (RenderBuilder, SessionOffline) -> Unit {

  override operator fun invoke(p1: RenderBuilder, p2: SessionOffline) {
    p1.state = SessionReady(p2.expirationDetails)
  }
}
