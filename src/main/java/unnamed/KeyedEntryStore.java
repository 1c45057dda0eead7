/*
 * Looks up a cache entry by rendering factory key and lists every key.
 */
package unnamed;

import java.util.Set;

public interface KeyedEntryStore {
    CacheEntry getEntryFor(RenderingFactoryKey key);

    Set<RenderingFactoryKey> getKeys();
}
