package unnamed;

import android.app.Application;

import com.squareup.nfcutils.NfcAdapterHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds from the application
 * (the component uses it for the NFC adapter holder).
 */
public final class ApplicationDependencyFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    public ApplicationDependencyFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 14:
                return new NfcAdapterHolder((Application) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
