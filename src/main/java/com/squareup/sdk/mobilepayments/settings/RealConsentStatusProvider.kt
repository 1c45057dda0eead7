/*
 * Exposes whether tracking consent is required as a StateFlow backed by a feature flag, and lets
 * callers suspend until the flag client has a non-default value.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.featureflags.RealFeatureFlagsClient
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import unnamed.Clock2
import unnamed.DefaultFlagValueProvider
import unnamed.FeatureFlag4
import com.squareup.featureflags.FeatureFlagsDelegate as FeatureFlagsClientProvider
import com.squareup.featureflags.provideDelegate

/**
 * Provides the current consent status for user data tracking via feature flags.
 */
class RealConsentStatusProvider @Inject constructor(
    override val featureFlagsClient: Clock2
) : ConsentStatusProvider, FeatureFlagsClientProvider {

    object ConsentRequiredCountriesFlag : FeatureFlag4(
        "mpsdk-consent-tracking-required",
        DefaultFlagValueProvider.INSTANCE,
        false, // default false means tracking consent is not required.
        null, 24
    )

    /**
     * Obtained through the imported provideDelegate for this flag, using the featureFlagsClient
     * this class overrides from the delegate interface.
     */
    override val isConsentTrackingRequired: StateFlow<Boolean> by ConsentRequiredCountriesFlag

    /**
     * Requires the injected client to be a RealFeatureFlagsClient, because the cast throws
     * ClassCastException for any other implementation.
     */
    override suspend fun awaitLatestValues() {
        (featureFlagsClient as RealFeatureFlagsClient).awaitNonDefaultValue(ConsentRequiredCountriesFlag)
    }
}
