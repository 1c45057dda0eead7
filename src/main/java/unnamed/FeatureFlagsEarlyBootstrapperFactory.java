package unnamed;

import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (the component uses it
 * for FeatureFlagScopeModule), and each case fixes the type it expects from each provider, in
 * order.
 */
public final class FeatureFlagsEarlyBootstrapperFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public FeatureFlagsEarlyBootstrapperFactory(Provider provider1, Provider provider2, Provider provider3, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new FeatureFlagScopeModule((FeatureFlagAnalyticsEventsProcessor) this.provider1.get(), (DeviceScopeListener) this.provider2.get(), (Set) this.provider3.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
