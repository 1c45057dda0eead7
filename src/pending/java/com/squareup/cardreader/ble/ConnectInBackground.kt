package com.squareup.cardreader.ble

// Body of the coroutine that connect() launches.
internal suspend fun RealBleConnectionStateMachine.connectInBackground() {
  // Suspends this launched coroutine until the whole connection sequence finishes.
  connectBlocking()
}
