/*
 * Removes the journey stored under the fixed key, and saves to disk only when something was
 * actually removed. The passed journey is ignored. This matches the map-and-journey block shape
 * that UpdateSynchronizedLambda takes.
 */
package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyConfig

internal class RemoveJourneyLambda(
  private val journeyKey: JourneyConfig,
  private val repository: JourneyRepository
) :
    (
    MutableMap<JourneyConfig, ActiveUserJourney>,
        ActiveUserJourney
    ) -> ActiveUserJourney? {
    override fun invoke(
      map: MutableMap<JourneyConfig, ActiveUserJourney>,
      active: ActiveUserJourney
    ): ActiveUserJourney? {
      val removed = map.remove(journeyKey)
      if (removed != null) {
        repository.saveUserJourneysToDisk()
      }
      return removed
    }
}
