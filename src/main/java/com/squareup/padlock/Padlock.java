/*
 * Builds a PIN keypad from one PadlockButton per key, all drawn on this single view. The
 * constructor creates the keys in ROWS order and keeps them in buttons, which is shared with the
 * accessibility helper. onSizeChanged gives each key an equal cell of the padded area, and onDraw
 * draws the keys in map order. Touch events track a single pressedButton: a key is pressed on
 * down, released on cancel or when the finger moves off it, and clicked on up. The left and right
 * button state setters store the new state and then let each ButtonStateObserver key recompute
 * whether it is enabled.
 */
package com.squareup.padlock;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.squareup.marketfont.MarketFont$Weight;
import com.squareup.sdk.mobilepayments.builder.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ButtonStateObserver;
import unnamed.CacheIndexReader;
import unnamed.PadlockListener;

/**
 * The PIN keypad: digits 1 to 9 in three rows, then the left (clear or cancel), 0 and right (skip or check) keys. Each
 * key is a PadlockButton drawn on this one view; a tap goes to the key under the finger, a long press to its long-press
 * action, and accessibility services see each key as a virtual view.
 */
public class Padlock extends View {

    public enum ContentType {
        TEXT,
        MARIN_GLYPH,
    }

    /** The keys; a digit key's ordinal is its digit. */
    public enum Key {
        /**
         * The digits come first so that each one's ordinal equals its value (FIVE is 5); isDigit
         * and the digit keys' labels depend on this order.
         */
        ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE,
        CLEAR,
        SUBMIT,
        BACKSPACE,
        UNKNOWN;

        public boolean isDigit() {
            return ordinal() <= NINE.ordinal();
        }

        public String getDisplayValue(Resources resources) {
            return isDigit() ? String.valueOf(ordinal()) : null;
        }

        public String getDescription(Resources resources) {
            if (isDigit()) {
                return String.valueOf(ordinal());
            }
            // Only non-digit keys get here; any key without a case, such as UNKNOWN, falls to the
            // default branch.
            switch (this) {
                case CLEAR:
                    return resources.getString(R.string.text_clear);
                case SUBMIT:
                    return resources.getString(R.string.button_submit);
                case BACKSPACE:
                    return resources.getString(R.string.padlock_backspace);
                default:
                    return "";
            }
        }

        /** The key of an accessibility virtual view id (its ordinal). */
        public static Key valueOf(int ordinal) {
            // This overloads the enum's valueOf(String). Any id outside 0 to 13 returns UNKNOWN,
            // for example -1 or 14; id 13 is UNKNOWN's own ordinal.
            Key[] keys = values();
            return ordinal >= 0 && ordinal < keys.length ? keys[ordinal] : UNKNOWN;
        }
    }

    public enum PinPadLeftButtonState {
        CANCEL,
        CANCEL_DISABLED,
        CLEAR,
        CLEAR_DISABLED,
    }

    public enum PinPadRightButtonState {
        SKIP_ENABLED,
        SKIP_DISABLED,
        CHECK_INVALID,
        CHECK_VALID,
    }

    /**
     * The number of rows sets each key's height in onSizeChanged, and the columns are fixed at
     * three. CLEAR and SUBMIT sit either side of ZERO on the bottom row.
     */
    private static final Key[][] ROWS = {
        {Key.ONE, Key.TWO, Key.THREE},
        {Key.FOUR, Key.FIVE, Key.SIX},
        {Key.SEVEN, Key.EIGHT, Key.NINE},
        {Key.CLEAR, Key.ZERO, Key.SUBMIT},
    };

    /**
     * The LinkedHashMap keeps the ROWS order, so drawing, hit testing and the accessibility helper
     * all see the keys row by row, left to right.
     */
    public final Map<Key, PadlockButton> buttons = new LinkedHashMap<>();
    public PadlockListener listener;
    public boolean pinEntryMode = true;
    public boolean useAltDrawable = false;
    public int buttonInset;
    /**
     * The constructor's updateButtonStates runs with these defaults until a setter replaces them.
     */
    public PinPadLeftButtonState pinPadLeftButtonState = PinPadLeftButtonState.CLEAR_DISABLED;
    public PinPadRightButtonState pinPadRightButtonState = PinPadRightButtonState.CHECK_INVALID;

