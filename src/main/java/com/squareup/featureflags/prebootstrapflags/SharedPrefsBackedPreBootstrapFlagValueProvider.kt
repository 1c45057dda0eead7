/*
 * Copies roster evaluation results from the orchestrator into SharedPreferences while a scope is
 * active. Entering the scope starts two coroutines in one child scope. The first collects every
 * emission of targetValues. For each entry whose key is in flagTypes, it evaluates the value
 * through the action consumer and writes the typed value and two debug strings, all in one batched
 * edit. The second waits for the first emission, then deletes every preference key whose base name
 * matches no flag in flags.
 */
package com.squareup.featureflags.prebootstrapflags

import android.content.SharedPreferences
import com.squareup.featureflags.RealFeatureFlagsOrchestrator
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import unnamed.ActionConsumer as ActionConsumerRef
import unnamed.ConfigEntry as StringFeatureFlag
import unnamed.DoubleFeatureFlag as FloatFeatureFlag
import unnamed.FeatureFlag as IntFeatureFlag
import unnamed.FeatureFlag3 as Flag
import unnamed.FeatureFlag4 as BooleanFeatureFlagWithExpiration
import unnamed.FeatureFlagKey
import unnamed.FeatureFlagVariation as PersistedTranslatedRosterEntry
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope

/**
 * Inside the ScopeListener this creates a new Coroutine within which it listens to latest roster
 * evaluation results from RealFeatureFlagsOrchestrator to eventually write them to SharedPrefs.
 */
class SharedPrefsBackedPreBootstrapFlagValueProvider(
  private val flagStore: RealFeatureFlagsOrchestrator,
  internal val prefs: SharedPreferences,
  private val actionConsumer: ActionConsumerRef,
  private val flags: Set<Flag>
) : ScopeListener {
  /**
   * Maps a preference key to its flag type. Only keys found here are evaluated and written; while
   * it is empty, whole emissions are skipped.
   */
  internal val flagTypes: MutableMap<String, FeatureFlagKey> = java.util.concurrent.ConcurrentHashMap()

  override fun onEnterScope(scopeContext: ScopeContext) {

    // Both the writer and the pruner run in this scope, so they share its lifetime.
    val scope = scopeContext.createScope(EmptyCoroutineContext)

    // Write Strings, Ints, Floats, Booleans etc from Roster updates
    flagStore.targetValues
      .onEach { completeSetOfPersistedTranslatedRosterEntries: List<PersistedTranslatedRosterEntry> ->
        if (flagTypes.isEmpty()) return@onEach

        // Batches all writes from one emission into a single editor, which is committed
        // asynchronously by apply() below.
        prefs.edit()
          .apply {
            completeSetOfPersistedTranslatedRosterEntries.forEach { persistedTranslatedRosterEntry ->
              val flagKey = persistedTranslatedRosterEntry.key
              val targetScope = persistedTranslatedRosterEntry.target
              val target = persistedTranslatedRosterEntry.targetValue
              val value = persistedTranslatedRosterEntry.value
              // Entries whose key has no registered type are ignored entirely, including their
              // debug strings.
              val flag = flagTypes[flagKey]
              if (flag != null) {
                val evaluatedValue =
                  with(actionConsumer) {
                    evaluateClientValue(
                      value,
                      flag,
                      target,
                      targetScope
                    )
                  }

                // Casts assume the evaluated value matches the flag type; a float flag arrives as
                // Double and is narrowed. A flag of any other type gets no value written but still
                // gets both debug strings.
                when (flag) {
                  is BooleanFeatureFlagWithExpiration -> putBoolean(
                    flagKey,
                    evaluatedValue.value as Boolean
                  )

                  is IntFeatureFlag -> putInt(
                    flagKey,
                    evaluatedValue.value as Int
                  )

                  is StringFeatureFlag -> putString(
                    flagKey,
                    evaluatedValue.value as String
                  )

                  is FloatFeatureFlag -> putFloat(
                    flagKey,
                    (evaluatedValue.value as Double).toFloat()
                  )
                }
                // Save some debug info
                putString("${flagKey}_evaluation_details", evaluatedValue.evaluationDetails)
                // Save some debug info
                putString("${flagKey}_prerequisites", evaluatedValue.prerequisites)
              }
            }
          }
          .apply()
      }
      .launchIn(scope)

    // Launch a pruner task that waits for the first roster update (for at most two minutes) and
    // then removes keys from prefs that no longer belong to any of the flags.
    scope.launch {
      // Only the arrival of the first emission matters. If none arrives within two minutes, the
      // flow throws and pruning is never reached.
      flagStore.targetValues
        .timeout(2.toDuration(DurationUnit.MINUTES))
        .first()
      // Strips a debug suffix to find the base key; for example "foo_prerequisites" becomes "foo"
      // and is kept only if some flag has flagKey "foo".
      val invalidKeys = prefs.all
        .keys
        .filter { key ->
          val flagKey = key.removeSuffix("_evaluation_details").removeSuffix("_prerequisites")
          // no flag uses this key
          flags.none { flag ->
            flag.flagKey == flagKey
          }
        }
      // Removes every unmatched key in one edit, including typed values and debug strings of flags
      // no longer declared.
      prefs.edit()
        .apply { invalidKeys.forEach { remove(it) } }
        .apply()
    }
  }

  /**
   * No cleanup happens here; the coroutines are not cancelled by this method.
   */
  override fun onExitScope() {
  }
}
