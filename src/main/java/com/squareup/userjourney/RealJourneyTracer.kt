/*
 * Changes the in-flight journey of one journey config through the repository's synchronized state.
 * Each signal or variant call builds a per-call update lambda, wraps it in an update step bound to
 * the config and repository, and runs that through runSynchronized. Finishing removes the journey
 * the same way, then reports its end to the tracker with the feature marker and a time read before
 * removal.
 */
package com.squareup.userjourney

import android.os.SystemClock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.ActiveUserJourney
import unnamed.FeatureMarker
import unnamed.JourneyConfig

class RealJourneyTracer(
    val journeyConfig: JourneyConfig,
    val tracker: UserJourneyTracker,
    val repository: JourneyRepository
) {

    fun addFrictionSignal(name: String) {
        val update = AddFrictionSignalLambda(name, this)
        val journeyUpdate = UpdateUserJourneyLambda(update, journeyConfig, repository)
        // The three updaters share this shape and differ only in the inner lambda; the result of
        // runSynchronized is dropped.
        repository.state.runSynchronized(
                UpdateSynchronizedLambda(journeyConfig, journeyUpdate) as Function1<Any?, Any?>)
    }

    fun addFrustrationSignal(name: String) {
        val update = AddFrustrationSignalLambda(name, this)
        val journeyUpdate = UpdateUserJourneyLambda(update, journeyConfig, repository)
        repository.state.runSynchronized(
                UpdateSynchronizedLambda(journeyConfig, journeyUpdate) as Function1<Any?, Any?>)
    }

    fun setVariant(name: String?) {
        val update = SetVariantLambda(name, this)
        val journeyUpdate = UpdateUserJourneyLambda(update, journeyConfig, repository)
        repository.state.runSynchronized(
                UpdateSynchronizedLambda(journeyConfig, journeyUpdate) as Function1<Any?, Any?>)
    }

    fun finishJourney(featureMarker: FeatureMarker) {
        // The end time is read before the removal runs, so it does not include any wait on the
        // synchronized state.
        val cnt = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
        val tracker = this.tracker
        // Removal goes through the tracker's repository rather than this tracer's own repository
        // field, which the updaters use.
        val trackerRepository = tracker.repository
        val removal = RemoveJourneyLambda(journeyConfig, trackerRepository)
        val journey = trackerRepository.state.runSynchronized(
                UpdateSynchronizedLambda(journeyConfig, removal) as Function1<Any?, Any?>) as ActiveUserJourney?
        // No journey in flight for this config.
        if (journey == null) {
            return
        }
        tracker.notifyJourneyEnded(journey, featureMarker, cnt)
    }
}
