/*
 * Decides when flags are fetched. fetchFlags reads its cooldown and backoff settings from the
 * feature flags client, starts one load at once, and starts another whenever a signal arrives on
 * the scope provider's channel. FrequentRequestFilterCollector drops signals closer together than
 * the cooldown, measuring time with this scheduler's clock. flatMapLatest cancels a load still
 * running when a new one starts.
 */
package com.squareup.featureflags.network

import dagger.Lazy
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.ln
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.merge
import org.threeten.bp.Instant
import com.squareup.featureflags.FeatureFlagVariationTarget
import unnamed.ChannelHolder
import unnamed.CurrentTime
import unnamed.FeatureFlagCooldownSetting
import com.squareup.featureflags.RealFeatureFlagsClient as FeatureFlagsClient
import unnamed.FeatureFlagVariation
import unnamed.FlagLookupTarget as TransitionState
import unnamed.FssRefreshBackoffFlag
import unnamed.MathConstants
import unnamed.RefreshInitialBackoffFlag

/**
 * Coordinator for scheduling when API flags should be loaded.
 */
class RealLatestFlagsLoadScheduler(
  internal val loader: RealLatestFeatureFlagsLoader,
  internal val clock: CurrentTime,
  private val clientLazy: Lazy<FeatureFlagsClient>,
  private val scopeProvider: ChannelHolder
) : LatestFlagsLoadScheduler, FlagsFetcher {

  /**
   * The client is fetched from the Lazy on every access rather than held in a field.
   */
  val featureFlagsClient: FeatureFlagsClient
    get() = clientLazy.get()
  /** Each requested target's load state: when it was last loaded, and the next load or retry. */
  internal val latestFlags: MutableStateFlow<Map<FeatureFlagVariationTarget, FlagLoadState>> =
    MutableStateFlow(emptyMap())

  private fun Flow<Any?>.ignoreFrequentRequests(
    minInterval: Duration
  ): Flow<Any?> = flow {
    // A fresh timestamp holder is made for each collection, so each collector throttles on its
    // own. It starts null, so the first value passes unless the interval exceeds the current epoch
    // time. With a 60 s interval, signals at 0 s, 30 s and 61 s forward the first and third; the
    // second is dropped, not deferred.
    val lastEmitted = Ref.ObjectRef<Instant?>()
    this@ignoreFrequentRequests.collect(
      FrequentRequestFilterCollector(
        this@RealLatestFlagsLoadScheduler,
        lastEmitted,
        minInterval.inWholeMilliseconds,
        this
      )
    )
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  override fun fetchFlags(tokenState: TransitionState): Flow<List<FeatureFlagVariation>> {
    // Each cast throws ClassCastException if the setting's value is not an Int; settings are read
    // once per fetchFlags call, so later changes don't affect an already returned flow.
    val minInterval = (featureFlagsClient.flowFor(FeatureFlagCooldownSetting.ADDITIONAL_REFRESH_COOLDOWN).value as Int).seconds

    val base = TimeUnit.SECONDS.toMillis((featureFlagsClient.flowFor(RefreshInitialBackoffFlag.INSTANCE).value as Int).toLong())
    val max =
      TimeUnit.SECONDS.toMillis((featureFlagsClient.flowFor(FssRefreshBackoffFlag.INSTANCE).value as Int).toLong())
    // Retries equal ln(max/base) divided by MathConstants.LN2, truncated by toInt, plus one; when
    // max equals base this gives 1.
    val retries = (ln(max.toDouble() / base) / MathConstants.LN2).toInt() + 1
    val backoffPolicy = RetryConfig(base, retries, max)
    val flagChangeAdditionalFlagsLoad = scopeProvider.channel.receiveAsFlow()
      .ignoreFrequentRequests(minInterval)
    // flowOf(Unit) starts the first load as soon as the flow is collected, and each throttled
    // channel signal starts a new load that cancels the running one.
    return merge(flowOf(Unit), flagChangeAdditionalFlagsLoad)
      .flatMapLatest {
        flow {
          // Each load runs the periodic load of these target values, with its retries.
          schedulePeriodicFlagLoad(this@RealLatestFlagsLoadScheduler, tokenState, backoffPolicy)
        }
      }
  }

}
