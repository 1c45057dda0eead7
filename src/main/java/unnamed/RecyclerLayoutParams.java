/*
 * Margin layout parameters carrying per-child extras: the child's view holder, a decoration inset
 * rectangle, and flags for inset validity and for being ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;
    public final Rect decorInsets = new Rect();
    /**
     * Starts true; decorInsets is a fresh Rect for every instance.
     */
    public boolean insetsValid = true;
    public boolean ignored = false;

    public RecyclerLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public RecyclerLayoutParams(RecyclerLayoutParams recyclerLayoutParams) {
        // The cast selects the plain LayoutParams constructor, so only width and height are
        // copied; margins and the extra fields start at their defaults.
        super((ViewGroup.LayoutParams) recyclerLayoutParams);
    }

    public RecyclerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
