/*
 * Suspends for three seconds after a reconnect in development builds, and returns at once in every
 * other case.
 */
package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import com.squareup.util.BuildFlavor
import kotlinx.coroutines.delay
import unnamed.InternetStateHistory

internal class InternetStateHistoryDelayer(private val workflow: RealStoreAndForwardSecureSessionWorkflow) {

  suspend operator fun invoke(internetStateHistory: InternetStateHistory) {
    when (internetStateHistory.current) {
      InternetState.CONNECTED -> {
        // Development builds wait a moment after coming back online.
        if (workflow.buildInfo.buildFlavor == BuildFlavor.DEVELOPMENT) {
          // Only the NOT_CONNECTED to CONNECTED step waits; staying connected never adds a delay.
          if (internetStateHistory.previous == InternetState.NOT_CONNECTED) {
            delay(3_000)
          }
        }
      }
      else -> Unit
    }
  }
}
