/*
 * Holds one process-wide LruCache limited to 16 entries, because the base LruCache counts each
 * entry as size 1.
 */
package unnamed;

import android.util.LruCache;

public abstract class LruCacheHolder {
    public static final LruCache CACHE = new LruCache(16);
}
