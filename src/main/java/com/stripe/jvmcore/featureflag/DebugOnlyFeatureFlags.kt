package com.stripe.jvmcore.featureflag

import com.stripe.proto.model.config.ReaderFeatureFlags

/**
 * Definition of a feature gated behind feature flags.
 */
interface DebugOnlyFeatureFlags {

    /**
     * Define prod override for this set of features.
     */
    fun setProdValue(builder: ReaderFeatureFlags.Builder): ReaderFeatureFlags.Builder

    /**
     * The list is empty, so iterating over all applies no prod overrides.
     */
    companion object {

        /**
         * A list of all feature flags of [DebugOnlyFeatureFlags]
         */
        val all: List<DebugOnlyFeatureFlags> = listOf()
    }
}
