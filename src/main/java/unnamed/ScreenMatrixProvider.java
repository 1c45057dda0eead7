/*
 * Builds a matrix that starts as the view's local-to-global transform from
 * transformMatrixToGlobal. It is then shifted by the root view's position in its window minus its
 * position on screen, and handed with the points to FutureChain.transformPoints. The matrix and
 * location buffer are fields that each call resets and overwrites.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ScreenMatrixProvider implements MatrixProvider {
    public final Matrix matrix = new Matrix();
    public final int[] locationBuffer = new int[2];

    @Override
    public final void computeMatrix(View view, float[] points) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        // Walk up to the root view of the hierarchy.
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            parent = parent.getParent();
            view = parentView;
        }
        int[] location = this.locationBuffer;
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // Example: a root at (0,0) in its window and (0,48) on screen gives a shift of (0,-48).
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        FutureChain.transformPoints(matrix, points);
    }
}
