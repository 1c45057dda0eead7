/*
 * Fetches an image over OkHttp with cache directives derived from the image's cache key.
 * fetchFromNetwork records the start time and copies any request headers from a HeaderCacheKey. It
 * maps the key's ImageCacheControl to no-cache, no-store, max-stale and only-if-cached flags,
 * builds a GET request for the source URI and hands it to fetchWithRequest.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.modules.fresco.ImageCacheControl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class CacheControlNetworkFetcher extends OkHttpFetcherBase {

    public CacheControlNetworkFetcher(OkHttpClient okHttpClient) {
        super(okHttpClient);
    }

    @Override
    public void fetchFromNetwork(OkHttpFetchState fetchState, DelegateHolder delegateHolder) {
        // Save fetch start time
        fetchState.getClass();
        fetchState.submitTime = SystemClock.elapsedRealtime();
        // Set up the request
        CacheKey cacheKey = fetchState.context.cacheKey;
        Uri uri = cacheKey.sourceUri;
        // The defaults turn no-cache on and everything else off; -1 leaves max-stale unset.
        boolean noCache = true;
        boolean noStore = false;
        boolean onlyIfCached = false;
        int maxStaleSeconds = -1;
        Map<String, String> headers = null;
        // Only a HeaderCacheKey carries headers and a cache policy; any other key takes the
        // no-store branch below.
        if (cacheKey instanceof HeaderCacheKey) {
            HeaderCacheKey headerCacheKey = (HeaderCacheKey) cacheKey;
            ReadableMap readableMap = headerCacheKey.headers;
            if (readableMap != null) {
                ReadableMapKeySetIterator it = readableMap.keySetIterator();
                Map hashMap = new HashMap();
                while (it.hasNextKey()) {
                    String feed = it.nextKey();
                    String string = readableMap.getString(feed);
                    // Keys whose value reads as null are dropped rather than sent.
                    if (string != null) {
                        hashMap.put(feed, string);
                    }
                }
                headers = hashMap;
            }
            ImageCacheControl imageCacheControl = headerCacheKey.cacheControl;
            // For example, ordinal 2 sets max-stale to Integer.MAX_VALUE seconds and clears
            // no-cache, so any stale cached copy is accepted; toSeconds from SECONDS returns the
            // value unchanged. Ordinal 3 adds only-if-cached on top of that.
            switch (imageCacheControl.ordinal()) {
                case 0:
                    noCache = false;
                    noStore = true;
                    break;
                // Keeps the no-cache default and adds no-store.
                case 1:
                    noStore = true;
                    break;
                case 2:
                    maxStaleSeconds = (int) TimeUnit.SECONDS.toSeconds(Integer.MAX_VALUE);
                    noCache = false;
                    break;
                case 3:
                    maxStaleSeconds = (int) TimeUnit.SECONDS.toSeconds(Integer.MAX_VALUE);
                    noCache = false;
                    onlyIfCached = true;
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return;
            }
        } else {
            noCache = false;
            noStore = true;
        }
        Request.Builder requestBuilder = new Request.Builder()
                .headers(Headers.Companion._deprecated_of(headers != null ? headers : MapsKt.emptyMap()))
                .cacheControl(new CacheControl(noCache, noStore, -1, -1, false, false, false, maxStaleSeconds, -1, onlyIfCached, false, false, null))
                .url(uri.toString())
                .get();
        Request request = requestBuilder.build();
        fetchWithRequest(fetchState, delegateHolder, request);
    }

    @Override
    public final void fetch(FetchStateBase state, DelegateHolder delegateHolder) {
        fetchFromNetwork((OkHttpFetchState) state, delegateHolder);
    }
}
