package com.squareup.sdk.mobilepayments.shared

/**
 * Interface for feature flag providers.
 */
interface MerchantFeatureFlagProvider {

    /**
     * Returns a Map of cardreader config string to its boolean value.
     */
    fun libcardreaderFeatureFlags(): Map<String, Boolean>

    /**
     * Returns a Map of reader fw feature flag to its boolean value.
     */
    fun readerFwFeatureFlags(): Map<String, Boolean>
}
