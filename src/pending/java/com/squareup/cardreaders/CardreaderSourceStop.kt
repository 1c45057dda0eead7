package com.squareup.cardreaders

import kotlinx.coroutines.cancel
import unnamed.CardreaderSource
import unnamed.IdleConnection
import unnamed.StatusChange

/**
 * Resets to an idle connection, reports the change and cancels the scope.
 */
private fun CardreaderSource.stop() {
  job = IdleConnection(
      id,
      null,
      cardreaderStore.getSerialNumber(id),
      cardreaderStore.getDisconnectReason(id)
  )
  // Reported before cancelling, so listeners receive the idle state with serial number and
  // disconnect reason.
  onStatusChange(StatusChange(job))
  scope.cancel()
}
