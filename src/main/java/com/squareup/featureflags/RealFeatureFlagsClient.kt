/*
 * Serves feature flag values to the app. It keeps one cached holder per flag, and each holder
 * seeds its state with a blocking read through loadFlagValue or loadDeviceFlagValue. Once
 * onEnterScope runs, every emission of the orchestrator's target values is pushed into every
 * cached holder. Reads first pass through ensureFlagAvailable, which waits for bootstrap of the
 * flag's target when needed. A blocking wait is reported once per flag key through the buffered
 * event logger.
 */
package com.squareup.featureflags

import android.os.SystemClock
import com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import unnamed.ActionConsumer
import unnamed.BackoffPolicy2 as CompositeTokenFlagTarget
import unnamed.BaseFlag
import unnamed.Clock2
import unnamed.ConfigEntry as StringFeatureFlag
import unnamed.DefaultFlagValueProvider
import unnamed.DoubleFeatureFlag as FloatFeatureFlag
import unnamed.FeatureFlag as IntFeatureFlag
import unnamed.FeatureFlag3 as AnyFeatureFlag
import unnamed.FeatureFlag4 as BooleanFeatureFlag
import unnamed.FlagEventLogger as BufferedFeatureFlagEventLogger
import unnamed.InitialValueComputed as BlockingReadEvent
import unnamed.EnsureAvailabilityResult
import unnamed.FeatureFlagKey
import unnamed.FeatureFlagLogger
import unnamed.FlagObserver
import unnamed.FlagReadResult
import unnamed.FlagWithReasons
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope
import unnamed.flagReadResult
import unnamed.jsonFlagReadResult
import unnamed.toVariationTarget

/**
 * Offers updated values of feature flags as [Flow]s or [StateFlow]s that can be collected.
 */
