package unnamed;

import android.text.style.BackgroundColorSpan;

/**
 * A background colour span that also serves as a LinkSpanTarget.
 */
public final class HighlightSpan extends BackgroundColorSpan implements LinkSpanTarget {

    public HighlightSpan(final int color) {
        super(color);
    }
}
