/*
 * Padlock key whose click asks the software PIN view's API listener to submit, by the same path as
 * SubmitButton. Nothing happens without both listeners, and no alternate drawable is given to the
 * base.
 */
package com.squareup.padlock;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

import unnamed.PadlockListener;
import unnamed.PinPadCallbacks;
import unnamed.SoftwarePinListener;

public final class SubmitKey extends PadlockButton {
    public final Padlock parentPadlock;

    public SubmitKey(Padlock padlock, StateListDrawable stateListDrawable, TextPaint textPaint, TextPaint textPaint2, String str, Padlock.ContentType contentType, Padlock.Key key, Resources resources) {
        super(padlock, stateListDrawable, null, textPaint, textPaint2, str, contentType, key, resources);
        this.parentPadlock = padlock;
    }

    @Override
    public final void onClick(float f, float f2) {
        PadlockListener listener = this.parentPadlock.listener;
        if (listener != null) {
            // A padlock listener of any type other than SoftwarePinListener makes this cast throw
            // ClassCastException.
            PinPadCallbacks apiListener = ((SoftwarePinListener) listener).view.getApiListener();
            if (apiListener != null) {
                apiListener.onSubmit();
            }
        }
    }
}
