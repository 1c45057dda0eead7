package unnamed;

import android.app.Application;

import com.squareup.nfcutils.NfcAdapterHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (the component uses it
 * for NfcReader), and each case fixes the type it expects from each provider, in order.
 */
public final class PairedDependencyFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;

    public PairedDependencyFactory(Provider provider1, Provider provider2, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 22:
                return new NfcReader((Application) this.provider1.get(), (NfcAdapterHolder) this.provider2.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
