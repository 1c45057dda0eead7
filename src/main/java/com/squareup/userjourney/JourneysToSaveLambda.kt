package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyConfig

internal class JourneysToSaveLambda(private val repository: JourneyRepository) :
    (Map<JourneyConfig, ActiveUserJourney>) -> Set<ActiveUserJourney>? {
    // Hands out the journeys only while a save is pending, and clears the pending flag.
    override fun invoke(map: Map<JourneyConfig, ActiveUserJourney>): Set<ActiveUserJourney>? {
      return if (repository.saveScheduled) {
        // Clearing the flag makes later calls return null until a save is scheduled again.
        repository.saveScheduled = false
        map.values.toSet()
      } else null
    }
}
