/*
 * Digit key of the padlock that reports entered digits to the software PIN view's API listener.
 * Clicks count only while the padlock has a listener and is in PIN entry mode. The touch point is
 * hit-tested against the padlock's button for each digit key, and the ordinal of the matching key
 * becomes the reported Digit.
 */
package com.squareup.padlock;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

import com.squareup.pinpad.dialog.SoftwarePinView;

import unnamed.Digit;
import unnamed.DigitKeys;
import unnamed.PadlockListener;
import unnamed.PinPadCallbacks;
import unnamed.SoftwarePinListener;

public final class DigitButton extends PadlockButton {
    public final Padlock parentPadlock;

    public DigitButton(Padlock padlock, StateListDrawable stateListDrawable, StateListDrawable stateListDrawable2, TextPaint textPaint, TextPaint textPaint2, String str, TextPaint textPaint3, TextPaint textPaint4, String str2, Padlock.ContentType contentType, Padlock.Key key, Resources resources, int i) {
        super(padlock, stateListDrawable, stateListDrawable2, textPaint, textPaint2, str, textPaint3, textPaint4, str2, contentType, key, resources);
        this.parentPadlock = padlock;
    }

    @Override
    public final void onClick(float f, float f2) {
        PadlockListener listener = this.parentPadlock.listener;
        if (listener != null && this.parentPadlock.pinEntryMode) {
            // The cast requires the padlock listener to be a SoftwarePinListener; any other type
            // throws ClassCastException.
            SoftwarePinView softwarePinView = ((SoftwarePinListener) listener).view;
            // Reports the first digit key whose bounds contain the touch point.
            for (Object item : DigitKeys.keys) {
                Padlock.Key key = (Padlock.Key) item;
                // contains also requires the button to be enabled, so disabled digit keys are
                // skipped. The search stops at the first match even when no API listener is set.
                if (this.parentPadlock.buttons.get(key).contains(f, f2)) {
                    PinPadCallbacks apiListener = softwarePinView.getApiListener();
                    if (apiListener != null) {
                        apiListener.pinDigitEntered(new Digit(key.ordinal()));
                        return;
                    }
                    return;
                }
            }
        }
    }
}
