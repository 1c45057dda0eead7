/*
 * Contract for building a SQLite feature flag repository from a provider of reader feature flags.
 */
package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

interface SqliteFeatureFlagRepositoryFactory {
    fun create(readerFeatureFlags: Provider<ReaderFeatureFlags>): SqliteFeatureFlagRepository
}
