/*
 * Handles each finished-journey event that the plugin's shared flow delivers: it builds a log
 * message, prunes the plugin's cached per-journey metadata, and sends the log only for journeys
 * whose name is in the plugin's flush set. It loads metadata from persistence first, then looks it
 * up by journey id. A journey whose name matches SimpleNameProvider's simpleName and has metadata
 * yields a CheckoutJourneyLogCompat built from that metadata as a JSON map; any other journey
 * yields a generic UserJourneyEndedLog. Cache changes happen under the plugin's lock, and each
 * resulting snapshot is persisted.
 */
package com.squareup.userjourney.metadata

import com.squareup.metron.events.CheckoutJourneyLogCompat
import com.squareup.owners.Team
import java.util.Date
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.Failed
import unnamed.Finished
import unnamed.LogMessage
import unnamed.MetadataHolder
import unnamed.ProcessCrashed
import unnamed.ProcessKilled
import unnamed.SimpleNameProvider
import unnamed.Succeeded
import unnamed.TerminationWrapper
import unnamed.UserCanceled
import unnamed.UserJourneyEndedLog

class JourneyFlowCollector(private val plugin: RealUserJourneyMetadataPlugin) : FlowCollector<Finished> {
    override suspend fun emit(value: Finished) {
        handleFinishedJourney(value)
    }

    private suspend fun handleFinishedJourney(event: Finished) {
        // Runs before the lookup so that metadata persisted earlier is in the cache; whenever
        // persistence returns non-null, the whole cached holder is replaced.
        plugin.loadJourneyMetadataIfNeeded()

        // The id is turned into a string because the metadata map is keyed by string.
        val journeyId = event.journey.activeUserJourney.id.toString()
        val currentMetadata = plugin.cachedMetadata.journeyMetadata[journeyId]

        // The checkout log needs both the matching name and metadata for this id; otherwise the
        // generic log is built, and currentMetadata may be null there.
        val logToSend: LogMessage =
            if (event.journey.activeUserJourney.name == SimpleNameProvider.INSTANCE.simpleName && currentMetadata != null) {
                withContext(plugin.coroutineContext) {
                    val (activeUserJourney, outcome, durationRealtime) = event.journey
                    val startedAtMs = activeUserJourney.startedAt.inWholeMilliseconds
                    val durationMs = durationRealtime.inWholeMilliseconds
                    val parsedMetadata: Map<String, Any?> = try {
                        // Serializes the metadata with Gson to a JSON object and then to a map. If
                        // that fails, the error is reported and the map is empty, so every
                        // parsedMetadata lookup below yields null instead of aborting the log.
                        plugin.metadataParser.gson.toJsonTree(currentMetadata).asJsonObject.asMap()
                    } catch (e: Exception) {
                        plugin.metadataParser.logger.reportError(
                            Team.FOUNDATION,
                            Throwable("CheckoutJourneyCompat failed to parse metadata", e)
                        )
                        emptyMap()
                    }
                    // TerminationWrapper and any outcome not listed here both map to TERMINATED.
                    val checkoutOutcome = when (outcome) {
                        Failed -> CheckoutJourneyLogCompat.Outcome.FAILED
                        Succeeded -> CheckoutJourneyLogCompat.Outcome.SUCCEEDED
                        UserCanceled -> CheckoutJourneyLogCompat.Outcome.CANCELED
                        ProcessCrashed -> CheckoutJourneyLogCompat.Outcome.CRASHED
                        ProcessKilled -> CheckoutJourneyLogCompat.Outcome.KILLED
                        is TerminationWrapper -> CheckoutJourneyLogCompat.Outcome.TERMINATED
                        else -> CheckoutJourneyLogCompat.Outcome.TERMINATED
                    }
                    // ended_at is the start plus the elapsed time. For example, a start of 1,000
                    // ms and a duration of 2,500 ms gives Date(3,500). "duration" truncates to
                    // whole seconds, so 2,500 ms becomes 2.
                    CheckoutJourneyLogCompat(
                        mapOf(
                            "checkout_id" to parsedMetadata["checkoutId"],
                            "outcome" to checkoutOutcome,
                            "started_at" to Date(startedAtMs),
                            "ended_at" to Date(durationMs + startedAtMs),
                            "backing_api" to activeUserJourney.backingApi,
                            "events" to mapOf(
                                "payment_attempts" to parsedMetadata["paymentAttempts"],
                                "network_requests" to parsedMetadata["networkRequests"]
                            ),
                            "errors" to mapOf(
                                "network_request" to parsedMetadata["networkRequestErrors"],
                                "reader_failure" to parsedMetadata["readerFailures"]
                            ),
                            "frustration_signals" to activeUserJourney.frustrationSignals,
                            "friction_signals" to activeUserJourney.frictionSignals,
                            "tags" to activeUserJourney.tags,
                            "duration" to durationRealtime.toLong(DurationUnit.SECONDS),
                            "order" to parsedMetadata["order"]
                        ),
                        parsedMetadata["enabledFeatureFlags"],
                        parsedMetadata["checkoutUserJourneyFeatures"],
                        parsedMetadata["isOrderModeEnabled"],
                        activeUserJourney.toMap(),
                        parsedMetadata
                    )
                }
            } else {
                val (activeUserJourney, outcome, durationRealtime) = event.journey
                UserJourneyEndedLog(
                    mapOf(
                        "activeUserJourney" to activeUserJourney.toMap(),
                        "outcome" to outcome,
                        "durationRealtime" to durationRealtime,
                        "durationRealtimeMs" to durationRealtime.inWholeMilliseconds
                    ),
                    outcome.toString(),
                    currentMetadata
                )
            }

        // Removal of this journey's metadata happens only while the plugin is enabled; the size
        // check below runs either way.
        if (plugin.isEnabled) {
            // Removes the finished journey's metadata and persists what is left
            val currentMetadataSnapshot = synchronized(plugin.lock) {
                (plugin.cachedMetadata.journeyMetadata as MutableMap).remove(journeyId)
                // Copying the map inside the lock keeps the persisted snapshot apart from later
                // changes to the cache.
                MetadataHolder(plugin.cachedMetadata.journeyMetadata.toMutableMap())
            }
            plugin.persistence.persist(currentMetadataSnapshot)
        }

        // Failsafe: clears all stored metadata once more than 10 journeys are kept
        val metadataRemaining = plugin.cachedMetadata.journeyMetadata.keys.size
        // The count is read outside the lock. With 11 ids left, every entry is cleared, not just
        // the oldest ones.
        if (metadataRemaining > 10) {
            val snapshot = synchronized(plugin.lock) {
                (plugin.cachedMetadata.journeyMetadata as MutableMap).clear()
                MetadataHolder(plugin.cachedMetadata.journeyMetadata.toMutableMap())
            }
            plugin.logger.reportError(
                Team.FOUNDATION,
                Throwable("UserJourneyMetadataPlugin - $metadataRemaining exceeded limit. reset persistence.")
            )
            // Persists the now-empty map, so the reset also holds after a reload.
            snapshot.let { plugin.persistence.persist(it) }
        }

        // Logging comes last, after the cache cleanup. Only journeys whose name is in flushStates
        // are logged, so a log built for any other name is dropped here.
        if (event.journey.activeUserJourney.name in RealUserJourneyMetadataPlugin.flushStates) {
            plugin.logger.log(logToSend)
        }
    }
}
