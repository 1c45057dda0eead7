package com.squareup.userjourney;

import android.os.SystemClock;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import unnamed.ActiveUserJourney;
import unnamed.FeatureMarker;
import unnamed.JourneyConfig;

/**
 * Applies friction and frustration signals, variants and the journey's finish to the journey
 * stored under this tracer's journeyConfig. Each change is handed to
 * repository.state.runSynchronized.
 */
public final class RealJourneyTracer {

    public final JourneyConfig journeyConfig;
    public final UserJourneyTracker tracker;
    public final JourneyRepository repository;

    public RealJourneyTracer(JourneyConfig journeyConfig, UserJourneyTracker tracker, JourneyRepository repository) {
        super();
        this.journeyConfig = journeyConfig;
        this.tracker = tracker;
        this.repository = repository;
    }

    public void addFrictionSignal(
            String name) {
        // The per-journey update is wrapped twice: first into a journey update tied to this config
        // and repository, then into the per-config wrapper that runs in the synchronized block.
        RealJourneyTracer$addFrictionSignal$1 update = new RealJourneyTracer$addFrictionSignal$1(name, this);
        TrackedUserJourneyRepository$updateUserJourney$1 journeyUpdate =
                new TrackedUserJourneyRepository$updateUserJourney$1(update, this.journeyConfig, this.repository);
        this.repository.state.runSynchronized(
                new TrackedUserJourneyRepository$updateSynchronized$1(this.journeyConfig, journeyUpdate));
    }

    public void addFrustrationSignal(String name) {
        RealJourneyTracer$addFrustrationSignal$1 update = new RealJourneyTracer$addFrustrationSignal$1(name, this);
        TrackedUserJourneyRepository$updateUserJourney$1 journeyUpdate =
                new TrackedUserJourneyRepository$updateUserJourney$1(update, this.journeyConfig, this.repository);
        this.repository.state.runSynchronized(
                new TrackedUserJourneyRepository$updateSynchronized$1(this.journeyConfig, journeyUpdate));
    }

    public void setVariant(String name) {
        RealJourneyTracer$setVariant$2 update = new RealJourneyTracer$setVariant$2(name, this);
        TrackedUserJourneyRepository$updateUserJourney$1 journeyUpdate =
                new TrackedUserJourneyRepository$updateUserJourney$1(update, this.journeyConfig, this.repository);
        this.repository.state.runSynchronized(
                new TrackedUserJourneyRepository$updateSynchronized$1(this.journeyConfig, journeyUpdate));
    }

    public void finishJourney(
            FeatureMarker featureMarker) {
        long cnt;
        // Finish time is read from elapsedRealtime, which keeps counting through wall-clock
        // changes, and is taken before the removal.
        cnt = DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
        UserJourneyTracker tracker = this.tracker;
        // Removal goes through the tracker's repository, not this.repository.
        JourneyRepository trackerRepository = tracker.repository;
        TrackedUserJourneyRepository$remove$1 removal =
                new TrackedUserJourneyRepository$remove$1(this.journeyConfig, trackerRepository);
        // The removed journey is returned, so a second finish for the same config finds null and
        // notifies nothing.
        ActiveUserJourney journey = (ActiveUserJourney) trackerRepository.state.runSynchronized(
                new TrackedUserJourneyRepository$updateSynchronized$1(this.journeyConfig, removal));
        // No journey in flight for this config.
        if (journey == null) {
            return;
        }
        // Listeners run after runSynchronized has returned, outside that block.
        tracker.notifyJourneyEnded(journey, featureMarker, cnt);
    }
}
