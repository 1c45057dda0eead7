package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * CenteredFrameLayout's child parameters: centerX is the x, from the layout's left, that the child centres on;
 * negative (the default) keeps FrameLayout's own placement.
 */
public class CenteredLayoutParams extends FrameLayout.LayoutParams {
    public int centerX = -1;

    public CenteredLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredLayoutParams(FrameLayout.LayoutParams source) {
        super(source);
        if (source instanceof CenteredLayoutParams) {
            centerX = ((CenteredLayoutParams) source).centerX;
        }
    }

    public CenteredLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
