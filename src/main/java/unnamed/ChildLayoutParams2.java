/*
 * Layout params for a LinearLayoutCompat parent that carry extra per-child state: overflow, cell
 * count, extra pixels, expandable, no edge offset and expanded. All three constructors leave these
 * fields at false or 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ChildLayoutParams2 extends LinearLayoutCompat.LayoutParams {
   public boolean overflow;
   public int cellCount;
   public int extraPixels;
   public boolean expandable;
   public boolean noEdgeOffset;
   public boolean expanded;

   public ChildLayoutParams2(int width, int height) {
      super(width, height);
   }

   public ChildLayoutParams2(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ChildLayoutParams2(ViewGroup.LayoutParams source) {
      super(source);
   }
}
