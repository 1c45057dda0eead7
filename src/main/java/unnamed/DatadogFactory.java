/*
 * Dagger factory that creates a RealDatadogFunctions from an Optional and a CrashReporterTracker,
 * taken from its two providers in constructor order.
 */
package unnamed;

import com.squareup.datadog.RealDatadogFunctions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Optional;

public final class DatadogFactory implements Factory {
    public final Provider optionalProvider;
    public final Provider loggerProvider;

    public DatadogFactory(Provider provider, Provider provider2) {
        this.optionalProvider = provider;
        this.loggerProvider = provider2;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Each get call builds a new instance and reads both providers again; a provider that
        // yields another type fails the cast with ClassCastException.
        return new RealDatadogFunctions((Optional) this.optionalProvider.get(), (CrashReporterTracker) this.loggerProvider.get());
    }
}
