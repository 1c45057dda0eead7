/*
 * Right key of the PIN pad, switching between skip and check according to the padlock's shared
 * pinPadRightButtonState. The state picks the click action, paint, description and drawable state;
 * the text is always the CHECK glyph. setEnabled maps an enabled flag onto the enabled or disabled
 * variant of the current kind. updateEnabledState derives that flag from the state and invalidates
 * the padlock.
 */
package com.squareup.padlock;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

import com.squareup.sdk.mobilepayments.builder.R;

import java.util.ArrayList;

import unnamed.ButtonStateObserver;
import unnamed.PadlockListener;
import unnamed.PinPadCallbacks;
import unnamed.SoftwarePinListener;
import unnamed.PreconditionHelpers;

public final class PinPadRightButton extends PadlockButton implements ButtonStateObserver {
    /**
     * Paint for every state past the two skip states; the skip states use the inherited enabled
     * and disabled paints.
     */
    public final TextPaint checkPaint;
    public final Padlock parentPadlock;
    public Resources resources;

    public PinPadRightButton(Padlock padlock, StateListDrawable stateListDrawable, StateListDrawable stateListDrawable2, TextPaint textPaint, TextPaint textPaint2, TextPaint textPaint3, Padlock.ContentType contentType, Padlock.Key key, Resources resources2) {
        super(padlock, stateListDrawable, stateListDrawable2, textPaint, textPaint2, null, contentType, key, resources2);
        this.parentPadlock = padlock;
        this.checkPaint = textPaint3;
        this.resources = resources2;
    }

    @Override
    public final void onClick(float f, float f2) {
        PadlockListener listener = this.parentPadlock.listener;
        if (listener != null) {
            Padlock.PinPadRightButtonState pinPadRightButtonState = this.parentPadlock.pinPadRightButtonState;
            // Only SKIP_ENABLED and CHECK_VALID act: the first sends pinSkipClicked and the second
            // onSubmit. The disabled variants do nothing.
            if (pinPadRightButtonState == Padlock.PinPadRightButtonState.SKIP_ENABLED) {
                PinPadCallbacks apiListener = ((SoftwarePinListener) listener).view.getApiListener();
                if (apiListener != null) {
                    apiListener.pinSkipClicked();
                }
            } else if (pinPadRightButtonState == Padlock.PinPadRightButtonState.CHECK_VALID) {
                PinPadCallbacks apiListener2 = ((SoftwarePinListener) listener).view.getApiListener();
                if (apiListener2 != null) {
                    apiListener2.onSubmit();
                }
            }
        }
    }

    @Override
    public final void updateEnabledState() {
        Padlock padlock = this.parentPadlock;
        Padlock.PinPadRightButtonState pinPadRightButtonState = padlock.pinPadRightButtonState;
        boolean z = true;
        // setEnabled then writes back the same state, so the call mainly syncs the enabled field
        // before the redraw.
        if (!(pinPadRightButtonState == Padlock.PinPadRightButtonState.SKIP_ENABLED || pinPadRightButtonState == Padlock.PinPadRightButtonState.CHECK_VALID)) {
            z = false;
        }
        setEnabled(z);
        padlock.invalidate();
    }

    @Override
    public final String getText() {
        // The glyph stays the same in the skip states too; only the paint and drawable state
        // change with the state.
        return PadlockTypeface$Glyph.CHECK.getLetter();
    }

    @Override
    public final TextPaint getPaint() {
        // Ordinals 0 and 1 are the skip states; the rest use the check paint.
        int ordinal = this.parentPadlock.pinPadRightButtonState.ordinal();
        // Ordinal 0 uses the enabled paint, 1 the disabled paint, and any later ordinal the check
        // paint.
        if (ordinal != 0) {
            if (ordinal != 1) {
                return this.checkPaint;
            }
            return this.disabledPaint;
        }
        return this.enabledPaint;
    }

    @Override
    public final String getDescription() {
        Resources resources2 = this.resources;
        Padlock.PinPadRightButtonState pinPadRightButtonState = this.parentPadlock.pinPadRightButtonState;
        int i = R.string.button_skip;
        // Both check states describe the key as submit; any other state falls back to skip.
        if (pinPadRightButtonState == Padlock.PinPadRightButtonState.CHECK_VALID || pinPadRightButtonState == Padlock.PinPadRightButtonState.CHECK_INVALID) {
            i = R.string.button_submit;
        }
        return resources2.getString(i);
    }

    @Override
    public final int[] getDrawableState() {
        // Builds the state set from the padlock's own pressed flag rather than this button's
        // pressed field. It ignores the enabled flag that the base version checks.
        Integer active = android.R.attr.state_active;
        ArrayList arrayList = new ArrayList();
        Padlock padlock = this.parentPadlock;
        if (padlock.isPressed()) {
            arrayList.add(Integer.valueOf(android.R.attr.state_pressed));
        }
        int ordinal = padlock.pinPadRightButtonState.ordinal();
        // Ordinal 2 adds state_active only, ordinal 3 adds state_enabled and state_active, and 0
        // and 1 add nothing beyond pressed. Example: pressed at ordinal 3 gives pressed, enabled,
        // active.
        if (ordinal != 2) {
            if (ordinal == 3) {
                arrayList.add(Integer.valueOf(android.R.attr.state_enabled));
                arrayList.add(active);
            }
        } else {
            arrayList.add(active);
        }
        // Unboxes the list into the int array that the drawable's setState expects.
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = (Integer) arrayList.get(i);
        }
        return iArr;
    }

    @Override
    public final void setEnabled(boolean z) {
        Padlock padlock = this.parentPadlock;
        // Ordinals 0 and 1 are the skip states, 2 and 3 the check states.
        int ordinal = padlock.pinPadRightButtonState.ordinal();
        Padlock.PinPadRightButtonState state;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                // Any other ordinal reaches the throwing helper; if the helper returns, state and
                // enabled stay unchanged.
                PreconditionHelpers.throwIllegalArgument("No such right button state " + padlock.pinPadRightButtonState);
                return;
            }
            state = z ? Padlock.PinPadRightButtonState.CHECK_VALID : Padlock.PinPadRightButtonState.CHECK_INVALID;
        } else {
            // Example: SKIP_DISABLED with z true becomes SKIP_ENABLED, and CHECK_VALID with z
            // false becomes CHECK_INVALID.
            state = z ? Padlock.PinPadRightButtonState.SKIP_ENABLED : Padlock.PinPadRightButtonState.SKIP_DISABLED;
        }
        padlock.pinPadRightButtonState = state;
        this.enabled = z;
    }

    @Override
    public final void refreshLabels(Padlock.Key key, Resources resources2) {
        // Only the Resources reference is replaced; getDescription reads from it on every call.
        this.resources = resources2;
    }
}
