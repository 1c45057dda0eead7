package com.squareup.cardreaders

import kotlinx.coroutines.cancel
import unnamed.CardreaderSource
import unnamed.IdleConnection
import unnamed.ReaderRemoved
import unnamed.isListed

/**
 * Resets to an idle connection, reports a listed reader removed and cancels the scope.
 */
internal fun CardreaderSource.stop() {
  val listed = job?.isListed() == true
  job = IdleConnection(
      id,
      null,
      cardreaderStore.readStoredName(id),
      cardreaderStore.getCachedBleName(id)
  )
  // Reported before cancelling, so listeners receive the idle state with serial number and
  // disconnect reason.
  if (listed) onStatusChange(ReaderRemoved(job!!))
  scope.cancel()
}
