package unnamed;

import android.text.style.UnderlineSpan;

/**
 * Overrides nothing, so drawing is that of UnderlineSpan; it adds only the LinkSpanTarget type.
 */
public final class CustomUnderlineSpan extends UnderlineSpan implements LinkSpanTarget {
}
