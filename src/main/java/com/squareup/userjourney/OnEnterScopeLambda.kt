package com.squareup.userjourney

import kotlin.time.Duration.Companion.milliseconds
import unnamed.ActiveUserJourney
import unnamed.Outcome2
import unnamed.ProcessCrashed
import unnamed.ProcessKilled

internal class OnEnterScopeLambda(
  private val tracker: UserJourneyTracker
) : (Set<ActiveUserJourney>) -> Unit {
    // Ends every journey still active, adding the time since its start (never negative) to its duration.
    override fun invoke(activeJourneys: Set<ActiveUserJourney>) {
      // An empty set notifies nothing and reads neither clock nor scope.
      if (activeJourneys.isNotEmpty()) {
        val now = System.currentTimeMillis().milliseconds
        val userJourneyUtilsScope = tracker.scopeSource
        // One outcome for all journeys: crashed if the scope source says so, else killed.
        val outcome: Outcome2 = if (userJourneyUtilsScope
            .isInScope()
        ) {
          ProcessCrashed
        } else {
          ProcessKilled
        }
        for (active in activeJourneys) {
          // A start after now gives zero: start 1500 ms, now 1000 ms adds 0, not -500.
          val elapsedDuration = (now - active.startedAt).inWholeMilliseconds.coerceAtLeast(0)
              .milliseconds
          val nowDuration = active.startElapsedRealtime + elapsedDuration
          tracker.notifyJourneyEnded(
              active,
              outcome,
              nowDuration
          )
        }
      }
    }
}
