package com.squareup.cardreaders

import kotlinx.coroutines.cancel
import unnamed.CardreaderSource
import unnamed.IdleConnection
import unnamed.ReaderRemoved

/**
 * Resets to an idle connection, reports the change and cancels the scope.
 */
internal fun CardreaderSource.stop() {
  job = IdleConnection(
      id,
      null,
      cardreaderStore.readStoredName(id),
      cardreaderStore.getCachedBleName(id)
  )
  // Reported before cancelling, so listeners receive the idle state with serial number and
  // disconnect reason.
  onStatusChange(ReaderRemoved(job!!))
  scope.cancel()
}
