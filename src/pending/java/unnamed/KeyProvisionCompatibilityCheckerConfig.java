package unnamed;

import com.squareup.featureflags.RealFeatureFlagsClient;

/**
 * The key provision compatibility checker's config, read from the feature flags. Written from its
 * callers (the component's single-provider factory kind 9, ProviderFactory3 kind 3, which hands it
 * to the checker); none of its members is called.
 */
public final class KeyProvisionCompatibilityCheckerConfig {
    public final RealFeatureFlagsClient featureFlags;

    public KeyProvisionCompatibilityCheckerConfig(RealFeatureFlagsClient featureFlags) {
        this.featureFlags = featureFlags;
    }
}
