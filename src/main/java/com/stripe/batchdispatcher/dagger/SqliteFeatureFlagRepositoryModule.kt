/*
 * Produces a SqliteFeatureFlagRepository from whichever SqliteFeatureFlagRepositoryFactory the
 * graph installs, picked by including either the nested Default module or the nested NoOp module.
 * Only one of the two may be included next to the outer module, because both bind the same factory
 * type and Dagger rejects duplicate bindings.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.DefaultSqliteFeatureFlagRepositoryFactory
import com.stripe.batchdispatcher.NoopSqliteFeatureFlagRepositoryFactory
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class SqliteFeatureFlagRepositoryModule {
    /**
     * This binding is unscoped, so factory.create runs again for every injection of the
     * repository.
     */
    @Provides
    fun provideSqliteFeatureFlagRepository(
        factory: SqliteFeatureFlagRepositoryFactory,
        readerFeatureFlags: Provider<ReaderFeatureFlags>,
    ): SqliteFeatureFlagRepository = factory.create(readerFeatureFlags)

    @Module
    object Default {
        @Provides
        fun provideSqliteFeatureFlagRepositoryFactory(): SqliteFeatureFlagRepositoryFactory {
            return DefaultSqliteFeatureFlagRepositoryFactory
        }
    }

    @Module
    object NoOp {
        @Provides
        fun provideSqliteFeatureFlagRepositoryFactory(): SqliteFeatureFlagRepositoryFactory {
            return NoopSqliteFeatureFlagRepositoryFactory
        }
    }
}
