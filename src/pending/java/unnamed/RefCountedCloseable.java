package unnamed;

/**
 * Releases one hold on a cache entry when the source is closed.
 */
public final class RefCountedCloseable extends ForwardingSource {
    public final CacheEntry counter;
    public boolean closed = false;
    public final EntryCache pool;

    public RefCountedCloseable(Source source, EntryCache entryCache, CacheEntry cacheEntry) {
        super(source);
        this.pool = entryCache;
        this.counter = cacheEntry;
    }

    @Override
    public final void close() {
        super.close();
        // super.close() runs on every call, but the flag ensures that only the first call
        // decrements the count.
        if (this.closed) {
            return;
        }
        this.closed = true;
        EntryCache pool = this.pool;
        CacheEntry counter = this.counter;
        // The count and pendingRemoval are checked under the pool's lock, the same lock
        // removeEntry is called under.
        synchronized (pool) {
            // Remove the entry once its last reader is closed and removal is pending
            if (--counter.lockingCount == 0 && counter.pendingRemoval) {
                pool.removeEntry(counter);
            }
        }
    }
}
