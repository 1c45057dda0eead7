/*
 * Thumbnail source that accepts requests fitting within 512 by 512 and runs each fetch as a
 * FetchTask on the given executor. The task receives this producer together with the cache result,
 * URI, request context and key.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.ExecutorService;

public final class LocalThumbnailProducer implements ThumbnailSource {
    public final ContentResolver contentResolver;
    public final ExecutorService executor;
    public final CompositeHandler mediaLoader;

    public LocalThumbnailProducer(ExecutorService executor, CompositeHandler mediaLoader, ContentResolver contentResolver) {
        this.executor = executor;
        this.mediaLoader = mediaLoader;
        this.contentResolver = contentResolver;
    }

    @Override // unnamed.ThumbnailSource
    public final boolean canHandle(ResizeSpec resizeSpec) {
        return ResizeChecks.isWithinBounds(512, 512, resizeSpec);
    }

    @Override // unnamed.ThumbnailSource
    public final void fetch(CacheResult cacheResult, RequestContext requestContext) {
        RequestUri imageUri = requestContext.requestUri;
        RequestKey requestId = requestContext.requestKey;
        // The origin is set on the request context before the task is created or queued.
        requestContext.setOrigin("local", "exif");
        FetchTask task = new FetchTask(this, cacheResult, imageUri, requestContext, requestId);
        // The cancellation callback wrapping the task is registered before execute(), so it is
        // already in place when the task starts on the executor.
        requestContext.addCallbacks(new CancellationCallback((byte) 2, task));
        this.executor.execute(task);
    }
}
