package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * One factory class serves the SDK component's Datadog flags, ES1 log observer and log upload flags
 * bindings. kind picks what get() builds from the provider.
 */
public final class KindedProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    public KindedProviderFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new RealDatadogEnvironment((Clock2) this.provider.get());
            case 4:
                return new Es1LogObserver((LogRelay) this.provider.get());
            case 11:
                return new LogUploadFlags((Clock2) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
