package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (the component uses it
 * for SourceWrapper), and each case fixes the type it expects from each provider, in order.
 */
public final class KeyManagerSwitchingFactory implements Factory {
    public final byte kind;
    public final Provider provider1;

    public KeyManagerSwitchingFactory(Provider provider1, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 15:
                return new SourceWrapper((ReaderMarker) this.provider1.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
