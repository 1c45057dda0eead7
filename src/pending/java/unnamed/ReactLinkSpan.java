package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.react.bridge.ReactContext;

public final class ReactLinkSpan extends ClickableSpan implements LinkSpanTarget {
    public boolean bgColorEnabled;
    public int highlightColor;
    public final int reactTag;

    public ReactLinkSpan(int reactTag) {
        this.reactTag = reactTag;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        Context context = view.getContext();
        context.getClass();
        ReactContext reactContext = (ReactContext) context;
        ComposeUtils.getEventDispatcher(reactContext).dispatchEvent(new ReactEvent(ComposeUtils.getSurfaceId(reactContext), this.reactTag, (byte) 26));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        if (this.bgColorEnabled) {
            textPaint.bgColor = this.highlightColor;
        }
    }
}
