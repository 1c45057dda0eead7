/*
 * Makes a span of React Native text clickable: a click sends a ViewGroupClickEvent carrying
 * reactTag through the React event dispatcher, and drawing can paint highlightColor behind the
 * text.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.views.text.internal.span.ReactSpan;
import com.facebook.react.views.view.ViewGroupClickEvent;

public final class ReactLinkSpan extends ClickableSpan implements ReactSpan {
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
        // Assumes the clicked view's context is a ReactContext; any other context throws
        // ClassCastException.
        ReactContext reactContext = (ReactContext) context;
        UIManagerHelper.getEventDispatcher(reactContext).dispatchEvent(new ViewGroupClickEvent(UIManagerHelper.getSurfaceId(reactContext), this.reactTag));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
        // Not calling super skips ClickableSpan's link color and underline; with bgColorEnabled
        // false the paint is left untouched.
        if (this.bgColorEnabled) {
            textPaint.bgColor = this.highlightColor;
        }
    }
}
