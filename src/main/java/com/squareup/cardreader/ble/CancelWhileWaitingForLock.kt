/*
 * Cancels lockJob, then always throws a ConnectionError; it never returns.
 */
package com.squareup.cardreader.ble

import kotlinx.coroutines.Deferred

internal fun cancelWhileWaitingForLock(lockJob: Deferred<Unit>): Nothing {
  lockJob.cancel()
  throw ConnectionError(Error.CANCELLED_WAITING_FOR_LOCK)
}
