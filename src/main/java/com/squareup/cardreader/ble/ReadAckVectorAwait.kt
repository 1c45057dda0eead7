/*
 * Wraps a fresh deferred in CompletableDeferredHolder, sends it to events, and suspends until
 * something completes it.
 */
package com.squareup.cardreader.ble

import kotlinx.coroutines.CompletableDeferred
import unnamed.CompletableDeferredHolder

internal suspend fun RealBleConnectionStateMachine.readAckVectorAwait(): Int {
  val deferred = CompletableDeferred<Int>()
  events.send(CompletableDeferredHolder(deferred))
  return deferred.await()
}
