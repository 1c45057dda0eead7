package unnamed;

import android.text.style.AbsoluteSizeSpan;
import com.facebook.react.views.text.internal.span.ReactSpan;

/**
 * An {@link AbsoluteSizeSpan} that is also a {@link ReactSpan}.
 */
public final class AbsoluteTextSizeSpan extends AbsoluteSizeSpan implements ReactSpan {

    /**
     * @param size the size of the text
     */
    public AbsoluteTextSizeSpan(int size) {
        // The one-argument AbsoluteSizeSpan constructor reads size as pixels, not dips.
        super(size);
    }
}
