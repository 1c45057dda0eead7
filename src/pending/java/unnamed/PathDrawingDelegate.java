/*
 * Abstract base for drawing an indicator with Paths. Subclasses implement draw, drawIndicator,
 * drawWave and reset, and they share the spec, two Path buffers, a Matrix and a PathMeasure that
 * is created on innerPath.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

public abstract class PathDrawingDelegate {
    public final IndicatorSpec spec;
    public final Path innerPath = new Path();
    public final Path outerPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure(innerPath, false);
    public final Matrix matrix;

    public PathDrawingDelegate(IndicatorSpec indicatorSpec) {
        this.spec = indicatorSpec;
        this.matrix = new Matrix();
    }

    public static float computeAngleDegrees(float[] fArr) {
        // Gives the angle of vector (x, y) in degrees through atan2(y, x), e.g. {1, 1} gives 45
        // and {-1, 0} gives 180.
        return (float) Math.toDegrees(Math.atan2(fArr[1], fArr[0]));
    }

    public abstract void draw(Canvas canvas, Rect rect, float f, boolean z, boolean z2);

    /**
     * Does nothing by default.
     */
    public void drawExtra(int i, int i2, Canvas canvas, Paint paint) {
    }

    public abstract void drawIndicator(Canvas canvas, Paint paint, IndicatorState indicatorState, int i);

    public abstract void drawWave(Canvas canvas, Paint paint, float f, float f2, int i, int i2, int i3);

    public int getDefaultIndex() {
        return -1;
    }

    public int getTotalSize() {
        IndicatorSpec indicatorSpec = this.spec;
        // Requires spec to be a SizedIndicatorSpec; the inset counts on both sides, e.g. inset 4
        // and thickness 10 give 18.
        return (((SizedIndicatorSpec) indicatorSpec).inset * 2) + ((SizedIndicatorSpec) indicatorSpec).thickness;
    }

    public abstract void reset();
}
