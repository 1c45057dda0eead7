/*
 * Maps a rectangle from a descendant view's coordinates into an ancestor ViewGroup's coordinates.
 * getDescendantRect starts from the descendant's full bounds. mapRectToGroup asks the recursive
 * transformMatrixToAncestor for a combined matrix, applies it to a float copy and rounds back to
 * ints. The Matrix and RectF are kept per thread in two ThreadLocals, so each thread allocates
 * them once and reuses them.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewGeometryUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal rectCache = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        mapRectToGroup(parent, descendant, out);
    }

    public static void mapRectToGroup(ViewGroup viewGroup, View view, Rect rect) {
        ThreadLocal matrixLocal = matrixCache;
        Matrix matrix = (Matrix) matrixLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixLocal.set(matrix);
        } else {
            // A reused matrix must be reset, because transformMatrixToAncestor only pre-multiplies
            // onto the matrix it is given.
            matrix.reset();
        }
        transformMatrixToAncestor(viewGroup, view, matrix);
        ThreadLocal rectLocal = rectCache;
        RectF rectF = (RectF) rectLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            rectLocal.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds halves up for non-negative values, e.g. 3.5
        // becomes 4; negative values truncate toward zero, so -2.7 becomes -2.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void transformMatrixToAncestor(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recurses up to the ancestor's direct child first, so the outermost transform is applied
        // before inner ones; if the ancestor is not on the path, the climb goes to the root.
        if ((parent instanceof View) && parent != viewParent) {
            View parentView = (View) parent;
            transformMatrixToAncestor(viewParent, parentView, matrix);
            // A parent's scroll shifts its children the opposite way, hence the negated scroll
            // offsets.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        // An identity matrix would not change the result, so the concat is skipped.
        if (view.getMatrix().isIdentity()) {
            return;
        }
        matrix.preConcat(view.getMatrix());
    }
}
