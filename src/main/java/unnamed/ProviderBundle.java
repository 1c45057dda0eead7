/*
 * Immutable holder that groups four dagger Providers so they can be passed as one object; all four
 * final fields are set once in the constructor.
 */
package unnamed;

import dagger.internal.Provider;

public final class ProviderBundle {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public ProviderBundle(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
