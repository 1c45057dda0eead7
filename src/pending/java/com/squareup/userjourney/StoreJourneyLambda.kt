package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyKey

private class StoreJourneyLambda(
  private val journeyKey: JourneyKey,
  private val newJourney: ActiveUserJourney,
  private val repository: TrackedUserJourneyRepository
) : (MutableMap<JourneyKey, ActiveUserJourney>) -> ActiveUserJourney? {
    override fun invoke(map: MutableMap<JourneyKey, ActiveUserJourney>)
        : ActiveUserJourney? {
      // Saves even when an existing journey was replaced; returns that previous journey, or null.
      val old = map.put(journeyKey, newJourney)
      repository.saveUserJourneysToDisk()
      return old
    }
}
