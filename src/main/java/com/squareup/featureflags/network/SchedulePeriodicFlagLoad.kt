/*
 * Keeps the flags for the requested targets fresh by loading and emitting them, retrying while the
 * loader reports failure, and reloading after an interval read from a feature flag. Progress is
 * published by replacing the map in scheduler.latestFlags. Retry is the only exception that is
 * retried; any other exception ends the flow.
 */
package com.squareup.featureflags.network

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import unnamed.FeatureFlagVariation as LoadedFeatureFlag
import unnamed.FlagLookupTarget
import unnamed.FssRefreshIntervalFlag
import unnamed.SuccessWithFlags
import unnamed.UploadStatus
import unnamed.flagsByTarget

/**
 * Loads the flags for [targetValues] and emits them, retrying failed loads with exponential
 * backoff and loading again after the interval given by [FssRefreshIntervalFlag].
 */
internal suspend fun FlowCollector<List<LoadedFeatureFlag>>.schedulePeriodicFlagLoad(
    scheduler: RealLatestFlagsLoadScheduler,
    targetValues: FlagLookupTarget,
    retryConfig: RetryConfig
) {
  val retried = flow {
    // Targets that are no longer requested keep only their last load time.
    val targets = flagsByTarget(targetValues)
    val currentFlags = scheduler.latestFlags.value
    // Requested targets keep their current entries, while every other target becomes a
    // LoadedFlagState holding its flags(); these new entries override the old ones when the maps
    // are added.
    val newErrorState = currentFlags.filterKeys { !targets.containsKey(it) }
        .mapValues { (target, _) -> LoadedFlagState(currentFlags[target]?.flags()) }
    scheduler.latestFlags.value = currentFlags + newErrorState

    val uploadResult = scheduler.loader.loadFlags(targetValues)
    // Failed throws Retry, so retryWhen waits and runs this block again. Statuses other than
    // Failed and SuccessWithFlags end the attempt without emitting.
    if (uploadResult == UploadStatus.Failed) {
      throw Retry
    }
    if (uploadResult is SuccessWithFlags) {
      @Suppress("UNCHECKED_CAST")
      emit(uploadResult.flags as List<LoadedFeatureFlag>)
    }
  }.retryWhen { cause, attempt ->
    if (cause !is Retry) {
      return@retryWhen false
    }
    var retryDelay: Long
    val attemptTime = attempt + 1
    // attempt is zero-based. With initialDelayMillis 1000, maxDelayMillis 30000 and
    // exponentialAttempts 5, attempts 0 to 4 wait 1000, 2000, 4000, 8000 and 16000 ms, and every
    // later attempt waits 30000 ms.
    if (attemptTime > retryConfig.exponentialAttempts) {
      retryDelay = retryConfig.maxDelayMillis
    } else {
      val exponent = if (attemptTime > Int.MAX_VALUE) Int.MAX_VALUE else attemptTime.toInt()
      retryDelay = minOf(
          StrictMath.scalb(retryConfig.initialDelayMillis.toDouble(), exponent - 1).toLong(),
          retryConfig.maxDelayMillis)
    }

    val retryNumerator = attempt
    // This is integer division, so a maxDelayMillis below 1000 gives 0.
    val retryDenominator = retryConfig.maxDelayMillis / 1000
    val targets = flagsByTarget(targetValues)

    // Mark every requested target as retrying until the next attempt.
    val startTime = LocalDateTime.now(scheduler.clock.clock())
    val currentFlags = scheduler.latestFlags.value
    // The new map holds only the requested targets, so entries for other targets set above are
    // dropped while retrying.
    scheduler.latestFlags.value = targets.mapValues { (target, _) ->
      val state = currentFlags[target]
      // startedAt keeps the first retry's time across consecutive retries, while nextRetryTime
      // moves forward with each attempt.
      RetryingFlagState(
          flags = when (state) {
            is LoadingFlagState -> state.flags
            is RetryingFlagState, is LoadedFlagState -> state.flags()
            null -> null
          },
          startedAt = if (state is RetryingFlagState) state.startedAt else startTime,
          nextRetryTime = startTime.plus(retryDelay, ChronoUnit.MILLIS),
          retryNumerator = retryNumerator,
          retryDenominator = retryDenominator
      )
    }
    delay(retryDelay)

    true
  }

  // The interval is read before each collection, so a change to the refresh flag applies from the
  // next cycle. Its value is taken as whole seconds.
  val repeated = retried.continuouslyRepeatAfterDelay(nextDelayMillis = {
    val delayInSeconds: Int = scheduler.featureFlagsClient
        .flowFor(FssRefreshIntervalFlag.INSTANCE).value as Int
    TimeUnit.SECONDS.toMillis(delayInSeconds.toLong())
  }, sideEffectBeforeDelay = { delayMillis ->
    // Record the load time and when the next load is due.
    val targets = flagsByTarget(targetValues)
    val startTime = LocalDateTime.now(scheduler.clock.clock())
    val currentFlags = scheduler.latestFlags.value
    val newFlagState = targets.mapValues {
      // These states are merged into a copy of the map, so entries for targets outside this
      // request are kept.
      LoadingFlagState(
          flags = startTime,
          nextRetryTime = startTime.plus(delayMillis, ChronoUnit.MILLIS)
      )
    }
    scheduler.latestFlags.value = currentFlags.toMutableMap()
        .also { map -> map.putAll(newFlagState) }
  })

  emitAll(repeated)
}
