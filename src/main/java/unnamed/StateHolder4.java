package unnamed;

import com.squareup.featureflags.RealFeatureFlagsClient;

/**
 * Holds one RealFeatureFlagsClient delegate, fixed at construction.
 */
public final class StateHolder4 {
    public final RealFeatureFlagsClient delegate;

    public StateHolder4(RealFeatureFlagsClient delegate) {
        this.delegate = delegate;
    }
}
