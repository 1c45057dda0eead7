package unnamed;

import android.text.style.AbsoluteSizeSpan;

/**
 * An {@link AbsoluteSizeSpan} that is also a {@link LinkSpanTarget}.
 */
public final class AbsoluteTextSizeSpan extends AbsoluteSizeSpan implements LinkSpanTarget {

    /**
     * @param size the size of the text
     */
    public AbsoluteTextSizeSpan(int size) {
        // The one-argument AbsoluteSizeSpan constructor reads size as pixels, not dips.
        super(size);
    }
}
