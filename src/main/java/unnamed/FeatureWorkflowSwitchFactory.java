package unnamed;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (BuyerFeatureChecker,
 * ServiceBundle), and each case fixes the type it expects from each provider, in order.
 */
public final class FeatureWorkflowSwitchFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;

    public FeatureWorkflowSwitchFactory(Provider provider1, Provider provider2, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 7:
                return new ServiceBundle((FeatureFlagStore) this.provider1.get(), (CoredumpService) this.provider2.get());
            case 23:
                return new BuyerFeatureChecker((Features) this.provider1.get(), (Clock2) this.provider2.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
