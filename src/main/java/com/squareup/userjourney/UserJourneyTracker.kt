/*
 * Turns journey finishes and updates into events and hands each event to the injected listeners.
 * The listener set is read from its SetFactory on first use and then kept. notifyJourneyEnded and
 * notifyJourneyUpdated each build one event and pass it to notifyListeners, which calls every
 * listener on the calling thread. Entering a scope queues a task on the repository's executor,
 * guarded by the repository's pollCompleted flag.
 */
package com.squareup.userjourney

import dagger.Lazy
import dagger.internal.SetFactory
import kotlin.time.Duration
import unnamed.ActionRunnable5
import unnamed.ActiveUserJourney
import unnamed.Finished
import unnamed.FinishedUserJourney
import unnamed.JourneyUpdated
import unnamed.Outcome2
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.ScopeSource
import unnamed.UserJourneyEventListener
import unnamed.UserJourneyEventNotifier
import unnamed.ValueProvider4

class UserJourneyTracker(
    val repository: JourneyRepository,
    val scopeSource: ScopeSource,
    val listenerLazy: Lazy<*>,
    userJourneyEventListeners: SetFactory<UserJourneyEventListener>
) : UserJourneyEventNotifier, ScopeListener {
    /**
     * Read from the SetFactory once, on the first notification, and reused after that; NONE mode
     * takes no lock around that first read.
     */
    val userJourneyEventListeners: kotlin.Lazy<Set<UserJourneyEventListener>> =
        lazy(LazyThreadSafetyMode.NONE) { userJourneyEventListeners.get() }

    /**
     * The event carries the journey's length, the finish time minus the start. For example,
     * finishing at 12 s of elapsed realtime a journey started at 10 s gives 2 s.
     */
    fun notifyJourneyEnded(
        activeUserJourney: ActiveUserJourney,
        type: Outcome2,
        journeyTimeAtFinish: Duration
    ) {
        // The finish time and the journey's startElapsedRealtime are both elapsed-realtime
        // durations.
        val event: ValueProvider4 = Finished(FinishedUserJourney(activeUserJourney, type,
            journeyTimeAtFinish - activeUserJourney.startElapsedRealtime))
        notifyListeners(event)
    }

    override fun notifyListeners(event: ValueProvider4) {
        for (listener in userJourneyEventListeners.value) {
            listener.onEvent(event)
        }
    }

    fun notifyJourneyUpdated(
        update: ActiveUserJourney,
        updateType: UserJourneyUpdate,
        data: String
    ) {
        val journeyUpdated: ValueProvider4 = JourneyUpdated(update, updateType, data)
        notifyListeners(journeyUpdated)
    }

    override fun onEnterScope(scope: ScopeContext) {
        val repo = repository
        val action = OnEnterScopeLambda(this)
        // The flag is set before the task is queued, so any scope entry that finds it already true
        // queues nothing.
        if (!repo.pollCompleted) {
            repo.pollCompleted = true
            repo.executor.execute(ActionRunnable5(repo, action, 19.toByte()))
        }
    }

    override fun onExitScope() {
    }
}
