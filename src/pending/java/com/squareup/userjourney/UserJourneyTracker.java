package com.squareup.userjourney;

import dagger.Lazy;
import dagger.internal.SetFactory;

import java.util.Iterator;
import java.util.Set;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.time.Duration;

import unnamed.ActionRunnable5;
import unnamed.ActiveUserJourney;
import unnamed.Finished;
import unnamed.FinishedUserJourney;
import unnamed.JourneyUpdated;
import unnamed.Outcome2;
import unnamed.ScopeContext;
import unnamed.ScopeListener;
import unnamed.ScopeSource;
import unnamed.UserJourneyEventListener;
import unnamed.UserJourneyEventNotifier;
import unnamed.ValueProvider4;

public final class UserJourneyTracker implements UserJourneyEventNotifier, ScopeListener {
    public final JourneyRepository repository;
    public final ScopeSource scopeSource;
    public final Lazy listenerLazy;
    public final kotlin.Lazy userJourneyEventListeners;

    public UserJourneyTracker(JourneyRepository repository, ScopeSource scopeSource, Lazy lazy, SetFactory userJourneyEventListeners) {
        super();
        this.repository = repository;
        this.scopeSource = scopeSource;
        this.listenerLazy = lazy;
        // The listener set is resolved once, on first use. LazyThreadSafetyMode.NONE adds no
        // locking of its own.
        this.userJourneyEventListeners = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new UserJourneyTracker$userJourneyEventListeners$2(userJourneyEventListeners));
    }

    public void notifyJourneyEnded(
            ActiveUserJourney activeUserJourney,
            Outcome2 type,
            long journeyTimeAtFinish) {
        ValueProvider4 event;
        // Duration.j combines the finish time with the journey's startElapsedRealtime. Both are
        // elapsed-realtime durations.
        event = new Finished(new FinishedUserJourney(activeUserJourney, type,
                Duration.j(journeyTimeAtFinish, activeUserJourney.startElapsedRealtime)));
        this.notifyListeners(event);
    }

    public void notifyListeners(ValueProvider4 event) {
        // Listeners are called one after another on the caller's thread. An exception from one
        // stops the rest.
        Iterator iterator = ((Set) this.userJourneyEventListeners.getValue()).iterator();
        while (iterator.hasNext()) {
            ((UserJourneyEventListener) iterator.next()).onEvent(event);
        }
    }

    public void notifyJourneyUpdated(
            ActiveUserJourney activeUserJourney,
            UserJourneyUpdate change,
            String detail) {
        ValueProvider4 journeyUpdated;
        journeyUpdated = new JourneyUpdated(activeUserJourney, change, detail);
        this.notifyListeners(journeyUpdated);
    }

    @Override
    public void onEnterScope(ScopeContext scope) {
        JourneyRepository repo = this.repository;
        UserJourneyTracker$onEnterScope$1 action = new UserJourneyTracker$onEnterScope$1(this);
        // The poll is queued at most once per repository. The flag is set when the poll is queued,
        // before it runs, and saveUserJourneysToDisk checks it.
        if (!repo.pollCompleted) {
            repo.pollCompleted = true;
            repo.executor.execute(new ActionRunnable5(repo, action, (byte) 19));
        }
    }

   /**
    * Leaving a scope has no effect on journeys.
    */
   @Override
    public void onExitScope() {
    }
}
