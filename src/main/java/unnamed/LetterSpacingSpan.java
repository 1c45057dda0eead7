/*
 * Text span that puts one fixed letter spacing on the paint used both for measuring and for
 * drawing, so the measured width matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import com.facebook.react.views.text.internal.span.ReactSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan implements ReactSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(final float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(final TextPaint tp) {
        tp.getClass();
        float letterSpacing = this.letterSpacing;
        // NaN means no spacing was given, leaving the paint's existing letter spacing as it is.
        if (!Float.isNaN(letterSpacing)) {
            tp.setLetterSpacing(letterSpacing);
        }
    }

    @Override
    public final void updateMeasureState(final TextPaint tp) {
        tp.getClass();
        float letterSpacing = this.letterSpacing;
        if (!Float.isNaN(letterSpacing)) {
            tp.setLetterSpacing(letterSpacing);
        }
    }
}
