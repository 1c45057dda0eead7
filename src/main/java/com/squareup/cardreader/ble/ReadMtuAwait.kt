/*
 * Sends a fresh deferred to events in a DeferredHolder and returns whatever Int completes it.
 */
package com.squareup.cardreader.ble

import kotlinx.coroutines.CompletableDeferred
import unnamed.DeferredHolder

internal suspend fun RealBleConnectionStateMachine.readMtuAwait(): Int {
  val deferred = CompletableDeferred<Int>()
  events.send(DeferredHolder(deferred))
  return deferred.await()
}
