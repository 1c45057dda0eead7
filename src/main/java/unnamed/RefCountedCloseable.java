/*
 * Forwarding source tied to an OkHttp disk cache entry; closing it gives back one reader count on
 * that entry while holding the cache's lock.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;

import okio.ForwardingSource;
import okio.Source;

public final class RefCountedCloseable extends ForwardingSource {
    public final DiskLruCache.Entry counter;
    public boolean closed = false;
    public final DiskLruCache pool;

    public RefCountedCloseable(Source source, DiskLruCache entryCache, DiskLruCache.Entry cacheEntry) {
        super(source);
        this.pool = entryCache;
        this.counter = cacheEntry;
    }

    @Override
    public final void close() throws IOException {
        // The wrapped source is closed on every call, but the closed flag makes sure the count
        // below is released only once.
        super.close();
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskLruCache pool = this.pool;
        DiskLruCache.Entry counter = this.counter;
        // Holding the cache's monitor makes the decrement and the removal check one step with
        // respect to other code locked on the cache.
        synchronized (pool) {
            // Remove the entry once its last reader is closed and removal is pending
            counter.setLockingSourceCount$okhttp(counter.getLockingSourceCount$okhttp() - 1);
            if (counter.getLockingSourceCount$okhttp() == 0 && counter.getZombie$okhttp()) {
                pool.removeEntry$okhttp(counter);
            }
        }
    }
}
