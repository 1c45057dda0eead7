/*
 * Starts a journey for the tracer's config. It stamps a new journey with a random id and two
 * clocks, then stores it through the repository's synchronized state. Any journey that storing
 * hands back is ended, and only then is the start announced to the tracker's listeners.
 */
package com.squareup.userjourney

import android.os.SystemClock
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.ActiveUserJourney
import unnamed.InitialJourneyState
import unnamed.TerminationWrapper
import unnamed.UserJourneyStartedEvent
import unnamed.UserJourneyStarter

class JourneyStarter(val journeyTracer: RealJourneyTracer) : UserJourneyStarter {

    fun startJourney(): UUID {
        val tracer = this.journeyTracer
        val tracker = tracer.tracker
        val journeyConfig = tracer.journeyConfig
        val name = journeyConfig.name
        val unit = DurationUnit.MILLISECONDS
        // Elapsed realtime is not moved by wall clock changes, and it also serves as the end time
        // of a displaced journey.
        val startElapsed = SystemClock.elapsedRealtime().toDuration(unit)
        val startWallClock = System.currentTimeMillis().toDuration(unit)
        val uuid = UUID.randomUUID()
        // A new journey begins with three empty sets and InitialJourneyState.
        val journey = ActiveUserJourney(uuid, name, startWallClock, startElapsed,
                emptySet(), emptySet(), emptySet(), null, InitialJourneyState)
        val repository = tracker.repository
        val previousJourneyInFlight = repository.state.runSynchronized(
                StoreJourneyLambda(journeyConfig, journey, repository) as Function1<Any?, Any?>) as ActiveUserJourney?
        // A journey still running for the same config is ended as restarted.
        if (previousJourneyInFlight != null) {
            tracker.notifyJourneyEnded(previousJourneyInFlight,
                    TerminationWrapper(TerminationReason.JOURNEY_RESTARTED), startElapsed)
        }
        // Because this runs after the restart notice, listeners see a displaced journey end before
        // its replacement starts.
        tracker.notifyListeners(UserJourneyStartedEvent(journey))
        return uuid
    }
}
