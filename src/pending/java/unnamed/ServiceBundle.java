package unnamed;

/**
 * Pairs a flag store with a clock, both held as passed.
 */
public final class ServiceBundle
{
    public final FeatureFlagStore store;
    public final FeatureFlagClock clock;

    public ServiceBundle(FeatureFlagStore store, FeatureFlagClock clock)
    {
        this.store = store;
        this.clock = clock;
    }
}