public class RealFeatureFlagsClient(
  private val registeredFlags: Set<AnyFeatureFlag>,
  internal val flagSource: RealFeatureFlagsOrchestrator,
  remoteConfigLogStore: ActionConsumer,
  public val eventLogger: BufferedFeatureFlagEventLogger,
  public val preBootstrapFlagStore: SharedPrefsBackedPreBootstrapFlagValueProvider,
  public val allowedBeforeBootstrap: Set<String>,
  internal val featureFlagStore: FeatureFlagLogger,
) : ScopeListener, Clock2 {

  /**
   * Keyed by flag and shared by flowFor and flowForDevice. Whichever of the two first creates a
   * holder for a flag decides that holder's kind.
   */
  internal val flowHolders = ConcurrentHashMap<AnyFeatureFlag, FlagObserver>()

  /**
   * Suspends until a feature flag returns something other than its default value.
   */
  public suspend fun awaitNonDefaultValue(flag: FeatureFlagKey) {
    // Reports a missing bootstrap as an IllegalStateException, without the
    // allowed-before-bootstrap suggestion.
    try {
      flagSource.awaitFlagsBootstrap(flag.flagTarget.toVariationTarget())
    } catch (e: LibraryNotBootstrapped) {
      throwNotBootstrapped(flag, false)
    }
    // Completes as soon as any stored entry carries this flag's key, whatever its target or value.
    flagSource.targetValues.first { flags -> flags.any { it.key == flag.flagKey } }
  }

  /**
   * Ensures that the flag is available for use. If the flag is not available yet - the method will block until
   * the flag info is available (all the same targets as this flag will be warmed up)
   */
  public fun ensureFlagAvailable(flag: AnyFeatureFlag): EnsureAvailabilityResult {
    return try {
      val variationTarget = flag.flagTarget.toVariationTarget()
      // Blocks the calling thread only when the target still needs an initial value. In that case
      // the result records how long the wait lasted, in uptime milliseconds.
      if (flagSource.needsInitialValue(variationTarget)) {
        runBlocking {
          val startMillis = SystemClock.uptimeMillis()
          flagSource.awaitFlagsBootstrap(variationTarget)
          EnsureAvailabilityResult(blockingWaitDuration = SystemClock.uptimeMillis() - startMillis)
        }
      } else {
        EnsureAvailabilityResult()
      }
    } catch (e: LibraryNotBootstrapped) {
      // Only FlagWithReasons flags may be read before bootstrap. Any other flag throws here, and
      // the message suggests implementing AllowedBeforeBootstrap.
      if (flag !is FlagWithReasons) {
        throwNotBootstrapped(flag, true)
      }
      EnsureAvailabilityResult(
          requestedBeforeBootstrap = true
      )
    }
  }

  private fun requireRegistered(flag: AnyFeatureFlag) {
    require(flag in registeredFlags) {
      """${flag::class.simpleName} feature flag is not registered.
          | Did you forget to add @ContributesFeatureFlag with `enableAnvilWithServices true`?
          | If not, maybe try recompiling with `--rerun-tasks` to ensure anvil changes are picked up?
      """.trimMargin()
    }
  }

  /**
   * Entries are matched to holders by key alone. A holder whose key is absent from an emission is
   * updated with null, and holders added later are picked up at the next emission.
   */
  override fun onEnterScope(scope: ScopeContext) {
    flagSource.targetValues
        .onEach { flags ->
          flowHolders.forEach { (flag, holder) ->
            holder.update(flags.firstOrNull { it.key == flag.flagKey })
          }
        }
        .launchIn(scope.createScope(EmptyCoroutineContext))
  }

  override fun onExitScope() {
    // No-op
  }

  public override fun flowFor(flag: FeatureFlagKey): FeatureFlagStateFlow {
    requireRegistered(flag)

    @Suppress("UNCHECKED_CAST")
    return flowHolders.getOrPut(flag) {
      NonJsonFeatureFlagFlowHolder(this, flag)
    }.getFlow()
  }

  public fun flowForDevice(flag: BaseFlag): FeatureFlagStateFlow {
    requireRegistered(flag)

    @Suppress("UNCHECKED_CAST")
    return flowHolders.getOrPut(flag) {
      JsonFeatureFlagFlowHolder(this, flag)
    }.getFlow()
  }

  internal fun loadDeviceFlagValue(flag: BaseFlag): FlagReadResult {
    val startMillis = SystemClock.uptimeMillis()
    val availability = ensureFlagAvailable(flag)
    // Device JSON flags have no pre-bootstrap fallback. A FlagWithReasons that got through
    // ensureFlagAvailable still throws here.
    if (availability.requestedBeforeBootstrap) {
      throwNotBootstrapped(flag, false)
    }
    // Requires an exact target match; unlike loadFlagValue, entries marked matchesAnyTarget are
    // not accepted.
    val storedFlag = flagSource.targetValues.value.firstOrNull {
      it.key == flag.flagKey && it.target == flag.flagTarget.toVariationTarget()
    }
    val result = jsonFlagReadResult(storedFlag?.value, null, null)
    // JSON values are not passed on for logging.
    logBlockingRead(availability, startMillis, flag, "{ redacted }")
    return result
  }

  internal fun loadFlagValue(flag: FeatureFlagKey): FlagReadResult {
    val startMillis = SystemClock.uptimeMillis()
    val availability = ensureFlagAvailable(flag)
    // After bootstrap the value comes from the orchestrator's in-memory target values. A matching
    // entry needs the same key and either the flag's target or matchesAnyTarget.
    val result = if (!availability.requestedBeforeBootstrap) {
      val storedFlag = flagSource.targetValues.value.firstOrNull {
        val matchesTarget = it.target == flag.flagTarget.toVariationTarget() || it.matchesAnyTarget
        it.key == flag.flagKey && matchesTarget
      }
      flagReadResult(storedFlag?.value, flag, storedFlag?.evaluationDetails, storedFlag?.prerequisites)
    } else {
      when (flag.flagTarget) {
        DefaultFlagValueProvider.INSTANCE -> {
          // Before bootstrap, device flags are read from the values persisted in shared preferences.
          val preferences = preBootstrapFlagStore.prefs
          // Records the flag's type under its key in the pre-bootstrap store.
          preBootstrapFlagStore.flagTypes[flag.flagKey] = flag
          try {
            // A key never persisted yields the flag default with the reason FlagNotLoaded.
            if (!preferences.contains(flag.flagKey)) {
              FlagReadResult(flag.defaultValue, DefaultValueUsedReason.FlagNotLoaded, null, null)
            } else {
              val value: Any = when (flag) {
                is BooleanFeatureFlag -> preferences.getBoolean(flag.flagKey, flag.defaultValue)
                is IntFeatureFlag -> preferences.getInt(flag.flagKey, flag.defaultValue)
                is StringFeatureFlag -> preferences.getString(flag.flagKey, flag.defaultValue)!!
                is FloatFeatureFlag -> preferences.getFloat(flag.flagKey, flag.defaultValue.toFloat()).toDouble()
                else -> throw NoWhenBranchMatchedException()
              }
              // Evaluation details and prerequisites live under the flag key with a suffix and may
              // be absent, giving null.
              val evaluationDetails = preferences.getString(flag.flagKey + "_evaluation_details", null)
              val prerequisites = preferences.getString(flag.flagKey + "_prerequisites", null)
              FlagReadResult(value, null, evaluationDetails, prerequisites)
            }
          } catch (e: ClassCastException) {
            // A value persisted with a different type makes the typed getter throw. The three
            // related keys are removed, so the next read before bootstrap reports FlagNotLoaded
            // instead.
            preferences.edit()
                .remove(flag.flagKey)
                .remove(flag.flagKey + "_evaluation_details")
                .remove(flag.flagKey + "_prerequisites")
                .apply()
            FlagReadResult(flag.defaultValue, DefaultValueUsedReason.StoredForAnotherType, null, null)
          }
        }
        is CompositeTokenFlagTarget ->
          FlagReadResult(flag.defaultValue, DefaultValueUsedReason.AccessedBeforeBootstrap, null, null)
        else -> throw NoWhenBranchMatchedException()
      }
    }
    logBlockingRead(availability, startMillis, flag, result.value.toString())
    return result
  }

  /**
   * Reports the first read of a flag that had to block while its value was loaded.
   */
  public fun logBlockingRead(
    availability: EnsureAvailabilityResult,
    startMillis: Long,
    flag: AnyFeatureFlag,
    value: String,
  ) {
    // Only reads that actually waited are reported. The elapsed time spans the whole read from
    // startMillis: a start at 1000 and a check at 1250 report 250.
    if (availability.blockingWaitDuration > 0L) {
      val elapsedMillis = SystemClock.uptimeMillis() - startMillis
      val threadName = Thread.currentThread().name
      val flagKey = flag.flagKey
      // Set.add returns false for a key already present, so each flag key is reported at most once
      // for the life of the event logger.
      if (eventLogger.loggedFlagKeys.add(flagKey)) {
        val targetName = when (flag.flagTarget) {
          is CompositeTokenFlagTarget -> "CompositeLoggedInToken"
          DefaultFlagValueProvider.INSTANCE -> "DeviceId"
          else -> throw NoWhenBranchMatchedException()
        }
        val event = BlockingReadEvent(flagKey, targetName, availability.timedOutWaiting, elapsedMillis, threadName)
        // trySend does not suspend. If the channel cannot take the event right away, the event is
        // dropped.
        eventLogger.eventBuffer.channel.trySend(event)
      }
    }
  }

  /**
   * Returns Nothing, so any call to it ends the caller's path through the code.
   */
  private fun throwNotBootstrapped(flag: AnyFeatureFlag, suggestAllowedBeforeBootstrap: Boolean): Nothing {
    val suggestion = if (suggestAllowedBeforeBootstrap) {
      "For feature flags that are used for configuration at the time of the object instantiation,\n implement AllowedBeforeBootstrap interface and provide a reason for special handling."
    } else {
      ""
    }
    throw IllegalStateException(
        """Flag ${flag::class.simpleName} was requested before the feature flags library was
            | bootstrapped. Feature flags are available as soon as AppScope is entered. Avoid requesting
            | feature flags before onEnterScope of AppScope.
            |  $suggestion
      """.trimMargin()
    )
  }
}
