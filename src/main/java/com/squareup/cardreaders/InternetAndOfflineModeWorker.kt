/*
 * Pairs the latest internet and offline-mode histories into the shape that ConnectivityRenderer
 * destructures.
 */
package com.squareup.cardreaders

import unnamed.InternetStateHistory
import unnamed.OfflineModeStateHistory

internal class InternetAndOfflineModeWorker {

  suspend operator fun invoke(
    internetStateHistory: InternetStateHistory,
    offlineModeState: OfflineModeStateHistory,
  ) = Pair(internetStateHistory, offlineModeState)
}
