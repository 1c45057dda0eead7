package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyKey

private class UpdateUserJourneyLambda(
  private val updateBlock: (ActiveUserJourney) -> ActiveUserJourney,
  private val journeyKey: JourneyKey,
  private val repository: TrackedUserJourneyRepository
) :
    (
    MutableMap<JourneyKey, ActiveUserJourney>,
        ActiveUserJourney
    ) -> ActiveUserJourney {
    override fun invoke(
      map: MutableMap<JourneyKey, ActiveUserJourney>,
      active: ActiveUserJourney
    ): ActiveUserJourney {
      val update = updateBlock(active)
      // The map holds the block's result before saving, so the disk write includes this update.
      map[journeyKey] = update
      repository.saveUserJourneysToDisk()
      return update
    }
}
