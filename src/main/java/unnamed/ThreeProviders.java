/*
 * Holds three Dagger providers in final fields, in constructor order; it never calls them, so
 * fetching values is left to whoever reads the fields.
 */
package unnamed;

import dagger.internal.Provider;

public final class ThreeProviders
{
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ThreeProviders(Provider firstProvider, Provider secondProvider, Provider thirdProvider)
    {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
