package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * One factory class serves several bindings of the SDK component that take two providers (work
 * manager scope, session replay, log store config registrar, trace span mapper). kind picks what
 * get() builds, and each case fixes the type it expects from each provider, in order.
 */
public final class TwoProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;

    public TwoProviderFactory(Provider provider1, Provider provider2, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 9:
                return new WorkCleanupScope((Application) this.provider1.get(), (MetronLogger) this.provider2.get());
            case 14:
                return new SessionReplayInitializer((PluginStateFlow) this.provider1.get(), (DatadogSettings) this.provider2.get());
            case 17:
                // Any kind from 3 on makes the handler hand the real config to the delegating one
                // while the scope lives.
                return new ScopeHandler(this.provider1.get(), this.provider2.get(), (byte) 3);
            case 18:
                return new TraceSpanEventMapper((DatadogMapperConfig) this.provider1.get(), (UserJourneyWrapper) this.provider2.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
