/*
 * Wraps Android bitmap and canvas creation so that failures are logged through the shared
 * InternalLogger and come back as null instead of being thrown. Each method calls the platform
 * factory inside a try block. Callers must check the result for null before drawing.
 */
package com.datadog.android.sessionreplay.recorder.wrappers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import com.datadog.android.api.InternalLogger;

public final class GraphicsWrapper {
    public final InternalLogger internalLogger;

    public GraphicsWrapper(InternalLogger internalLogger, byte wrapperType) {
        switch (wrapperType) {
            case 1:
                this.internalLogger = internalLogger;
                return;
            default:
                this.internalLogger = internalLogger;
                return;
        }
    }

    /**
     * Passing DisplayMetrics lets the platform set the bitmap's density. An
     * IllegalArgumentException, such as one caused by a zero or negative width or height, is
     * logged and the method returns null.
     */
    public final Bitmap createBitmap(int width, int height, Bitmap.Config config, DisplayMetrics dm) {
        try {
            return Bitmap.createBitmap(dm, width, height, config);
        } catch (IllegalArgumentException e) {
            internalLogger.log(InternalLogger.Level.ERROR, InternalLogger.Target.MAINTAINER, BitmapWrapper$createBitmap$1.INSTANCE, e, false, null);
            return null;
        }
    }

    public final Canvas createCanvas(Bitmap bitmap) {
        if (!bitmap.isRecycled() && bitmap.isMutable()) {
            try {
                // The narrower IllegalStateException is caught first so it gets its own log
                // message. Any other RuntimeException is logged with a separate message, and both
                // paths fall through to return null.
                return new Canvas(bitmap);
            } catch (IllegalStateException ise) {
                internalLogger.log(InternalLogger.Level.ERROR, InternalLogger.Target.MAINTAINER, CanvasWrapper$createCanvas$2.INSTANCE, ise, false, null);
            } catch (RuntimeException re) {
                internalLogger.log(InternalLogger.Level.ERROR, InternalLogger.Target.MAINTAINER, CanvasWrapper$createCanvas$3.INSTANCE, re, false, null);
            }
            return null;
        }
        // Recycled or immutable bitmaps cannot back a canvas
        internalLogger.log(InternalLogger.Level.ERROR, InternalLogger.Target.MAINTAINER, CanvasWrapper$createCanvas$1.INSTANCE, null, false, null);
        return null;
    }

    public final Bitmap createScaledBitmap(int width, int height, Bitmap bitmap) {
        try {
            // The false argument turns off bilinear filtering when scaling. Argument errors are
            // logged for the maintainer, while other runtime failures are logged with the USER
            // target.
            return Bitmap.createScaledBitmap(bitmap, width, height, false);
        } catch (IllegalArgumentException iae) {
            internalLogger.log(InternalLogger.Level.ERROR, InternalLogger.Target.MAINTAINER, BitmapWrapper$createScaledBitmap$1.INSTANCE, iae, false, null);
        } catch (RuntimeException re) {
            internalLogger.log(InternalLogger.Level.ERROR, InternalLogger.Target.USER, BitmapWrapper$createScaledBitmap$2.INSTANCE, re, false, null);
        }
        return null;
    }
}
