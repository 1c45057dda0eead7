/*
 * LinearSmoothScroller that never computes movement. It returns no scroll vector for any position
 * and a distance of 0 on both axes for any view and mode.
 */
package unnamed;


import androidx.recyclerview.widget.LinearSmoothScroller;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class NoOpSmoothScroller extends LinearSmoothScroller {
   public NoOpSmoothScroller(Context context) {
      super(context);
   }

   @Override
   public final PointF computeScrollVectorForPosition(int position) {
      // A null vector means no scroll direction is given for the target position, whatever
      // position is asked for.
      return null;
   }

   @Override
   public final int calculateDxToMakeVisible(View view, int mode) {
      return 0;
   }

   @Override
   public final int calculateDyToMakeVisible(View view, int mode) {
      return 0;
   }
}
