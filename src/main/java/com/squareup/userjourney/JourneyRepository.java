/*
 * Holds the in-progress user journeys in a LinkedHashMap wrapped by state and writes them to
 * storage off the calling thread. activeUserJourneys reads the map through state.runSynchronized,
 * and saveUserJourneysToDisk hands a JourneySaver to the executor, which does the file write
 * later. A save may only be requested once pollCompleted is true.
 */
package com.squareup.userjourney;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import unnamed.ActiveUserJourney;
import unnamed.DelegateHolder2;
import unnamed.GsonStorage;
import unnamed.Logger6;

public final class JourneyRepository {
    public volatile boolean saveScheduled;
    public volatile boolean pollCompleted;
    public final GsonStorage storage;
    public final Executor executor;
    public final DelegateHolder2 state;

    public JourneyRepository(GsonStorage storage, Executor executor) {
        super();
        this.storage = storage;
        this.executor = executor;
        this.state = new DelegateHolder2(new LinkedHashMap());
        new ConcurrentHashMap<>();
    }

    /**
     * Return all active journeys in progress
     */
    public List<ActiveUserJourney> activeUserJourneys() {
        return (List) this.state.runSynchronized((kotlin.jvm.functions.Function1) ActiveUserJourneysLambda.INSTANCE);
    }

    public void saveUserJourneysToDisk() {
        // Until pollCompleted is set, no save is scheduled and saveScheduled keeps its old value;
        // the failure is only reported, and the caller gets no exception.
        if (this.pollCompleted) {
            this.saveScheduled = true;
            this.executor.execute(new JourneySaver(this));
        } else {
            Logger6.reportCheckFailure("pollJourneysStillInFlightAfterProcessRebirth() should have been called first.");
        }
    }
}
