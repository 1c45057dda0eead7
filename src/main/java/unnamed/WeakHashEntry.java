/*
 * Cache entry that holds its key weakly and registers with the given queue, so collected keys can
 * be noticed. It keeps the hash precomputed.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class WeakHashEntry extends WeakReference<Object> implements CacheEntry2 {
    public final int hash;

    public WeakHashEntry(ReferenceQueue<Object> queue, Object key, int hash) {
        super(key, queue);
        this.hash = hash;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final Object getKey() {
        // Returns null once the key has been garbage collected.
        return get();
    }

    @Override
    public CacheEntry2 getNext() {
        return null;
    }
}
