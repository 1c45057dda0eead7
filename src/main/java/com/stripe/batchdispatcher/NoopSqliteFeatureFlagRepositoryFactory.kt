/*
 * Factory object that ignores the given flags provider and always returns the no-op repository.
 */
package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

internal object NoopSqliteFeatureFlagRepositoryFactory : SqliteFeatureFlagRepositoryFactory {
    override fun create(
        readerFeatureFlags: Provider<ReaderFeatureFlags>
    ): SqliteFeatureFlagRepository {
        // The provider is never read here.
        return NoopSqliteFeatureFlagRepository
    }
}
