/*
 * Holds a FeatureFlagStore and a CoredumpService, both set once by the constructor.
 */
package unnamed;

public final class ServiceBundle
{
    public final FeatureFlagStore store;
    public final CoredumpService clock;

    public ServiceBundle(FeatureFlagStore store, CoredumpService clock)
    {
        this.store = store;
        this.clock = clock;
    }
}
