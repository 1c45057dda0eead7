/*
 * Text span that either shifts the baseline or adds horizontal skew, and applies the same change
 * when text is measured and when it is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineOrSkewSpan extends MetricAffectingSpan {
    public final byte mode;
    public final float amount;

    public BaselineOrSkewSpan(float amount, byte mode) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        switch (mode) {
            // ascent() is negative, so ascent -20 with amount 0.5 gives ceil(-10) = -10, which
            // raises the text; any mode other than 0 adds amount to the skew.
            case 0 -> p.baselineShift += (int) (float) Math.ceil(p.ascent() * amount);
            default -> p.setTextSkewX(p.getTextSkewX() + amount);
        }
    }

    @Override
    public void updateDrawState(TextPaint p) {
        switch (mode) {
            case 0 -> p.baselineShift += (int) (float) Math.ceil(p.ascent() * amount);
            default -> p.setTextSkewX(p.getTextSkewX() + amount);
        }
    }
}
