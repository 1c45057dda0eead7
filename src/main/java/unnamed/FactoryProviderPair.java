/*
 * Holder that pairs a Dagger Factory with a Provider. Both references are final and are set once
 * at construction.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FactoryProviderPair {
    public final Factory factory;
    public final Provider provider;

    public FactoryProviderPair(Factory factory, Provider provider) {
        super();
        this.factory = factory;
        this.provider = provider;
    }
}
