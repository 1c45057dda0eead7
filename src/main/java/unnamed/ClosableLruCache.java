/*
 * LRU cache of SqlStatement3 objects keyed by Integer. It closes a statement only when the cache
 * evicts it for space, and leaves statements that are removed or replaced explicitly open.
 */
package unnamed;

import android.util.LruCache;

public final class ClosableLruCache extends LruCache<Integer, SqlStatement3> {
    public ClosableLruCache(int i) {
        super(i);
    }

    @Override // android.util.LruCache
    public final void entryRemoved(boolean evicted, Integer key, SqlStatement3 oldValue, SqlStatement3 newValue) {
        key.intValue();
        // Only statements dropped by eviction are closed here.
        if (evicted) {
            oldValue.close();
        }
    }
}
