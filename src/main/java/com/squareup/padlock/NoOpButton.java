/*
 * Placeholder padlock button that takes up a slot but never reacts or appears: onClick and draw do
 * nothing.
 */
package com.squareup.padlock;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

public final class NoOpButton extends PadlockButton {
    @Override
    public final void onClick(float f, float f2) {
    }

    @Override
    public final boolean contains(float f, float f2) {
        // Because no point ever hits this button, the base performLongPress also always returns
        // false for it.
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
    }

    public NoOpButton(Padlock padlock, StateListDrawable stateListDrawable, StateListDrawable stateListDrawable2, TextPaint textPaint, TextPaint textPaint2, String str, Padlock.ContentType contentType, Padlock.Key key, Resources resources) {
        super(padlock, stateListDrawable, stateListDrawable2, textPaint, textPaint2, str, contentType, key, resources);
    }
}
