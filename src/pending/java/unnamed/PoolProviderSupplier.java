/*
 * Deferred factory that builds FileCache objects from the stores in the held ServiceInstance and
 * the shared settings in the LazyServiceProvider; kind picks the primary store, the secondary
 * store, or one cache per keyed store. Each invoke constructs new FileCache objects, all with
 * configFor(0), the same options, the same executor for both executor parameters, and the same
 * repository.
 */
package unnamed;

import com.facebook.common.internal.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class PoolProviderSupplier implements Function0 {
    public final ServiceInstance factories;
    public final byte kind;
    public final LazyServiceProvider components;

    public PoolProviderSupplier(ServiceInstance serviceInstance, LazyServiceProvider lazyServiceProvider, byte b) {
        this.kind = b;
        this.factories = serviceInstance;
        this.components = lazyServiceProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ServiceInstance serviceInstance = this.factories;
                return new FileCache((CacheStore) serviceInstance.primaryStore.getValue(), this.components.config.configFor(0), this.components.config.options(), (ExecutorService) this.components.logger.executor, (ExecutorService) this.components.logger.executor, this.components.repository);
            case 1:
                ServiceInstance serviceInstance2 = this.factories;
                return new FileCache((CacheStore) serviceInstance2.secondaryStore.getValue(), this.components.config.configFor(0), this.components.config.options(), (ExecutorService) this.components.logger.executor, (ExecutorService) this.components.logger.executor, this.components.repository);
            // Builds one FileCache per keyedStores entry under the same key; the LinkedHashMap
            // keeps the source map's iteration order and is presized by mapCapacity for that many
            // entries before being copied into an ImmutableMap, so an empty keyedStores yields an
            // empty map.
            default: {
                CacheConfigSource config = this.components.config;
                Map map = (Map) this.factories.keyedStores.getValue();
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    CacheStore cacheStore = (CacheStore) entry.getValue();
                    LazyServiceProvider lazyServiceProvider = this.components;
                    linkedHashMap.put(key, new FileCache(cacheStore, config.configFor(0), config.options(), (ExecutorService) lazyServiceProvider.logger.executor, (ExecutorService) lazyServiceProvider.logger.executor, lazyServiceProvider.repository));
                }
                return ImmutableMap.copyOf((Map) linkedHashMap);
            }
        }
    }
}
