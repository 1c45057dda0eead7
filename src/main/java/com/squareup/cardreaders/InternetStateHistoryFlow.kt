/*
 * Advances an internet history by one step, passing the old current state alongside the new one,
 * so only a single previous value is kept.
 */
package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import unnamed.InternetStateHistory

internal class InternetStateHistoryFlow {

  suspend operator fun invoke(
    internetStateHistory: InternetStateHistory,
    newInternetState: InternetState,
  ) = InternetStateHistory(
    internetStateHistory.current,
    newInternetState
  )
}
