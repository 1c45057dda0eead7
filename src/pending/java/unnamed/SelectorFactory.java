package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds from its provider
 * (the component uses it for the event stream v2 log filter policy, from the consent status, and
 * its log observer, from the log relay).
 */
public final class SelectorFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    public SelectorFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 5:
                // Kind 2 of the consent status holder is taken for the v2 policy (0 is the CDP one).
                return new ConsentStatusHolder((ConsentStatus) this.provider.get(), (byte) 2);
            case 6:
                return new ResultForwarder((LogRelay) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
