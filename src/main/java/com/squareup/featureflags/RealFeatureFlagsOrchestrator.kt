package com.squareup.featureflags

import android.os.SystemClock
import com.squareup.coroutines.util.combineStates
import com.squareup.featureflags.analytics.DatabaseAnalytics
import com.squareup.featureflags.database.FeatureFlagsDatabase
import com.squareup.featureflags.database.FeatureFlagsDatabaseCleanup
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.BootstrapState
import unnamed.Completed
import unnamed.DebugFeatureFlagRegistry
import unnamed.EnsureAvailabilityResult
import unnamed.FeatureFlagsStore
import unnamed.FlagCache
import unnamed.InProgress
import unnamed.Initial
import unnamed.ReasonForWait
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.TransitionState
import unnamed.coroutineScopeOf
import unnamed.flagsByTarget

/**
 * Tracks the bootstrap state of flag values, so that readers can wait until the values they need
 * have arrived.
 */
public class RealFeatureFlagsOrchestrator(
  private val flagsStore: FeatureFlagsStore,
  private val flagsStore2: FlagCache,
  private val memoryStore: FeatureFlagsDatabase,
  private val coroutineContext: CoroutineContext,
  private val databaseStats: FeatureFlagsDatabaseCleanup,
  private val analyticsLogger: DatabaseAnalytics,
  debugRegistry: DebugFeatureFlagRegistry,
) : ScopeListener {

  /**
   * One replayed value plus DROP_OLDEST means tryEmit never fails; a slow writer skips to the
   * newest values.
   */
  private val updates = MutableSharedFlow<TransitionState>(
    replay = 1,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  private val bootstrapState = MutableStateFlow<BootstrapState>(Initial)

  private val flagsForLatestTargetValues =
    combineStates(
      { flags, overrides -> flags + overrides },
      flagsStore2.flags,
      DebugFeatureFlagRegistry.overrides,
    )

  public suspend fun awaitFlagsBootstrap(target: FeatureFlagVariationTarget) : EnsureAvailabilityResult {
    // Throws LibraryNotBootstrapped while still Initial; otherwise returns without waiting when
    // this target needs nothing.
    if (!needsInitialValue(target)) return EnsureAvailabilityResult()
    // The reason is captured before waiting, because once the wait ends the state is Completed.
    val reason = bootstrapState.value.let { state ->
      when (state) {
        is InProgress ->
          ReasonForWait(
            loadedIds = state.initialValues?.let(::flagsByTarget)?.keys,
            flagsReadInStorage = flagsByTarget(state.latestValues).keys,
            potentialReader = target,
          )

        else -> null
      }
    }

    // uptimeMillis is monotonic, so wall-clock changes do not distort the measured wait.
    val waitStart = SystemClock.uptimeMillis()
    bootstrapState.first { it is Completed }
    val blockingWaitDuration = SystemClock.uptimeMillis() - waitStart

    return EnsureAvailabilityResult(
      blockingWaitDuration = blockingWaitDuration,
      reasonForWait = reason
    )
  }

  public fun needsInitialValue(
    target: FeatureFlagVariationTarget,
  ): Boolean {
    return when (val bootstrapState = this@RealFeatureFlagsOrchestrator.bootstrapState.value) {
      is InProgress -> {
        // Only targets that arrived after the initial values need to be waited for.
        val latestFlags = flagsByTarget(bootstrapState.latestValues)
        val initialFlags = bootstrapState.initialValues
          ?.let(::flagsByTarget)
        latestFlags.containsKey(target) &&
          (initialFlags == null || !initialFlags.containsKey(target))
      }

      // Asking before any flag values have been applied is a usage error.
      Initial -> throw LibraryNotBootstrapped()

      is Completed -> false
    }
  }

  override fun onEnterScope(scopeContext: ScopeContext) {
    val scope = coroutineScopeOf(scopeContext, EmptyCoroutineContext)
    // UNDISPATCHED runs collection up to its first suspension before onEnterScope returns, so
    // values available at once leave Initial early.
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
      flagsStore.flagValues.collect { applyFlagValues(it) }
    }
    scope.launch {
      updates.collect { memoryStore.write(it) }
    }
    scope.launch {
      // Database analytics are reported once, after the first Completed state.
      bootstrapState.filterIsInstance<Completed>().first()
      analyticsLogger.reportDatabaseAnalytics()
    }
  }

  override fun onExitScope() {}

  public fun applyFlagValues(values: TransitionState) {
    val current = bootstrapState.value
    when (current) {
      is Completed -> if (current.values == values) return // no change
      is InProgress -> if (current.latestValues == values) return // no change
      Initial -> Unit
    }
    val targetValues = flagsByTarget(values)
    // Cached reads whose variation no longer matches the new value for their target are discarded.
    flagsStore2.cachedFlags.value =
      flagsStore2.cachedFlags.value.filter { targetValues[it.target] == it.variation.value() }
    // Keeps the earliest known baseline: Completed values, the existing initial values, or null
    // before any.
    val initialValues =
      when (current) {
        is Completed -> current.values
        is InProgress -> current.initialValues
        Initial -> null
      }
    // tryEmit on a MutableStateFlow always succeeds.
    bootstrapState.tryEmit(InProgress(initialValues, values))
    updates.tryEmit(values)
  }
}
