package unnamed;

import android.text.style.UnderlineSpan;
import com.facebook.react.views.text.internal.span.ReactSpan;

/**
 * Overrides nothing, so drawing is that of UnderlineSpan; it adds only the ReactSpan type.
 */
public final class CustomUnderlineSpan extends UnderlineSpan implements ReactSpan {
}
