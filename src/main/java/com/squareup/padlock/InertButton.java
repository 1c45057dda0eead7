/*
 * Padlock button that draws like any other but ignores clicks. It has no alternate drawable, so
 * draw uses the main drawable even when the padlock asks for the alternate.
 */
package com.squareup.padlock;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

public final class InertButton extends PadlockButton {
    public InertButton(Padlock padlock, StateListDrawable stateListDrawable, TextPaint textPaint, TextPaint textPaint2, String str, Padlock.ContentType contentType, Padlock.Key key, Resources resources) {
        super(padlock, stateListDrawable, null, textPaint, textPaint2, str, contentType, key, resources);
    }

    @Override
    public final void onClick(float f, float f2) {
    }
}
