package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyKey

private class UpdateSynchronizedLambda(
  private val journeyKey: JourneyKey,
  private val updateBlock: (
    MutableMap<JourneyKey, ActiveUserJourney>,
    ActiveUserJourney
  ) -> ActiveUserJourney
) :
    (MutableMap<JourneyKey, ActiveUserJourney>) -> ActiveUserJourney? {
    override fun invoke(map: MutableMap<JourneyKey, ActiveUserJourney>): ActiveUserJourney? {
      // An absent key skips updateBlock and returns null; otherwise the block receives the map and
      // current journey.
      return map[journeyKey]?.let { active ->
        updateBlock(map, active)
      }
    }
}
