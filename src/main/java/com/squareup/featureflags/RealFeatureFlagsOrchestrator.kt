package com.squareup.featureflags

import android.os.SystemClock
import com.squareup.coroutines.util.combineState
import com.squareup.featureflags.analytics.DatabaseAnalytics
import com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence
import com.squareup.featureflags.network.LatestFlagsLoadScheduler
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BootstrapState
import unnamed.Completed
import unnamed.EmptyMapState
import unnamed.EnsureAvailabilityResult
import unnamed.FeatureFlagVariation
import unnamed.FlagLookupTarget
import unnamed.ListStateHolder
import unnamed.RealmFlagsPersistence
import unnamed.InProgress
import unnamed.Initial
import unnamed.ReasonForWait
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope
import unnamed.flagsByTarget

/**
 * Tracks the bootstrap state of flag values, so that readers can wait until the values they need
 * have arrived.
 */
public class RealFeatureFlagsOrchestrator(
  private val flagsStore: RealmFlagsPersistence,
  private val flagsStore2: ListStateHolder,
  internal val database: SqlFeatureFlagsPersistence,
  private val coroutineContext: CoroutineContext,
  private val databaseStats: RealFeatureFlagsPersistenceCleanupTasks,
  private val analyticsLogger: DatabaseAnalytics,
  debugRegistry: EmptyMapState,
  /** Loads the flags of the target values from the server (RealLatestFlagsLoadScheduler). */
  internal val flagsRepository: LatestFlagsLoadScheduler,
) : ScopeListener {

  /**
   * One replayed value plus DROP_OLDEST means tryEmit never fails; a slow writer skips to the
   * newest values.
   */
  internal val updates = MutableSharedFlow<FlagLookupTarget>(
    replay = 1,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  internal val bootstrapState = MutableStateFlow<BootstrapState>(Initial)

  /** The loaded flags with the debug overrides applied: what the client reads. */
  @Suppress("UNCHECKED_CAST")
  public val targetValues: StateFlow<List<FeatureFlagVariation>> =
    combineState(
      RealFeatureFlagsOrchestratorFlagsForLatestTargetValues,
      flagsStore2.items as StateFlow<List<FeatureFlagVariation>>,
      EmptyMapState.mapFlow as StateFlow<Map<String, FeatureFlagVariation>>,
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
            state.from?.let(::flagsByTarget)?.keys,
            flagsByTarget(state.to).keys,
            target,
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
        val latestFlags = flagsByTarget(bootstrapState.to)
        val initialFlags = bootstrapState.from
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
    val scope = scopeContext.createScope(EmptyCoroutineContext)
    // UNDISPATCHED runs collection up to its first suspension before onEnterScope returns, so
    // values available at once leave Initial early.
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
      flagsStore.flagValues.collect { applyFlagValues(it) }
    }
    // The flags of the latest target values, as the database holds them: each emission is
    // published before the state is Completed, so whoever waits on Completed sees them. New
    // target values drop the previous query.
    scope.launch(coroutineContext) {
      updates.distinctUntilChanged().collectLatest { values ->
        database.observeFlags(values).collect { flags ->
          flagsStore2.mutableItems.value = flags
          bootstrapState.update { state ->
            if (state is InProgress && state.to != values) state else Completed(values)
          }
        }
      }
    }
    // Once the first target values are loaded from the database, the flags of each new target values
    // are fetched from the server and stored, which the query above then reads.
    scope.launch(block = RealFeatureFlagsOrchestratorOnEnterScope2Lambda(this))
    scope.launch {
      // The database is cleaned up and its analytics reported once, after the first Completed
      // state.
      bootstrapState.filterIsInstance<Completed>().first()
      databaseStats.runCleanupTasks()
      analyticsLogger.reportDatabaseAnalytics()
    }
  }

  override fun onExitScope() {}

  /** Runs the database cleanup tasks again, on demand (the card reader analytics, on each scope entry). */
  internal suspend fun removeStaleEntries() = databaseStats.runCleanupTasks()

  public fun applyFlagValues(values: FlagLookupTarget) {
    val current = bootstrapState.value
    when (current) {
      is Completed -> if (current.values == values) return // no change
      is InProgress -> if (current.to == values) return // no change
      Initial -> Unit
    }
    val targetValues = flagsByTarget(values)
    // Cached reads whose variation no longer matches the new value for their target are discarded.
    @Suppress("UNCHECKED_CAST")
    flagsStore2.mutableItems.value =
      (flagsStore2.mutableItems.value as List<FeatureFlagVariation>).filter { targetValues[it.target] == it.targetValue.encoded() }
    // Keeps the earliest known baseline: Completed values, the existing initial values, or null
    // before any.
    val initialValues =
      when (current) {
        is Completed -> current.values
        is InProgress -> current.from
        Initial -> null
      }
    // tryEmit on a MutableStateFlow always succeeds.
    bootstrapState.tryEmit(InProgress(initialValues, values))
    updates.tryEmit(values)
  }
}
