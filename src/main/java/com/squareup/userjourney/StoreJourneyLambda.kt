/*
 * Puts the new journey into the map under a fixed key, replacing any existing one. It saves to
 * disk on every call and returns the replaced journey, or null.
 */
package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyConfig

internal class StoreJourneyLambda(
  private val journeyKey: JourneyConfig,
  private val newJourney: ActiveUserJourney,
  private val repository: JourneyRepository
) : (MutableMap<JourneyConfig, ActiveUserJourney>) -> ActiveUserJourney? {
    override fun invoke(map: MutableMap<JourneyConfig, ActiveUserJourney>)
        : ActiveUserJourney? {
      val old = map.put(journeyKey, newJourney)
      repository.saveUserJourneysToDisk()
      return old
    }
}
