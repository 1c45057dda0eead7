package unnamed;

import android.text.style.BackgroundColorSpan;
import com.facebook.react.views.text.internal.span.ReactSpan;

/**
 * A background colour span that also serves as a ReactSpan.
 */
public final class HighlightSpan extends BackgroundColorSpan implements ReactSpan {

    public HighlightSpan(final int color) {
        super(color);
    }
}
