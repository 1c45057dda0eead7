/*
 * Source of feature-flag updates exposed as a raw-typed coroutine Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FeatureFlagProvider {
    Flow getFeatureFlagUpdates();
}
