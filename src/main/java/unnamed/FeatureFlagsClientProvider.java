/*
 * Declares one method that returns the feature flags client, typed as Clock2.
 */
package unnamed;

public interface FeatureFlagsClientProvider {
    Clock2 getFeatureFlagsClient();
}
