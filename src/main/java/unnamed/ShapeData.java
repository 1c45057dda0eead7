/*
 * Holds a shape path: a start point, whether the path is closed, and a list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF startPoint;
    public boolean closed;

    /**
     * Leaves startPoint null and closed false, with an empty curve list.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF initialPoint, boolean closed, List curves) {
        this.startPoint = initialPoint;
        this.closed = closed;
        // Copies the given curves into a new list, so later additions to either list do not reach
        // the other.
        this.curves = new ArrayList(curves);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeData{numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        return FloatHashHelper.finish(sb, this.closed, '}');
    }
}
