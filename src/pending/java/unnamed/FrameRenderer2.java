/*
 * Draws one animation frame onto a Canvas, stretched into bounds when bounds is set and at the
 * origin otherwise. With experimentalNewCacheEnabled, frames come only from the optional
 * AnimationFrameCache; otherwise drawFrame walks a fallback chain, rendering through the
 * FileCacheStorage and handing fresh frames to the BitmapFrameCache. Every CloseableReference
 * drawFrame obtains is closed before it returns or moves on. Bitmap size comes from
 * updateBitmapDimensions, which must run again after bounds changes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public final class FrameRenderer2 {
    public final BitmapPool bitmapPool;
    public final BitmapFrameCache bitmapFrameCache;
    public final Camera2ConfigWrapper animationInformation;
    public final FileCacheStorage bitmapFrameRenderer;
    public final boolean experimentalNewCacheEnabled;
    public final AnimationFrameCache newFrameCache;
    public final Paint paint;
    /**
     * Null means draw unscaled at the top-left corner; non-null scales the whole bitmap into this
     * rectangle.
     */
    public Rect bounds;
    public final LoggerSource logger;
    public final Bitmap.Config bitmapConfig;
    /**
     * Stays -1 when the renderer reports no intrinsic width and bounds is null, as it is when the
     * constructor first computes it.
     */
    public int bitmapWidth;
    public int bitmapHeight;

    public FrameRenderer2(BitmapPool pool, BitmapFrameCache bitmapFrameCache,
                          Camera2ConfigWrapper animationInformation, FileCacheStorage bitmapFrameRenderer,
                          boolean experimentalNewCacheEnabled, AnimationFrameCache newFrameCache,
                          LoggerSource logger) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        this.bitmapPool = pool;
        this.bitmapFrameCache = bitmapFrameCache;
        this.animationInformation = animationInformation;
        this.bitmapFrameRenderer = bitmapFrameRenderer;
        this.experimentalNewCacheEnabled = experimentalNewCacheEnabled;
        this.newFrameCache = newFrameCache;
        this.logger = logger;
        this.bitmapConfig = config;
        this.paint = new Paint(6);
        new Path();
        new Matrix();
        updateBitmapDimensions();
    }

    /**
     * Only the cache of the active mode is cleared; with the new cache enabled but absent this
     * does nothing.
     */
    public final void clear() {
        if (this.experimentalNewCacheEnabled) {
            AnimationFrameCache frameCache = this.newFrameCache;
            if (frameCache != null) {
                frameCache.clear();
                return;
            }
            return;
        }
        this.bitmapFrameCache.clear();
    }

    public final boolean drawAndCacheFrame(int frameNumber, CloseableReference reference, Canvas canvas, int frameType) {
        // A null or invalid reference draws nothing and returns false, which sends drawFrame on to
        // its next fallback step.
        if (reference == null || !CloseableReference.isValidReference(reference)) {
            return false;
        }
        Bitmap bitmap = (Bitmap) reference.get();
        Rect rect = this.bounds;
        Paint paint = this.paint;
        if (rect == null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        } else {
            canvas.drawBitmap(bitmap, (Rect) null, rect, paint);
        }
        // Fallback frames (type 3) are not put back into the cache
        if (frameType != 3 && !this.experimentalNewCacheEnabled) {
            // The reference is only offered to the cache here and not closed; drawFrame closes it
            // afterwards in its finally block.
            this.bitmapFrameCache.onFrameRendered(frameNumber, reference);
        }
        return true;
    }

    public final boolean drawFrame(Canvas canvas, int frameNumber, int frameType) {
        if (this.experimentalNewCacheEnabled) {
            AnimationFrameCache frameCache = this.newFrameCache;
            CloseableReference frame = null;
            if (frameCache != null) {
                // The frame is requested at the canvas size; on a miss prepareFrames is asked for
                // that size and this call returns false with no fallback.
                frame = frameCache.getFrame(frameNumber, canvas.getWidth(), canvas.getHeight());
            }
            boolean drawn = false;
            try {
                if (frame != null && frame.isValid()) {
                    Bitmap bitmap = (Bitmap) frame.get();
                    Paint paint = this.paint;
                    Rect rect = this.bounds;
                    if (rect == null) {
                        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                    } else {
                        canvas.drawBitmap(bitmap, (Rect) null, rect, paint);
                    }
                    drawn = true;
                } else if (frameCache != null) {
                    frameCache.prepareFrames(canvas.getWidth(), canvas.getHeight());
                }
            } catch (Throwable error) {
                // The frame is released before the error propagates, so a failing draw does not
                // leak it.
                CloseableReference.closeSafely(frame);
                throw error;
            }
            if (drawn) {
                frame.close();
                return true;
            }
            CloseableReference.closeSafely(frame);
            return false;
        }
        BitmapFrameCache frameCache = this.bitmapFrameCache;
        CloseableReference frame = null;
        boolean drawn;
        // Frame types are tried in order 0 (cached), 1 (reused bitmap), 2 (new bitmap), 3 (fallback)
        int nextFrameType = 1;
        try {
            // Trace from type 0 with no cached frame and no reusable bitmap: types 0 and 1 fail,
            // then type 2 creates, renders, draws and caches a new bitmap and returns true; at
            // most four attempts run.
            if (frameType != 0) {
                FileCacheStorage fileCacheStorage = this.bitmapFrameRenderer;
                if (frameType != 1) {
                    if (frameType == 2) {
                        try {
                            // Uses the size from updateBitmapDimensions, which may be -1 if
                            // neither the renderer nor bounds supplied one.
                            frame = this.bitmapPool.createBitmap(this.bitmapWidth, this.bitmapHeight, this.bitmapConfig);
                        } catch (RuntimeException e) {
                            LoggingConfig.INSTANCE.getClass();
                            if (LogUtil.isLoggable(5)) {
                                LogUtil.log(5, FrameRenderer2.class.getSimpleName(), "Failed to create frame bitmap", e);
                            }
                            // A bitmap creation failure ends the chain here, so the type 3
                            // fallback frame is not tried.
                            return false;
                        }
                        boolean rendered;
                        if (!frame.isValid()) {
                            rendered = false;
                        } else {
                            // The renderer draws frame frameNumber into the new bitmap; a failed
                            // render closes it and the chain moves to type 3.
                            rendered = fileCacheStorage.renderFrame(frameNumber, (Bitmap) frame.get());
                            if (!rendered) {
                                frame.close();
                            }
                        }
                        drawn = rendered && drawAndCacheFrame(frameNumber, frame, canvas, 2);
                        nextFrameType = 3;
                    } else {
                        if (frameType != 3) {
                            // Any frame type outside 0 to 3 draws nothing.
                            return false;
                        }
                        frame = frameCache.getFallbackFrame();
                        drawn = drawAndCacheFrame(frameNumber, frame, canvas, 3);
                        // -1 stops the chain, so a missing fallback frame makes the whole call
                        // return false.
                        nextFrameType = -1;
                    }
                } else {
                    // A bitmap the cache hands out for reuse is re-rendered with this frame's
                    // content before drawing.
                    frame = frameCache.getBitmapToReuse();
                    boolean rendered;
                    if (frame != null && frame.isValid()) {
                        rendered = fileCacheStorage.renderFrame(frameNumber, (Bitmap) frame.get());
                        if (!rendered) {
                            frame.close();
                        }
                    } else {
                        rendered = false;
                    }
                    drawn = rendered && drawAndCacheFrame(frameNumber, frame, canvas, 1);
                    nextFrameType = 2;
                }
            } else {
                frame = frameCache.getCachedFrame(frameNumber);
                drawn = drawAndCacheFrame(frameNumber, frame, canvas, 0);
            }
        } finally {
            // Runs after each attempt and before any recursive call, so only one reference is held
            // at a time.
            CloseableReference.closeSafely(frame);
        }
        if (!drawn && nextFrameType != -1) {
            return drawFrame(canvas, frameNumber, nextFrameType);
        }
        return drawn;
    }

    public final void updateBitmapDimensions() {
        FileCacheStorage fileCacheStorage = this.bitmapFrameRenderer;
        // Example: intrinsic width -1 with bounds of 200 by 100 gives bitmapWidth 200; a reported
        // intrinsic width such as 320 is used regardless of bounds.
        this.bitmapWidth = ((AnimatedRenderer) fileCacheStorage.renderer).backend.getIntrinsicWidth();
        if (this.bitmapWidth == -1) {
            Rect rect = this.bounds;
            this.bitmapWidth = rect != null ? rect.width() : -1;
        }
        this.bitmapHeight = ((AnimatedRenderer) fileCacheStorage.renderer).backend.getIntrinsicHeight();
        if (this.bitmapHeight == -1) {
            Rect rect2 = this.bounds;
            this.bitmapHeight = rect2 != null ? rect2.height() : -1;
        }
    }
}
