/*
 * Serves animation frames on demand from a per-key frame buffer, reporting how each frame was
 * served through shared counters. The constructor fixes the canvas size, a per-frame duration and
 * a cache key. getFrame scales the requested size, obtains the loader lazily, returns a buffered
 * bitmap or the nearest available one, and records the outcome in FrameStats. Loaders are parked
 * in the static FrameLoaderProvider.unusedLoaders map when released or stopped, and reclaimed by
 * the next backend with the same key.
 */
package unnamed;

import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.FrameResult$FrameType;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class OnDemandAnimationBackend implements FramePreparationStrategy {
    public final Camera2ConfigWrapper animationInfo;
    public final int canvasHeight;
    public final String cacheKey;
    public final int canvasWidth;
    public final FileCacheStorage bitmapCache;
    /**
     * Starts equal to frameDurationMs.
     */
    public int currentFrameDelayMs;
    public final int frameDurationMs;
    /**
     * Null until first use and again after releaseFrameCache; reads go through
     * getOrCreateFrameCache.
     */
    public BufferedFrameLoader frameCache;
    public final FrameLoaderProvider cacheManager;
    public final boolean keepAspectRatio;
    public final SourceHandle ownerToken;

    public OnDemandAnimationBackend(String key, Camera2ConfigWrapper animationInfo, FileCacheStorage bitmapCache, FrameLoaderProvider cacheManager, boolean keepAspectRatio) {
        this.animationInfo = animationInfo;
        this.bitmapCache = bitmapCache;
        this.cacheManager = cacheManager;
        this.keepAspectRatio = keepAspectRatio;

        // Without a key the identity hash is used, so parked loaders can only be reclaimed by this
        // same instance.
        this.cacheKey = key == null
                ? String.valueOf(this.hashCode())
                : key;
        this.canvasWidth = ((WebPAnimationRenderer) animationInfo.animation).image.getWidth();
        this.canvasHeight = ((WebPAnimationRenderer) animationInfo.animation).image.getHeight();

        // Integer arithmetic: totalWidth 2000 over 20 frames gives 100, and 1000 / 100 = 10 ms.
        long durationMs = 1000 / (((WebPAnimationRenderer) animationInfo.animation).totalWidth / animationInfo.getFrameCount());
        // A quotient above 1000 truncates to 0, so it is raised to 1 ms.
        if (durationMs < 1) {
            durationMs = 1;
        }

        this.frameDurationMs = ((int) durationMs);
        this.currentFrameDelayMs = this.frameDurationMs;
        this.ownerToken = new SourceHandle(this);
    }


    /**
     * Without keepAspectRatio the canvas size is returned whatever is requested. Otherwise, when
     * either requested side is smaller than the canvas, the larger requested side is capped at the
     * canvas and the other side is derived from the canvas ratio. For a 400x200 canvas and a
     * 300x100 request, the width stays 300 and the height becomes 300 / 2.0 = 150.
     */
    public final ScaledSize computeScaledSize(int width, int height) {
        int scaledHeight = canvasHeight;
        int scaledWidth = canvasWidth;
        if (!keepAspectRatio) {
            return new ScaledSize(scaledWidth, scaledHeight);
        }
        if (width < scaledWidth || height < scaledHeight) {
            double aspectRatio = (double) scaledWidth / scaledHeight;
            if (height > width) {
                if (height > scaledHeight) {
                    height = scaledHeight;
                }

                scaledWidth = (int) (height * aspectRatio);
                scaledHeight = height;
            } else {
                if (width > scaledWidth) {
                    width = scaledWidth;
                }

                scaledHeight = (int) (width / aspectRatio);
                scaledWidth = width;
            }
        }

        return new ScaledSize(scaledWidth, scaledHeight);
    }

    /**
     * A frame counts as usable only if it is buffered, not being updated and its bitmap reference
     * still passes j0. A frame that is not mapped to a buffer slot falls back to nearestFrame
     * without triggering preparation.
     */
    @Override
    public final az2 getFrame(int idx, int width, int height) {
        ScaledSize size = computeScaledSize(width, height);
        BufferedFrameLoader loader = getOrCreateFrameCache();
        int scaledWidth = size.width;
        int scaledHeight = size.height;

        Integer bufferIndex = (Integer) loader.frameToBufferIndex.get(idx);
        CacheEntry resultPair;
        if (bufferIndex != null) {
            int index = bufferIndex;
            // Recorded before validity is checked, so the loader sees the request even when the
            // frame is unusable.
            loader.lastRequestedIndex = index;
            BufferedFrame frame = (BufferedFrame) loader.bufferedFrames.get(bufferIndex);
            if (frame == null || frame.isUpdating || !frame.bitmapRef.j0()) {
                frame = null;
            }
            if (frame != null) {
                FrameRange range = loader.frameRange;
                int start = loader.bufferStart;
                int end = range.wrap(loader.bufferLength + start);
                // The buffer may wrap around past the last frame back to frame 0
                if (start < end ? start <= index && index <= end
                        : start <= index && index <= range.lastIndex || index >= 0 && index <= end) {
                    // A hit inside the current buffer window asks the loader to keep filling ahead
                    // at the scaled size.
                    loader.prepareFrames(scaledWidth, scaledHeight);
                }
                // The reference is cloned so the caller holds its own handle, separate from the
                // one kept in the buffer.
                resultPair = new CacheEntry(frame.bitmapRef.clone(), FrameResult$FrameType.SUCCESS);
            } else {
                // On a stale or missing slot, refilling starts before the nearest available frame
                // is taken.
                loader.prepareFrames(scaledWidth, scaledHeight);
                resultPair = loader.nearestFrame(index);
            }
        } else {
            resultPair = loader.nearestFrame(idx);
        }

        AtomicInteger combinedStats = FrameStats.successCount;
        SourceHandle handle = this.ownerToken;
        handle.getClass();
        ConcurrentHashMap<SourceHandle, Integer> statsData = FrameStats.registeredSources;
        // Each source is registered once, with an initial value of 20% of its index.
        if (!statsData.containsKey(handle)) {
            statsData.put(handle, (int) (handle.index * 0.2f));
        }

        FrameResult$FrameType frameType = (FrameResult$FrameType) resultPair.frameType;
        // Exactly one counter is incremented per call.
        switch (frameType) {
            case SUCCESS -> FrameStats.successCount.incrementAndGet();
            case NEAREST -> FrameStats.nearestCount.incrementAndGet();
            case MISSING -> FrameStats.missingCount.incrementAndGet();
            default -> {
                Unreachable.noWhenBranchMatched();
                return null;
            }
        }

        return (az2) resultPair.reference;
    }


    /**
     * The map is checked and emptied under its lock, so a parked loader is handed to one backend
     * only. If nothing is parked, a new loader is built from the provider's settings.
     */
    public final BufferedFrameLoader getOrCreateFrameCache() {
        if (frameCache == null) {
            FrameLoaderProvider cacheManager = this.cacheManager;
            String key = this.cacheKey;
            FileCacheStorage memoryBitmapCache = this.bitmapCache;
            Camera2ConfigWrapper animationInfo = this.animationInfo;

            key.getClass();

            ConcurrentHashMap<String, StoredFrameLoader> cacheStore = FrameLoaderProvider.unusedLoaders;
            BufferedFrameLoader cache;
            StoredFrameLoader entry;

            synchronized (cacheStore) {
                entry = cacheStore.get(key);
                if (entry != null) {
                    cacheStore.remove(key);
                }
            }

            if (entry != null) {
                cache = entry.loader;
            } else {
                cache = new BufferedFrameLoader(
                        cacheManager.bitmapFactory,
                        memoryBitmapCache,
                        new FpsCompression(cacheManager.maxFps),
                        animationInfo,
                        cacheManager.bufferLengthMs
                );
            }

            frameCache = cache;
        }
        return frameCache;
    }

    /**
     * Parks the loader with a timestamp, replacing any entry already under this key, then clears
     * the field so the next access reclaims or rebuilds it.
     */
    @Override
    public final void releaseFrameCache() {
        BufferedFrameLoader frameCache = getOrCreateFrameCache();
        ConcurrentHashMap<String, StoredFrameLoader> cacheStore = FrameLoaderProvider.unusedLoaders;
        String cacheKey = this.cacheKey;
        cacheKey.getClass();

        StoredFrameLoader entry = new StoredFrameLoader(frameCache, new Date());
        FrameLoaderProvider.unusedLoaders.put(cacheKey, entry);

        this.frameCache = null;
    }

    /**
     * Only checks loggerSource for null; frames are prepared from getFrame and onSizeChanged
     * instead.
     */
    @Override
    public final void prepare(LoggerSource loggerSource, FramePreparer frameLoader,
            FrameRenderer2 frameRenderer2, int prevDurationMs) {
        loggerSource.getClass();

    }

    /**
     * Zero or negative sizes on either side are ignored; otherwise the buffer is filled ahead at
     * the scaled size.
     */
    @Override
    public final void onSizeChanged(int width, int height) {
        if (width > 0 && height > 0 && canvasWidth > 0 && canvasHeight > 0) {
            ScaledSize size = computeScaledSize(width, height);
            BufferedFrameLoader frameCache = getOrCreateFrameCache();
            frameCache.prepareFrames(size.width, size.height);
        }

    }

    /**
     * Stopping parks the loader for later reuse under the same key rather than discarding it.
     */
    @Override
    public final void onStop() {
        getOrCreateFrameCache();

        releaseFrameCache();
    }
}
