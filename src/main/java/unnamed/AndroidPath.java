/*
 * Wraps an android.graphics.Path and converts Compose-style inputs into platform calls: packed
 * corner radii become a float array, integer op codes become Path.Op, and fill-type codes become
 * Path.FillType. The bounds rectangle and the cornerRadii array are created on first use and then
 * reused. As a result, addRoundRect and getBounds share one bounds rectangle and overwrite it on
 * each call. The static helpers take the target wrapper as an argument, while op, reset and
 * setFillType act on this wrapper's own path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    /**
     * Scratch rectangle that addRoundRect and getBounds both reuse; it stays null until one of
     * them first runs.
     */
    public RectF bounds;
    /**
     * Eight floats in the layout Path.addRoundRect expects: an x then a y radius for top-left,
     * top-right, bottom-right and bottom-left, in that order.
     */
    public float[] cornerRadii;
    public Matrix matrix;
    public final Path path;

    public AndroidPath(Path path) {
        this.path = path;
    }

    public static final void addPath(AndroidPath androidPath, AndroidPath androidPath2) {
        // Appends the second wrapper's path to the first at offset (0, 0), with no translation.
        androidPath.path.addPath(androidPath2.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    public static final void addRoundRect(AndroidPath androidPath, BorderState borderState) {
        androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
        RectF rectF = androidPath.bounds;
        if (rectF == null) {
            rectF = new RectF();
            androidPath.bounds = rectF;
        }
        float f = borderState.left;
        float f2 = borderState.top;
        float f3 = borderState.right;
        float f4 = borderState.bottom;
        long j = borderState.topLeft;
        long j2 = borderState.topRight;
        long j3 = borderState.bottomRight;
        long j4 = borderState.bottomLeft;
        // The rectangle's edges are copied directly from the border state's left, top, right and
        // bottom fields.
        rectF.set(f, f2, f3, f4);
        float[] fArr = androidPath.cornerRadii;
        if (fArr == null) {
            fArr = new float[8];
            androidPath.cornerRadii = fArr;
        }
        // Each corner radius packs x in the high 32 bits and y in the low 32 bits.
        fArr[0] = Float.intBitsToFloat((int) (j >> 32));
        // Masking with 0xFFFFFFFF keeps only the low word. For example, a packed value of
        // 0x4000000040800000 gives x bits 0x40000000 (2.0f) and y bits 0x40800000 (4.0f).
        fArr[1] = Float.intBitsToFloat((int) (j & 4294967295L));
        fArr[2] = Float.intBitsToFloat((int) (j2 >> 32));
        fArr[3] = Float.intBitsToFloat((int) (j2 & 4294967295L));
        fArr[4] = Float.intBitsToFloat((int) (j3 >> 32));
        fArr[5] = Float.intBitsToFloat((int) (j3 & 4294967295L));
        fArr[6] = Float.intBitsToFloat((int) (j4 >> 32));
        fArr[7] = Float.intBitsToFloat((int) (j4 & 4294967295L));
        Path path = androidPath.path;
        RectF rectF2 = androidPath.bounds;
        // The getClass calls throw NullPointerException if either field is null; both fields were
        // filled just above.
        rectF2.getClass();
        float[] fArr2 = androidPath.cornerRadii;
        fArr2.getClass();
        // The direction is always counter-clockwise and is mapped to the platform enum by
        // PathUtils.toPlatformDirection.
        path.addRoundRect(rectF2, fArr2, PathUtils.toPlatformDirection(direction));
    }

    public final Rect2 getBounds() {
        RectF rectF = this.bounds;
        if (rectF == null) {
            rectF = new RectF();
            this.bounds = rectF;
        }
        // Recomputes the current path's bounds into the shared scratch rectangle, then copies them
        // into a new Rect2 so the caller never holds the mutable RectF.
        this.path.computeBounds(rectF, true);
        return new Rect2(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final boolean op(AndroidPath androidPath, AndroidPath androidPath2, int i) {
        // Code 0 is difference, 1 is intersect, 2 is union and 4 is reverse difference. Every
        // other value, including 3, falls through to XOR.
        Path.Op op = i == 0 ? Path.Op.DIFFERENCE : i == 1 ? Path.Op.INTERSECT : i == 4 ? Path.Op.REVERSE_DIFFERENCE : i == 2 ? Path.Op.UNION : Path.Op.XOR;
        // Both parameters are declared as AndroidPath, so these checks fail only for null; in that
        // case a warning is logged and false is returned instead of throwing.
        if (!(androidPath instanceof AndroidPath)) {
            Preconditions2.warn("Unable to obtain android.graphics.Path");
            return false;
        }
        Path path = androidPath.path;
        if (!(androidPath2 instanceof AndroidPath)) {
            Preconditions2.warn("Unable to obtain android.graphics.Path");
            return false;
        }
        // The combined result is written into this wrapper's path; the return value is the
        // platform's success flag.
        return this.path.op(path, androidPath2.path, op);
    }

    public final void reset() {
        this.path.reset();
    }

    public final void setFillType(int i) {
        // Code 1 selects even-odd; every other code selects winding.
        Path.FillType fillType = i == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
        this.path.setFillType(fillType);
    }
}
