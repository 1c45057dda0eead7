package unnamed;

import android.view.View;

/**
 * Maps points of a view's coordinates in place.
 */
public interface MatrixProvider {
    void computeMatrix(View view, float[] points);
}
