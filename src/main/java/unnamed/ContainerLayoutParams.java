/*
 * Layout parameters that add a LayoutInfo field to the size and margin data inherited from
 * RecyclerLayoutParams; each constructor only passes its arguments to the matching superclass
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ContainerLayoutParams extends RecyclerLayoutParams {
    /**
     * None of the constructors set this, so it starts null.
     */
    public LayoutInfo layoutInfo;

    public ContainerLayoutParams(int width, int height) {
        super(width, height);
    }

    public ContainerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ContainerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
