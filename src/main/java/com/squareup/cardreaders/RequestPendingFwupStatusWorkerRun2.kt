/*
 * Suspends the caller for the pending-status worker's fixed request timeout.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.delay

internal suspend fun delayRequestTimeout() {
  delay(RequestPendingFwupStatusWorker.requestTimeout)
}
