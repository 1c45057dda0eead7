/*
 * Margin layout parameters carrying four extra per-child fields: gravity, weight, consumeSpace and
 * priority. Every constructor only delegates to MarginLayoutParams, so the extras start at 0, 0f
 * and false, even when copying another ChildLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public float weight;
    public boolean consumeSpace;
    public int priority;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ChildLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
