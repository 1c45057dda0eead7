/*
 * Adds one friction signal to a journey by building a copy with the extended signals. It reports
 * the copy to the tracer's tracker as FRICTION_ADDED, with the signal as data, and then returns
 * it.
 */
package com.squareup.userjourney

import unnamed.ActiveUserJourney

internal class AddFrictionSignalLambda(
  private val signal: String,
  private val journeyTracer: RealJourneyTracer
) : (ActiveUserJourney) -> ActiveUserJourney {
    override fun invoke(active: ActiveUserJourney): ActiveUserJourney {
      val newFriction = active.frictionSignals + signal
      val update = active.copy(frictionSignals = newFriction)
      journeyTracer.tracker.notifyJourneyUpdated(
          update = update,
          updateType = UserJourneyUpdate.FRICTION_ADDED,
          data = signal
      )
      return update
    }
}
