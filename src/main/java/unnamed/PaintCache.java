package unnamed;

import android.graphics.Paint;

/**
 * The Paint that FontTypefaceLoader reuses per thread to apply font variation settings, written
 * from its caller.
 */
public final class PaintCache {
    public static final ThreadLocal<Paint> threadLocalPaint = new ThreadLocal<>();

    private PaintCache() {
    }
}
