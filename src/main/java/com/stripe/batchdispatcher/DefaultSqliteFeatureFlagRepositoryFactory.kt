/*
 * Factory object that builds a repository which reads the SQLite logging flag from the given
 * reader feature flags provider.
 */
package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

internal object DefaultSqliteFeatureFlagRepositoryFactory : SqliteFeatureFlagRepositoryFactory {
    override fun create(
        readerFeatureFlags: Provider<ReaderFeatureFlags>
    ): SqliteFeatureFlagRepository {
        return DefaultSqliteFeatureFlagRepository(readerFeatureFlags)
    }
}
