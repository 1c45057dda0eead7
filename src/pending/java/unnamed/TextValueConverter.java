package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.DocumentData$Justification;

/**
 * Produces a text document whose style follows the current keyframe and whose text comes from the
 * callback's value. The same result instance is overwritten and returned on every call.
 */
public final class TextValueConverter extends CompositeHandler {

    public final TextKeyframe target;
    public final CompositeHandler callback;
    public final TextDocument result;

    public TextValueConverter(final TextKeyframe target, final CompositeHandler callback, final TextDocument result) {
        super((byte) 18);
        this.target = target;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public TextDocument getColorFilter(final TextKeyframe textFrame) {
        final float startFrame = textFrame.startFrame;
        final float endFrame = textFrame.endFrame;
        final String startValue = ((TextDocument) textFrame.startValue).text;
        final String endValue = ((TextDocument) textFrame.endValue).text;
        final float startProgress = textFrame.startProgress;
        final float endProgress = textFrame.endProgress;
        final float linearKeyframeProgress = textFrame.linearKeyframeProgress;
        // Mirrors the frame's timing into the shared target. Its start and end values are set to
        // the documents' text strings, not to the documents themselves.
        final TextKeyframe target = this.target;
        target.startFrame = startFrame;
        target.endFrame = endFrame;
        target.startValue = startValue;
        target.endValue = endValue;
        target.startProgress = startProgress;
        target.endProgress = endProgress;
        target.linearKeyframeProgress = linearKeyframeProgress;
        final String textDocumentValue = (String) (Object) (SimpleColorFilter) this.callback.value;
        final TextDocument startTextDocument = (TextDocument) textFrame.startValue;
        final TextDocument endTextDocument = (TextDocument) textFrame.endValue;
        // Style snaps instead of interpolating. Only an end progress of exactly 1.0 selects the
        // end document; any other value, such as 0.99, keeps the start one.
        final TextDocument finalTextDocument = (textFrame.endProgress == 1.0f) ? endTextDocument : startTextDocument;
        final TextDocument result = this.result;
        final String text = textDocumentValue;
        final String fontName = finalTextDocument.fontName;
        final float textSize = finalTextDocument.textSize;
        final DocumentData$Justification justification = finalTextDocument.justification;
        final int tracking = finalTextDocument.tracking;
        final float lineHeight = finalTextDocument.lineHeight;
        final float baselineShift = finalTextDocument.baselineShift;
        final int fillColor = finalTextDocument.fillColor;
        final int strokeColor = finalTextDocument.strokeColor;
        final float strokeWidth = finalTextDocument.strokeWidth;
        final boolean strokeOverFill = finalTextDocument.strokeOverFill;
        final PointF boxPosition = finalTextDocument.boxPosition;
        final PointF boxSize = finalTextDocument.boxSize;
        // Only the text differs from the chosen document. Every style field, including the box
        // PointF objects, is shared by reference.
        result.text = text;
        result.fontName = fontName;
        result.textSize = textSize;
        result.justification = justification;
        result.tracking = tracking;
        result.lineHeight = lineHeight;
        result.baselineShift = baselineShift;
        result.fillColor = fillColor;
        result.strokeColor = strokeColor;
        result.strokeWidth = strokeWidth;
        result.strokeOverFill = strokeOverFill;
        result.boxPosition = boxPosition;
        result.boxSize = boxSize;
        // A caller that keeps the returned document will see it change on the next call.
        return this.result;
    }
}
