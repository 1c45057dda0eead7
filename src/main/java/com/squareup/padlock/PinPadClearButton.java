/*
 * Clear key of the PIN pad: clicking it asks the software PIN view's API listener to clear. Its
 * enabled flag follows the padlock's left-button state. updateEnabledState enables it only in the
 * CLEAR or CANCEL states and invalidates the padlock so it redraws. The description is always the
 * clear string from the current Resources.
 */
package com.squareup.padlock;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

import com.squareup.sdk.mobilepayments.builder.R;

import unnamed.ButtonStateObserver;
import unnamed.PadlockListener;
import unnamed.PinPadCallbacks;
import unnamed.SoftwarePinListener;

public final class PinPadClearButton extends PadlockButton implements ButtonStateObserver {
    public final Padlock parentPadlock;
    public Resources resources;

    public PinPadClearButton(Padlock padlock, StateListDrawable stateListDrawable, StateListDrawable stateListDrawable2, TextPaint textPaint, TextPaint textPaint2, String str, Padlock.ContentType contentType, Padlock.Key key, Resources resources2) {
        super(padlock, stateListDrawable, stateListDrawable2, textPaint, textPaint2, str, contentType, key, resources2);
        this.parentPadlock = padlock;
        this.resources = resources2;
    }

    @Override
    public final void onClick(float f, float f2) {
        PadlockListener listener = this.parentPadlock.listener;
        if (listener != null) {
            PinPadCallbacks apiListener = ((SoftwarePinListener) listener).view.getApiListener();
            if (apiListener != null) {
                apiListener.pinClearClicked();
            }
        }
    }

    @Override
    public final String getDescription() {
        // Read from the stored Resources on every call, so it follows the latest refreshLabels.
        return this.resources.getString(R.string.text_clear);
    }

    @Override
    public final void updateEnabledState() {
        Padlock padlock = this.parentPadlock;
        Padlock.PinPadLeftButtonState pinPadLeftButtonState = padlock.pinPadLeftButtonState;
        boolean z = true;
        // The two disabled states leave the button disabled. Unlike PinPadLeftButton, this sets
        // the field directly and leaves the padlock's state unchanged.
        if (!(pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CLEAR || pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CANCEL)) {
            z = false;
        }
        this.enabled = z;
        padlock.invalidate();
    }

    @Override
    public final boolean isLongPressEnabled() {
        PadlockListener listener = this.parentPadlock.listener;
        if (listener != null) {
            PinPadCallbacks apiListener = ((SoftwarePinListener) listener).view.getApiListener();
            if (apiListener != null) {
                apiListener.pinClearClicked();
            }
        }
        return true;
    }

    @Override
    public final void refreshLabels(Padlock.Key key, Resources resources2) {
        // Keeps only the new Resources, because getDescription reads them directly; the base
        // description is not recomputed.
        this.resources = resources2;
    }
}
