package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds from the application
 * (the component uses it for the USB manager holder).
 */
public final class ApplicationSwitchingFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    public ApplicationSwitchingFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 25:
                return new UsbManagerHolder((Application) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
