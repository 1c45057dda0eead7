/*
 * Applies the update block to the given journey and writes the result into the map under the fixed
 * key. It then saves to disk and returns the new journey. Its signature matches the block
 * UpdateSynchronizedLambda takes.
 */
package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyConfig

internal class UpdateUserJourneyLambda(
  private val updateBlock: (ActiveUserJourney) -> ActiveUserJourney,
  private val journeyKey: JourneyConfig,
  private val repository: JourneyRepository
) :
    (
    MutableMap<JourneyConfig, ActiveUserJourney>,
        ActiveUserJourney
    ) -> ActiveUserJourney {
    override fun invoke(
      map: MutableMap<JourneyConfig, ActiveUserJourney>,
      active: ActiveUserJourney
    ): ActiveUserJourney {
      val update = updateBlock(active)
      map[journeyKey] = update
      repository.saveUserJourneysToDisk()
      return update
    }
}
