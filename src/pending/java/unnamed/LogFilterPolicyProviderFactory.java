package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds from the consent
 * status (the component uses it for the event stream v1 log filter policy, the consent status
 * holder's kind 1; kind 0 is the CDP one).
 */
public final class LogFilterPolicyProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    public LogFilterPolicyProviderFactory(Provider provider, byte kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 3:
                return new ConsentStatusHolder((ConsentStatus) this.provider.get(), (byte) 1);
            default:
                throw new AssertionError(this.kind);
        }
    }
}
