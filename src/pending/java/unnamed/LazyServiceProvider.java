/*
 * The constructor reads the five dependencies from the container once and stores them in fields
 * that the initializer can reach through this provider.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Supplies a service instance that is created lazily, once, from the given dependencies.
 */
public final class LazyServiceProvider implements ValueSupplier4 {
    public final CacheSource primaryCache;
    public final ReactBridgeHelper repository;
    public final LoggerSource logger;
    public final CacheSource secondaryCache;
    public final ConfigSource2 config;
    public final SharedHelper parent;
    public final Lazy cachedValue;

    public LazyServiceProvider(SharedHelper parent, DependencyContainer dependencies) {
        ConfigSource2 config = dependencies.config;
        LoggerSource logger = dependencies.logger;
        ReactBridgeHelper repository = dependencies.repository;
        CacheSource primaryCache = dependencies.primaryCache;
        CacheSource secondaryCache = dependencies.secondaryCache;
        this.parent = parent;
        this.config = config;
        this.logger = logger;
        this.repository = repository;
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        // Created last, after every field is set. SYNCHRONIZED means concurrent first calls run
        // the initializer at most once, and if it throws nothing is stored, so the next get()
        // tries again.
        this.cachedValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyServiceInitializer(this, (byte) 0));
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the initializer produced something other than a
        // ServiceInstance.
        return (ServiceInstance) this.cachedValue.getValue();
    }
}
