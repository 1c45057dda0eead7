/*
 * Left key of the PIN pad, which switches between clear and cancel according to the padlock's
 * shared pinPadLeftButtonState. That state drives the key's text, description, click action and
 * long-press action. setEnabled maps an enabled flag back onto the enabled or disabled variant of
 * the current kind. updateEnabledState derives the flag from the state and redraws the padlock. No
 * text goes to the base constructor, because getText computes it from the state on each call.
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

public final class PinPadLeftButton extends PadlockButton implements ButtonStateObserver {
    public final Padlock parentPadlock;
    public Resources resources;

    public PinPadLeftButton(Padlock padlock, StateListDrawable stateListDrawable, TextPaint textPaint, TextPaint textPaint2, Padlock.ContentType contentType, Padlock.Key key, Resources resources2) {
        super(padlock, stateListDrawable, null, textPaint, textPaint2, null, contentType, key, resources2);
        this.parentPadlock = padlock;
        this.resources = resources2;
    }

    @Override
    public final void onClick(float f, float f2) {
        PadlockListener listener = this.parentPadlock.listener;
        if (listener != null) {
            // CLEAR sends pinClearClicked; every other state, including the disabled ones, sends
            // pinCancelClicked.
            if (this.parentPadlock.pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CLEAR) {
                PinPadCallbacks apiListener = ((SoftwarePinListener) listener).view.getApiListener();
                if (apiListener != null) {
                    apiListener.pinClearClicked();
                }
            } else {
                PinPadCallbacks apiListener2 = ((SoftwarePinListener) listener).view.getApiListener();
                if (apiListener2 != null) {
                    apiListener2.pinCancelClicked();
                }
            }
        }
    }

    @Override
    public final String getText() {
        Padlock.PinPadLeftButtonState pinPadLeftButtonState = this.parentPadlock.pinPadLeftButtonState;
        // Both cancel states show the cancel string; any other state shows clear.
        if (pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CANCEL || pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CANCEL_DISABLED) {
            return this.resources.getString(R.string.text_cancel);
        }
        return this.resources.getString(R.string.text_clear);
    }

    @Override
    public final String getDescription() {
        Resources resources2 = this.resources;
        Padlock.PinPadLeftButtonState pinPadLeftButtonState = this.parentPadlock.pinPadLeftButtonState;
        String str;
        // Tests for the clear states rather than the cancel ones, and gives the same string as
        // getText for each state named here.
        if (pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CLEAR || pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CLEAR_DISABLED) {
            str = resources2.getString(R.string.text_clear);
        } else {
            str = resources2.getString(R.string.text_cancel);
        }
        return str;
    }

    @Override
    public final boolean performLongPress(float f, float f2) {
        PadlockListener listener = this.parentPadlock.listener;
        if (listener != null && this.parentPadlock.pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CLEAR) {
            PinPadCallbacks apiListener = ((SoftwarePinListener) listener).view.getApiListener();
            if (apiListener != null) {
                apiListener.pinClearClicked();
            }
        }
        return true;
    }

    @Override
    public final void updateEnabledState() {
        Padlock padlock = this.parentPadlock;
        Padlock.PinPadLeftButtonState pinPadLeftButtonState = padlock.pinPadLeftButtonState;
        boolean z = true;
        // Passing the result through setEnabled writes back the state the button already had, so
        // the call mainly syncs the enabled field before the redraw.
        if (!(pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CLEAR || pinPadLeftButtonState == Padlock.PinPadLeftButtonState.CANCEL)) {
            z = false;
        }
        setEnabled(z);
        padlock.invalidate();
    }

    @Override
    public final void setEnabled(boolean z) {
        Padlock padlock = this.parentPadlock;
        // Ordinals 2 and 3 are the clear states; the others are the cancel states.
        int ordinal = padlock.pinPadLeftButtonState.ordinal();
        // Keeps the kind (clear or cancel) and swaps only the enabled variant. Example:
        // CANCEL_DISABLED with z true becomes CANCEL, and CLEAR with z false becomes
        // CLEAR_DISABLED.
        padlock.pinPadLeftButtonState = ordinal != 2 && ordinal != 3
                ? z ? Padlock.PinPadLeftButtonState.CANCEL : Padlock.PinPadLeftButtonState.CANCEL_DISABLED
                : z ? Padlock.PinPadLeftButtonState.CLEAR : Padlock.PinPadLeftButtonState.CLEAR_DISABLED;
        this.enabled = z;
    }

    @Override
    public final void refreshLabels(Padlock.Key key, Resources resources2) {
        // Only the Resources reference is replaced, since text and description are read from it on
        // demand.
        this.resources = resources2;
    }
}
