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
import kotlinx.coroutines.flow.g
import kotlinx.coroutines.flow.merge
import org.threeten.bp.Instant
import unnamed.BackoffPolicy
import unnamed.ChannelHolder
import unnamed.CurrentTime
import unnamed.FeatureFlagCooldownSetting
import unnamed.FeatureFlagsClient
import unnamed.FssRefreshBackoffFlag
import unnamed.LatestFlagsLoadScheduler
import unnamed.MathConstants
import unnamed.RefreshInitialBackoffFlag
import unnamed.TransitionState
import unnamed.UploadStatus

/**
 * Coordinator for scheduling when API flags should be loaded.
 */
class RealLatestFlagsLoadScheduler(
  private val loader: RealLatestFeatureFlagsLoader,
  internal val clock: CurrentTime,
  private val clientLazy: Lazy<FeatureFlagsClient>,
  private val scopeProvider: ChannelHolder
) : LatestFlagsLoadScheduler {

  val featureFlagsClient: FeatureFlagsClient
    get() = clientLazy.get()
  private val latestFlags: MutableStateFlow<Map<FeatureFlagKey, Any>> =
    MutableStateFlow(emptyMap())

  /**
   * lastEmitted is created inside the flow builder, so each collection keeps its own throttle
   * state.
   */
  private fun Flow<Any?>.ignoreFrequentRequests(
    minInterval: Duration
  ): Flow<Any?> = flow {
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
  override fun observeFlagLoads(tokenState: TransitionState): Flow<UploadStatus> {
    // Settings are read once per call and cast to Int, so a non-Int value throws.
    val minInterval = (featureFlagsClient.flowFor(FeatureFlagCooldownSetting).value as Int).seconds

    val base = TimeUnit.SECONDS.toMillis((featureFlagsClient.flowFor(RefreshInitialBackoffFlag).value as Int).toLong())
    val max =
      TimeUnit.SECONDS.toMillis((featureFlagsClient.flowFor(FssRefreshBackoffFlag).value as Int).toLong())
    // When max equals base, ln(1) is 0, so retries is 1.
    val retries = (ln(max.toDouble() / base) / MathConstants.BACKOFF_LOG_BASE).toInt() + 1
    val backoffPolicy = BackoffPolicy(base, retries, max)
    val flagChangeAdditionalFlagsLoad = g.g(scopeProvider.events)
      .ignoreFrequentRequests(minInterval)
    // flowOf(Unit) starts one load as soon as collection begins. Later loads come only from
    // throttled events.
    return merge(flowOf(Unit), flagChangeAdditionalFlagsLoad)
      .flatMapLatest {
        flow {
          // The map sent is whatever latestFlags holds at the moment this load starts.
          emit(loader.loadFlagsWithV1Api(latestFlags.value))
        }
      }
  }

}
