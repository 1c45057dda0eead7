/*
 * Margin layout parameters with an added gravity field.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;

    public GravityLayoutParams(int i) {
        // Width -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The other constructors leave gravity at
        // 0 unless they copy another GravityLayoutParams.
        super(-2, i);
        this.gravity = 8388627;
    }

    public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
    }

    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }

    public GravityLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GravityLayoutParams(GravityLayoutParams gravityLayoutParams) {
        super((ViewGroup.MarginLayoutParams) gravityLayoutParams);
        this.gravity = 0;
        // Copies the source's gravity along with its margins.
        this.gravity = gravityLayoutParams.gravity;
    }
}
