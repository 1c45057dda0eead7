package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (the component uses it
 * for EnvironmentReporter), and each case fixes the type it expects from each provider, in order.
 */
public final class AnalyticsEnvironmentFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    public AnalyticsEnvironmentFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EnvironmentReporter((AnalyticsLogger) this.provider1.get(), (LogDriver) this.provider2.get(), (Camera2ConfigWrapper) this.provider3.get(), (Application) this.provider4.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
