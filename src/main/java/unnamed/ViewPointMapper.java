/*
 * Turns a View and x, y coordinates into start and end PointF values.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public interface ViewPointMapper extends ViewTransformer {
   PointF getEndPoint(View view, float x, float y);

   PointF getStartPoint(View view, float x, float y);
}
