/*
 * Padlock button that adds no behavior of its own: it passes every argument to the base
 * constructor with no letters line, so clicks reach the base onClick, which does nothing.
 */
package com.squareup.padlock;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

public final class CharButton extends PadlockButton {
    public CharButton(Padlock padlock, StateListDrawable stateListDrawable, StateListDrawable stateListDrawable2, TextPaint textPaint, TextPaint textPaint2, String str, Padlock.ContentType contentType, Padlock.Key key, Resources resources) {
        super(padlock, stateListDrawable, stateListDrawable2, textPaint, textPaint2, str, contentType, key, resources);
    }
}
