// Stand-in for Datadog session replay's cache trimming helper (session replay is not served; R8 made the call
// static): on a memory trim level the LRU cache is emptied when memory is critical or the process is next to go,
// cut to half its maximum size when memory runs low or the app is in the background, and to three quarters on
// moderate pressure or when the UI is hidden.
package com.datadog.android.sessionreplay.internal.utils;

import android.content.ComponentCallbacks2;
import android.util.LruCache;

public final class CacheUtils {
    private CacheUtils() {
    }

    @SuppressWarnings("deprecation")
    public static void handleTrimMemory(int level, LruCache cache) {
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                cache.evictAll();
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                cache.trimToSize(cache.maxSize() / 2);
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                cache.trimToSize(cache.maxSize() / 4 * 3);
                break;
            default:
                break;
        }
    }
}
