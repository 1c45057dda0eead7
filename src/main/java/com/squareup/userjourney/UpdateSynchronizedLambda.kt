/*
 * Looks up the journey under a fixed key and passes the map and that journey to the update block.
 * A missing key returns null without calling the block.
 */
package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyConfig

internal class UpdateSynchronizedLambda(
  private val journeyKey: JourneyConfig,
  private val updateBlock: (
    MutableMap<JourneyConfig, ActiveUserJourney>,
    ActiveUserJourney
  ) -> ActiveUserJourney?
) :
    (MutableMap<JourneyConfig, ActiveUserJourney>) -> ActiveUserJourney? {
    override fun invoke(map: MutableMap<JourneyConfig, ActiveUserJourney>): ActiveUserJourney? {
      return map[journeyKey]?.let { active ->
        updateBlock(map, active)
      }
    }
}
