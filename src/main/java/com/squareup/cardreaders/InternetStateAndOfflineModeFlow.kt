package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// Pairs the latest internet state with the latest offline mode flag.
internal fun internetStateAndOfflineModeFlow(
  connectionState: Flow<InternetState>,
  offlineModeStateStream: Flow<Boolean>
): Flow<Pair<InternetState, Boolean>> {
  // Nothing is emitted until both flows have emitted once; after that, each change in either flow
  // emits again.
  return combine(
      connectionState,
      offlineModeStateStream
  ) { internetState, offlineMode ->
    internetState to offlineMode
  }
}
