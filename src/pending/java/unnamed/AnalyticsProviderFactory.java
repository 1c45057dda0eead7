package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds from the analytics
 * logger (the component uses it for the e-money analytics buffer).
 */
public final class AnalyticsProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    public AnalyticsProviderFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new AnalyticsEventBuffer((AnalyticsLogger) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
