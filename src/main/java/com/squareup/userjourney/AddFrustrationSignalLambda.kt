/*
 * Adds one frustration signal to a journey by building a copy with the extended signals. The copy
 * is reported to the tracer's tracker as FRUSTRATION_ADDED, carrying the signal, and then
 * returned.
 */
package com.squareup.userjourney

import unnamed.ActiveUserJourney

internal class AddFrustrationSignalLambda(
  private val signal: String,
  private val journeyTracer: RealJourneyTracer
) : (ActiveUserJourney) -> ActiveUserJourney {
    override fun invoke(active: ActiveUserJourney): ActiveUserJourney {
      val newFrustration = active.frustrationSignals + signal
      val update = active.copy(frustrationSignals = newFrustration)
      journeyTracer.tracker.notifyJourneyUpdated(
          update = update,
          updateType = UserJourneyUpdate.FRUSTRATION_ADDED,
          data = signal
      )
      return update
    }
}
