/*
 * Keeps one shared LRU cache of up to 20 LottieComposition entries keyed by URL; find returns null
 * for a null URL without touching the cache.
 */
package unnamed;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public final class ContentCache {
    public static final ContentCache INSTANCE = new ContentCache();
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    public final LottieComposition find(String url) {
        if (url == null) {
            return null;
        }
        return cache.get(url);
    }
}
