/*
 * Turns a callback that yields plain text into one that yields a full Lottie text document. On
 * each frame it copies the frame's timing and the start and end texts into the shared target. It
 * then asks the wrapped callback for a string and writes that string, with the start or end
 * document's styling, into the reused result. Both target and result are overwritten on every
 * call, so a returned document changes on the next getValue.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public final class TextValueConverter extends LottieValueCallback {

    public final LottieFrameInfo target;
    public final LottieValueCallback callback;
    public final DocumentData result;

    public TextValueConverter(final LottieFrameInfo target, final LottieValueCallback callback, final DocumentData result) {
        this.target = target;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public DocumentData getValue(final LottieFrameInfo textFrame) {
        final DocumentData startTextDocument = (DocumentData) textFrame.getStartValue();
        final DocumentData endTextDocument = (DocumentData) textFrame.getEndValue();
        this.target.set(textFrame.getStartFrame(), textFrame.getEndFrame(), startTextDocument.text, endTextDocument.text,
                textFrame.getLinearKeyframeProgress(), textFrame.getInterpolatedKeyframeProgress(), textFrame.getOverallProgress());
        // The wrapped callback receives text values through target rather than documents, so its
        // result is cast to String.
        final String textDocumentValue = (String) this.callback.getValue(this.target);
        // Style snaps instead of interpolating. Only an interpolated progress of exactly 1.0 selects the
        // end document; any other value, such as 0.99, keeps the start one.
        final DocumentData finalTextDocument = (textFrame.getInterpolatedKeyframeProgress() == 1.0f) ? endTextDocument : startTextDocument;
        this.result.set(textDocumentValue, finalTextDocument.fontName, finalTextDocument.size, finalTextDocument.justification,
                finalTextDocument.tracking, finalTextDocument.lineHeight, finalTextDocument.baselineShift, finalTextDocument.color,
                finalTextDocument.strokeColor, finalTextDocument.strokeWidth, finalTextDocument.strokeOverFill,
                finalTextDocument.boxPosition, finalTextDocument.boxSize);
        return this.result;
    }
}
