/*
 * Sets or clears a journey's variant on a copy and reports which happened. A variant gives
 * VARIANT_SET with the variant as data, and null gives VARIANT_REMOVED.
 */
package com.squareup.userjourney

import unnamed.ActiveUserJourney

internal class SetVariantLambda(
  private val variant: String?,
  private val journeyTracer: RealJourneyTracer
) : (ActiveUserJourney) -> ActiveUserJourney {
    override fun invoke(active: ActiveUserJourney): ActiveUserJourney {
      val update = active.copy(variant = variant)
      // A null variant skips the let block, so only the elvis branch reports.
      variant?.let {
        journeyTracer.tracker.notifyJourneyUpdated(
            update = update,
            updateType = UserJourneyUpdate.VARIANT_SET,
            data = it
        )
      } ?: journeyTracer.tracker.notifyJourneyUpdated(
          update = update,
          updateType = UserJourneyUpdate.VARIANT_REMOVED,
          data = ""
      )
      return update
    }
}
