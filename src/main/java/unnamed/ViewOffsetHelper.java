package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

/**
 * Material's view offset helper (package-private in Material), as CoordinatorOffsetBehavior uses it: the child's
 * laid-out top and left, and the vertical offset it keeps over layouts. Written from its caller.
 */
public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /** Moves the view to its laid-out place plus the offset (none across). */
    public void applyOffsets() {
        ViewCompat.offsetTopAndBottom(view, offset - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, -(view.getLeft() - layoutLeft));
    }

    public void setOffset(int offset) {
        if (this.offset != offset) {
            this.offset = offset;
            applyOffsets();
        }
    }
}
