package com.squareup.userjourney;

import android.os.SystemClock;

import java.util.UUID;

import kotlin.collections.SetsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import unnamed.ActiveUserJourney;
import unnamed.InitialJourneyState;
import unnamed.JourneyConfig;
import unnamed.TerminationWrapper;
import unnamed.UserJourneyStartedEvent;
import unnamed.UserJourneyStarter;

public final class JourneyStarter implements UserJourneyStarter {

    public final RealJourneyTracer tracer;

    public JourneyStarter(RealJourneyTracer tracer) {
        super();
        this.tracer = tracer;
    }

    public UUID startJourney() {
        RealJourneyTracer tracer = this.tracer;
        UserJourneyTracker tracker = tracer.tracker;
        JourneyConfig journeyConfig = tracer.journeyConfig;
        String name = journeyConfig.name;
        DurationUnit unit = DurationUnit.MILLISECONDS;
        // Both clocks are kept: elapsed time to measure durations, wall-clock time to record when
        // the journey started.
        long startElapsed = DurationKt.toDuration(SystemClock.elapsedRealtime(), unit);
        long startWallClock = DurationKt.toDuration(System.currentTimeMillis(), unit);
        UUID uuid = UUID.randomUUID();
        // A new journey starts with three empty sets, a null field and InitialJourneyState.
        ActiveUserJourney journey = new ActiveUserJourney(uuid, name, startWallClock, startElapsed,
                SetsKt.emptySet(), SetsKt.emptySet(), SetsKt.emptySet(), null, InitialJourneyState.INSTANCE);
        JourneyRepository repository = tracker.repository;
        // Storing the new journey returns whichever journey was in flight for this config before.
        ActiveUserJourney previousJourneyInFlight = (ActiveUserJourney) repository.state.runSynchronized(
                new TrackedUserJourneyRepository$storeUserJourney$previousJourneyInFlight$1(journeyConfig, journey, repository));
        // A journey still running for the same config is ended as restarted.
        if (previousJourneyInFlight != null) {
            // The replaced journey's duration ends at the new journey's start time.
            tracker.notifyJourneyEnded(previousJourneyInFlight,
                    new TerminationWrapper(TerminationReason.JOURNEY_RESTARTED), startElapsed);
        }
        // The start event comes after the restart end event, so listeners see the old journey end
        // first.
        tracker.notifyListeners(new UserJourneyStartedEvent(journey));
        return uuid;
    }
}
