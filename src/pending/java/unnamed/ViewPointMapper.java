package unnamed;

import android.view.View;

/**
 * Gives start and end points from a view and an x, y pair.
 */
public interface ViewPointMapper extends ViewTransformer {
   PointF2 getEndPoint(View view, float x, float y);

   PointF2 getStartPoint(View view, float x, float y);
}
