package unnamed;

public final class ContentCache {
    public static final ContentCache INSTANCE = new ContentCache();
    /**
     * The cache is bounded at 20 entries and keyed by url.
     */
    public final BoundedCache cache = new BoundedCache(20);

    public final LottieComposition2 find(String url) {
        // A null url returns null without touching the cache.
        if (url == null) {
            return null;
        }
        return (LottieComposition2) cache.get(url);
    }
}
