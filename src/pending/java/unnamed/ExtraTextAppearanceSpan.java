/*
 * A TextAppearanceSpan that also reads the ExtraTextAppearance styleable attributes from the same
 * appearance style into a StyleResult when it is constructed. The span applies that result when
 * text is drawn and measured. A ColorStateList passed to the constructor wins over the style's
 * default text color. The typeface comes from the StyleResult, resolved against the stored
 * Context.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;

import com.squareup.sdk.mobilepayments.builder.R;

public final class ExtraTextAppearanceSpan extends TextAppearanceSpan {
    public final Context context;

    public final StyleResult styleResult;

    public final ColorStateList textColor;

    public ExtraTextAppearanceSpan(Context context, int appearance, ColorStateList colorStateList) {
        super(context, appearance);
        this.context = context;
        this.textColor = colorStateList;
        int[] styleable = R.styleable.ExtraTextAppearance;
        ContextFunction styleReader = new ContextFunction(context, (byte) 4);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, styleable, 0, appearance);
        Object obtain;
        // The TypedArray is recycled in finally, so it is released even when reading throws; the
        // cast to StyleResult happens only after the read succeeds.
        try {
            obtain = styleReader.invoke(obtainStyledAttributes);
        } finally {
            obtainStyledAttributes.recycle();
        }
        this.styleResult = (StyleResult) obtain;
    }

    @Override // android.text.style.TextAppearanceSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint drawState) {
        drawState.getClass();
        super.updateDrawState(drawState);
        ColorStateList colorStateList = this.textColor;
        // Chooses the color for the paint's current drawable state, falling back to the list's
        // default color. If neither list exists, the color set by super is kept.
        ColorStateList colorStateList2 = colorStateList == null ? this.styleResult.defaultTextColor : colorStateList;
        if (colorStateList2 != null) {
            drawState.setColor(colorStateList2.getColorForState(drawState.drawableState, colorStateList2.getDefaultColor()));
        }
    }

    @Override // android.text.style.TextAppearanceSpan
    public final void updateMeasureState(TextPaint paint) {
        paint.getClass();
        super.updateMeasureState(paint);
        paint.setTypeface(this.styleResult.resolveTypeface(this.context));
        int[] iArr = GradientDirectionBase.TEXT_APPEARANCE_ATTRS;
        TextPaintUtils.adjustPaint(paint);
    }
}
