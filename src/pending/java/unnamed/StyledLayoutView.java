/*
 * BaseLayoutView subclass adding five public fields it never touches itself; the constructor just
 * forwards the four view arguments to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class StyledLayoutView extends BaseLayoutView {

    public int columnCount;

    public int paddingStart;
    public int paddingEnd;

    public boolean checked;
    public int maxItems;

    public StyledLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
