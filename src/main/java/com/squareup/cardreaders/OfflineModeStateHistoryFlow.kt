/*
 * Advances the offline-mode history by one step, keeping the old current flag alongside the new
 * one.
 */
package com.squareup.cardreaders

import unnamed.OfflineModeStateHistory

internal class OfflineModeStateHistoryFlow {

  suspend operator fun invoke(
    offlineModeStateHistory: OfflineModeStateHistory,
    isOfflineMode: Boolean
  ) = OfflineModeStateHistory(
    offlineModeStateHistory.current,
    isOfflineMode
  )
}
