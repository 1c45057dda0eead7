/*
 * Deletes persisted feature flags that are no longer registered or were not refreshed within a
 * given number of days. Each cleanup finds its rows on the read dispatcher and then deletes them
 * on the write dispatcher. runCleanupTasks removes unregistered flags first and then stale flags,
 * taking the day count from StaleFlagDaysFlag.
 */
package com.squareup.featureflags.database

import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.featureflags.db.FeatureFlagsQueries
import dagger.Lazy
import kotlinx.coroutines.withContext
import unnamed.DatabaseDispatchers
import unnamed.DatabaseHolder
import unnamed.FeatureFlag
import unnamed.Logger
import unnamed.StaleFlagDaysFlag

@Suppress("BlockingMethodInNonBlockingContext")
public class RealFeatureFlagsPersistenceCleanupTasks internal constructor(
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>,
  holder: DatabaseHolder,
  private val dispatchers: DatabaseDispatchers,
  private val featureFlagsClientProvider: Lazy<RealFeatureFlagsClient>,
) {

  private val database: FeatureFlagsQueries = holder.database

  suspend fun removeFlagsNoLongerRegistered() {
    withContext(dispatchers.forReads) { flagsNoLongerRegisteredToDelete() }
      .let {
        withContext(dispatchers.forWrites) {
          deleteFlagsNoLongerRegistered(it)
        }
      }
  }

  suspend fun removeStaleFlags(staleFlagDays: Int) {
    withContext(dispatchers.forReads) {
      staleFlagsToDelete(staleFlagDays)
    }.let { staleFlags ->
      if (staleFlags.isNotEmpty()) {
        Logger.log("Deleting ${staleFlags.size} feature flags " +
            "that were not refreshed in $staleFlagDays days")
      }
      withContext(dispatchers.forWrites) {
        deleteStaleFlags(staleFlags)
      }
    }
  }

  suspend fun runCleanupTasks() {
    removeFlagsNoLongerRegistered()
    // The client is resolved from the Lazy only at this point, and the flag's current value is
    // used without waiting for later updates.
    val staleDays = featureFlagsClientProvider.get()
      .flowFor(StaleFlagDaysFlag).value
    removeStaleFlags(staleDays)
  }
}
