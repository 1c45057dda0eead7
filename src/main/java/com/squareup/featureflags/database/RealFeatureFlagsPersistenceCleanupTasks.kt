/*
 * Deletes persisted flag rows in two passes. The first removes rows whose key is not registered
 * for their kind of target. The second removes rows last used more than staleAfterNumDays days
 * before today in UTC. Each pass reads all rows on the read dispatcher, then deletes the chosen
 * rows by key, target and target value on the write dispatcher.
 */
package com.squareup.featureflags.database

import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import com.squareup.featureflags.db.FeatureFlagsQueries
import unnamed.BackoffPolicy2 as LoggedInTargetValue
import unnamed.DatabaseDispatchers
import unnamed.DefaultFlagValueProvider
import unnamed.FeatureFlag3
import unnamed.PersistedFlagEntry

/**
 * Removes stale flags and flags that are no longer registered in the flag definitions.
 */
class RealFeatureFlagsPersistenceCleanupTasks(
  private val registeredFlags: List<FeatureFlag3>,
  private val dispatchers: DatabaseDispatchers,
  private val database: FeatureFlagsQueries,
  private val staleAfterNumDays: Int
) {
  /**
   * Runs all cleanup tasks.
   */
  suspend fun runCleanupTasks() {
    // The stale pass rereads the table, so it only sees rows that survived the first pass.
    removeFlagsNoLongerRegistered()
    removeStaleFlags(staleAfterNumDays)
  }

  private suspend fun removeFlagsNoLongerRegistered() {
    val flagsToDelete = withContext(dispatchers.forReads) {
      // Registered keys are grouped by target. Device rows are checked against the
      // DefaultFlagValueProvider.INSTANCE group, and every LoggedInTargetValue group is pooled
      // into one list.
      val registeredFlagKeysByTarget = registeredFlags.groupBy { it.flagTarget }
        .mapValues { flagKeys -> flagKeys.value.map { it.flagKey } }

      val registeredFlagKeysWithLoggedInScope =
        registeredFlagKeysByTarget.filterKeys { it is LoggedInTargetValue }.values.flatten()

      (database.allFlags().executeAsList() as List<PersistedFlagEntry>)
        .filterNot { flagKeyWithTarget ->
          when (flagKeyWithTarget.target) {
            // A device row is kept only if its key is in that group; if there is no such group,
            // every device row is deleted.
            PersistedFlagTarget.Device -> {
              registeredFlagKeysByTarget[DefaultFlagValueProvider.INSTANCE]
                ?.contains(flagKeyWithTarget.key) == true
            }
            // Logged-in rows are kept if their key is registered under any LoggedInTargetValue
            // target. For example, a key registered for one logged-in target also keeps its
            // PersonToken row.
            PersistedFlagTarget.CompositeLoggedInToken,
            PersistedFlagTarget.MerchantToken,
            PersistedFlagTarget.UnitToken,
            PersistedFlagTarget.PersonToken -> {
              registeredFlagKeysWithLoggedInScope.contains(flagKeyWithTarget.key)
            }
          }
        }
    }

    withContext(dispatchers.forWrites) {
      // All deletions run in one transaction, so an exception partway through rolls all of them
      // back.
      database.transaction(noEnclosing = false) {
        flagsToDelete.forEach {
          database.deleteFlag(it.key, it.target, it.targetValue)
        }
      }
    }
  }

  private suspend fun removeStaleFlags(staleAfterNumDays: Int) {
    val flagsToDelete = withContext(dispatchers.forReads) {
      val flags = database.allFlags().executeAsList() as List<PersistedFlagEntry>
      // The day boundary is taken in UTC and does not follow the device's time zone.
      val today = LocalDate.now(ZoneId.of("UTC"))
      flags.filter { flagKeyWithTarget ->
        val flagAge = flagKeyWithTarget.lastUsed.toLocalDate()
          .until(
            today,
            ChronoUnit.DAYS
          )

        // The comparison is strict. With staleAfterNumDays 30, a row last used 30 days ago stays
        // and one used 31 days ago is deleted. A lastUsed date after today gives a negative age,
        // so that row is kept.
        flagAge > staleAfterNumDays
      }
    }

    withContext(dispatchers.forWrites) {
      // These deletes are not wrapped in a transaction, so each one commits on its own.
      flagsToDelete.forEach {
        database.deleteFlag(it.key, it.target, it.targetValue)
      }
    }
  }
}
