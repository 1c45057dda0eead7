/*
 * Repository that reports SQLite logging as enabled or disabled from the reader's
 * enable_sqlite_logsystem flag.
 */
package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

internal class DefaultSqliteFeatureFlagRepository(
    private val readerFeatureFlags: Provider<ReaderFeatureFlags>,
) : SqliteFeatureFlagRepository {
    override fun sqliteLoggingEnabled(): SqliteFeatureFlagState {
        // The provider is queried on every call rather than once at construction.
        return when (readerFeatureFlags.get().enable_sqlite_logsystem) {
            true -> SqliteFeatureFlagState.Enabled
            false -> SqliteFeatureFlagState.Disabled
        }
    }
}
