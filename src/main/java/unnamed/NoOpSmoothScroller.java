package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

/**
 * All three overrides return fixed values: a gives null, and h and i give zero.
 */
public final class NoOpSmoothScroller extends androidx.recyclerview.widget.k {
   public NoOpSmoothScroller(Context context) {
      super(context);
   }

   @Override
   public final PointF a(int position) {
      return null;
   }

   @Override
   public final int h(View view, int mode) {
      return 0;
   }

   @Override
   public final int i(View view, int mode) {
      return 0;
   }
}
