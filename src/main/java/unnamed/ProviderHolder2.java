/*
 * Holds one Dagger provider, set once in the constructor.
 */
package unnamed;

import dagger.internal.Provider;

public final class ProviderHolder2 {
    public final Provider provider;

    public ProviderHolder2(Provider provider) {
        this.provider = provider;
    }
}