    private final float typefaceSize;
    private final float lettersTypefaceSize;
    private final int lineSpaceExtra;
    private final PadlockAccessibilityHelper accessibilityHelper;
    /**
     * The key under the current gesture, or null. It is set on ACTION_DOWN and cleared by
     * release().
     */
    private PadlockButton pressedButton;
    /**
     * Posted on ACTION_DOWN and removed by release(), so it fires only if the finger stays on the
     * key for the long-press timeout. The long press goes to the key's centre, not to the point
     * that was touched.
     */
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            PadlockButton button = pressedButton;
            if (button != null) {
                button.performLongPress((button.left + button.right) / 2f, (button.top + button.bottom) / 2f);
            }
        }
    };

    public final Handler backspaceHandler = new Handler(Looper.getMainLooper());
    /** The backspace auto-repeat: clicks the BACKSPACE button at its centre, then runs again in 100 ms. */
    public final Runnable backspaceRepeat = new Runnable() {
        @Override
        public void run() {
            PadlockButton backspace = buttons.get(Key.BACKSPACE);
            if (backspace != null) {
                backspace.onClick((backspace.left + backspace.right) / 2f, (backspace.top + backspace.bottom) / 2f);
                // It reschedules itself only while a BACKSPACE entry exists in buttons. release()
                // removes it, so the repeat ends when the gesture ends.
                backspaceHandler.postDelayed(this, 100);
            }
        }
    };

    public Padlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        typefaceSize = resources.getDimension(R.dimen.padlock_text_size);
        lettersTypefaceSize = resources.getDimension(R.dimen.padlock_letters_text_size);
        lineSpaceExtra = resources.getDimensionPixelSize(R.dimen.padlock_line_space_extra);
        buttonInset = resources.getDimensionPixelSize(R.dimen.padlock_button_inset);

        Typeface typeface = CacheIndexReader.resolveTypeface(context, MarketFont$Weight.MEDIUM, null);
        // Digits use enabled and disabled. The left and right keys use the smaller label paints,
        // and the right key also gets the marin_blue check paint.
        TextPaint enabled = paint(typeface, typefaceSize, ContextCompat.getColor(context, R.color.padlock_text));
        TextPaint disabled = paint(typeface, typefaceSize, ContextCompat.getColor(context, R.color.padlock_text_disabled));
        TextPaint check = paint(typeface, typefaceSize, ContextCompat.getColor(context, R.color.marin_blue));
        TextPaint small = paint(typeface, resources.getDimension(R.dimen.padlock_label_text_size),
            ContextCompat.getColor(context, R.color.padlock_text));
        TextPaint smallDisabled = paint(typeface, resources.getDimension(R.dimen.padlock_label_text_size),
            ContextCompat.getColor(context, R.color.padlock_text_disabled));

        for (Key[] row : ROWS) {
            for (Key key : row) {
                PadlockButton button;
                if (key == Key.CLEAR) {
                    // The left key has only the normal drawable. The right key and the digits also
                    // get the high-contrast drawable that setHighContrastModeEnabled switches to.
                    button = new PinPadLeftButton(this, keyDrawable(R.drawable.padlock_pin_digit_selector), small, smallDisabled, ContentType.TEXT, key, resources);
                } else if (key == Key.SUBMIT) {
                    button = new PinPadRightButton(this, keyDrawable(R.drawable.padlock_pin_digit_selector),
                        keyDrawable(R.drawable.padlock_pin_digit_high_contrast_selector), small, smallDisabled, check,
                        ContentType.MARIN_GLYPH, key, resources);
                } else {
                    button = new DigitButton(this, keyDrawable(R.drawable.padlock_pin_digit_selector),
                        keyDrawable(R.drawable.padlock_pin_digit_high_contrast_selector), enabled, disabled, key.getDisplayValue(resources),
                        null, null, null, ContentType.TEXT, key, resources, key.ordinal());
                }
                // Every key in ROWS gets a button here, which onSizeChanged relies on when it
                // looks up each cell's key without a null check.
                buttons.put(key, button);
            }
        }
        // This lets the left and right keys pick up the default states before the first draw.
        updateButtonStates();

        accessibilityHelper = new PadlockAccessibilityHelper(this, buttons);
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
    }

    private static TextPaint paint(Typeface typeface, float size, int color) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        return paint;
    }

    private StateListDrawable keyDrawable(int id) {
        // mutate() gives this key its own drawable state, so pressing one key does not change the
        // look of other drawables loaded from the same resource.
        return (StateListDrawable) ContextCompat.getDrawable(getContext(), id).mutate();
    }

    public float getTypefaceSize() {
        return typefaceSize;
    }

    public float getLettersTypefaceSize() {
        return lettersTypefaceSize;
    }

    public int getLineSpaceExtra() {
        return lineSpaceExtra;
    }

    public void setOnKeyPressListener(PadlockListener listener) {
        this.listener = listener;
    }

    /**
     * The submit key's enabled flag is set directly here. A later updateButtonStates call lets an
     * observing key recompute it.
     */
    public void setSubmitEnabled(boolean enabled) {
        PadlockButton submit = buttons.get(Key.SUBMIT);
        if (submit != null) {
            submit.setEnabled(enabled);
        }
        invalidate();
    }

    public void setDigitsEnabled(boolean enabled) {
        for (Map.Entry<Key, PadlockButton> entry : buttons.entrySet()) {
            if (entry.getKey().isDigit()) {
                entry.getValue().setEnabled(enabled);
            }
        }
        invalidate();
    }

    public void setAllButtonsEnabled(boolean enabled) {
        for (PadlockButton button : buttons.values()) {
            button.setEnabled(enabled);
        }
        invalidate();
    }

    public void setPinPadLeftButtonState(PinPadLeftButtonState state) {
        pinPadLeftButtonState = state;
        updateButtonStates();
    }

    public void setPinPadRightButtonState(PinPadRightButtonState state) {
        pinPadRightButtonState = state;
        updateButtonStates();
    }

    /** High contrast draws the keys on their alternate (high-contrast) drawables. */
    public void setHighContrastModeEnabled(boolean enabled) {
        useAltDrawable = enabled;
        invalidate();
    }

    /**
     * Only keys that implement ButtonStateObserver react. Other keys keep whatever enabled flag
     * was last set on them.
     */
    private void updateButtonStates() {
        for (PadlockButton button : buttons.values()) {
            if (button instanceof ButtonStateObserver) {
                ((ButtonStateObserver) button).updateEnabledState();
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Worked example: a 300 by 400 view with no padding gives 100 by 100 cells, so SUBMIT (row
        // 3, column 2) gets the bounds 200,300 to 300,400.
        float keyWidth = (w - getPaddingLeft() - getPaddingRight()) / 3f;
        float keyHeight = (h - getPaddingTop() - getPaddingBottom()) / (float) ROWS.length;
        for (int row = 0; row < ROWS.length; row++) {
            for (int column = 0; column < 3; column++) {
                float left = getPaddingLeft() + column * keyWidth;
                float top = getPaddingTop() + row * keyHeight;
                buttons.get(ROWS[row][column]).setBounds(left, top, left + keyWidth, top + keyHeight);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PadlockButton button : buttons.values()) {
            button.draw(canvas);
        }
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // The helper sees hover events first so that explore-by-touch can map the finger to a
        // key's virtual view. Only events it does not handle reach the normal view handling.
        return accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedButton = buttonAt(x, y);
                // Returning false for a down outside every key means this view does not receive
                // the rest of that gesture.
                if (pressedButton == null) {
                    return false;
                }
                pressedButton.pressed = true;
                pressedButton.longPressed = false;
                // The long-press timer starts here and stays in place unless release() cancels it
                // before it fires.
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP: {
                // The key is captured first because release() clears pressedButton. The click then
                // also needs the up point to still lie inside that key.
                PadlockButton button = pressedButton;
                release();
                // A key that fired its long press takes no tap.
                if (button != null && !button.longPressed && button.contains(x, y)) {
                    button.onClick(x, y);
                    performHapticFeedback(0);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                // Sliding off the key cancels both the long press and the tap. The later ACTION_UP
                // then finds pressedButton null and clicks nothing.
                if (pressedButton != null && !pressedButton.contains(x, y)) {
                    release();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Returns the first key, in map order, whose bounds contain the point, or null if the point
     * falls outside every key.
     */
    private PadlockButton buttonAt(float x, float y) {
        for (PadlockButton button : buttons.values()) {
            if (button.contains(x, y)) {
                return button;
            }
        }
        return null;
    }

    /**
     * This can be called when no key is pressed: it still cancels both runnables and redraws.
     */
    private void release() {
        removeCallbacks(longPress);
        backspaceHandler.removeCallbacks(backspaceRepeat);
        if (pressedButton != null) {
            pressedButton.pressed = false;
            pressedButton = null;
        }
        invalidate();
    }
}
