/*
 * Double-zero key of the padlock, which always shows the text "00" with no letters line and no
 * alternate drawable.
 */
package com.squareup.padlock;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

public final class ZeroButton extends PadlockButton {
    public final Padlock parentPadlock;

    public ZeroButton(Padlock padlock, StateListDrawable stateListDrawable, TextPaint textPaint, TextPaint textPaint2, TextPaint textPaint3, TextPaint textPaint4, Padlock.ContentType contentType, Padlock.Key key, Resources resources) {
        // The main text is fixed at "00" whatever the key's display value; the key supplies only
        // the description.
        super(padlock, stateListDrawable, null, textPaint, textPaint2, "00", textPaint3, textPaint4, null, contentType, key, resources);
        this.parentPadlock = padlock;
    }

    @Override
    public final void onClick(float f, float f2) {
        // The double-zero key notifies no listener.
    }
}
