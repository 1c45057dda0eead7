package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyKey

private class RemoveJourneyLambda(
  private val journeyKey: JourneyKey,
  private val repository: TrackedUserJourneyRepository
) :
    (
    MutableMap<JourneyKey, ActiveUserJourney>,
        ActiveUserJourney
    ) -> ActiveUserJourney? {
    override fun invoke(
      map: MutableMap<JourneyKey, ActiveUserJourney>,
      active: ActiveUserJourney
    ): ActiveUserJourney? {
      val removed = map.remove(journeyKey)
      // Saves only when an entry was removed; a missing key returns null and skips the disk write.
      if (removed != null) {
        repository.saveUserJourneysToDisk()
      }
      return removed
    }
}
