/*
 * Stores the timer's refreshed expiry details as OfflineMode; the event must be a
 * SessionTimeUpdatedEvent, or the cast throws.
 */
package com.squareup.cardreaders

import unnamed.OfflineMode
import unnamed.RenderBuilder
import unnamed.ReaderSessionEvent as SessionEvent
import unnamed.SessionTimeUpdatedEvent

internal class SessionTimeUpdatedAction(private val event: SessionEvent) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    builder.state = (event as SessionTimeUpdatedEvent).let { timeUpdatedEvent ->
      OfflineMode(timeUpdatedEvent.expirationDetails)
    }
  }
}
