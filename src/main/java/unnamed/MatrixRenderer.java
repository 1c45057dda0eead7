/*
 * Base for renderers that draw a frame onto a Canvas with a Matrix transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixRenderer {
    /**
     * One instance is shared by all MatrixRenderer objects, unlike the per-object matrix field.
     */
    public static final Matrix SHARED_MATRIX = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void render(Matrix transform, RenderFrame frame, int pos, Canvas canvas);
}
