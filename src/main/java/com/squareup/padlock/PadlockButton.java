/*
 * Base class for the padlock keys. Each button holds its bounds, enabled and pressed flags, two
 * state drawables and paired text paints. It reads shared settings from its Padlock: PIN entry
 * mode, the alternate-drawable choice, typeface sizes and the inset. setBounds stores the layout
 * rectangle and sizes the drawables inset from it, and contains hit-tests against the stored,
 * uninset rectangle. draw chooses a drawable, sets its state from getDrawableState, and centres
 * the main text plus an optional letters line. Subclasses change behavior by overriding onClick,
 * getText, getPaint, getDrawableState, setEnabled and isLongPressEnabled.
 */
package com.squareup.padlock;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;

public abstract class PadlockButton {
    public final StateListDrawable altDrawable;
    public final TextPaint disabledLettersPaint;
    public final TextPaint disabledPaint;
    public final StateListDrawable drawable;
    public final TextPaint enabledLettersPaint;
    public final TextPaint enabledPaint;
    public boolean enabled;
    public final Padlock.ContentType contentType;
    public final String letters;
    public final Padlock padlock;
    public final String text;
    public float top;
    public float right;
    public float left;
    public float bottom;
    public boolean pressed = false;
    public boolean longPressed = false;
    /**
     * Filled from the key's description in the constructor and again by refreshLabels.
     */
    public String description = null;

    public boolean isLongPressEnabled() {
        return false;
    }

    public void onClick(float f, float f2) {
    }

    /**
     * Returns an empty array when the button is disabled, so the drawable shows its default state.
     * The pressed state shows only outside PIN entry mode; in PIN entry mode a pressed button
     * reports just state_enabled.
     */
    public int[] getDrawableState() {
        if (!this.enabled) {
            return new int[0];
        }
        if (this.pressed && !this.padlock.pinEntryMode) {
            return new int[]{android.R.attr.state_pressed};
        }
        return new int[]{android.R.attr.state_enabled};
    }

    public PadlockButton(Padlock padlock, StateListDrawable stateListDrawable, StateListDrawable stateListDrawable2, TextPaint textPaint, TextPaint textPaint2, String str, Padlock.ContentType contentType, Padlock.Key key, Resources resources) {
        // The letters paints and letters text are null here, so draw renders only the main text.
        this(padlock, stateListDrawable, stateListDrawable2, textPaint, textPaint2, str, null, null, null, contentType, key, resources);
    }

    public PadlockButton(Padlock padlock, StateListDrawable stateListDrawable, StateListDrawable stateListDrawable2, TextPaint textPaint, TextPaint textPaint2, String str, TextPaint textPaint3, TextPaint textPaint4, String str2, Padlock.ContentType contentType, Padlock.Key key, Resources resources) {
        this.padlock = padlock;
        this.enabled = true;
        this.drawable = stateListDrawable;
        this.altDrawable = stateListDrawable2;
        this.text = str;
        this.letters = str2;
        this.enabledPaint = textPaint;
        this.disabledPaint = textPaint2;
        this.enabledLettersPaint = textPaint3;
        this.disabledLettersPaint = textPaint4;
        this.contentType = contentType;
        key.getDisplayValue(resources);
        this.description = key.getDescription(resources);
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public String getText() {
        return this.text;
    }

    public TextPaint getPaint() {
        if (this.enabled) {
            return this.enabledPaint;
        }
        return this.disabledPaint;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Bounds are inclusive on all four edges and use the uninset rectangle from setBounds. A
     * disabled button never contains a point.
     */
    public boolean contains(float f, float f2) {
        return this.enabled && f >= this.left && f <= this.right && f2 >= this.top && f2 <= this.bottom;
    }

    public void draw(Canvas canvas) {
        // The alternate drawable is used only when the padlock asks for it and this button has
        // one.
        StateListDrawable stateListDrawable = (!this.padlock.useAltDrawable || this.altDrawable == null) ? this.drawable : this.altDrawable;
        stateListDrawable.setState(getDrawableState());
        stateListDrawable.draw(canvas);
        float floatValue = (this.left + this.right) / 2.0f;
        float floatValue2 = (this.top + this.bottom) / 2.0f;
        String text2 = getText();
        String str = this.letters;
        if (text2 != null) {
            TextPaint paint = getPaint();
            // Baseline for vertical centring is the centre y minus (half the ascent plus the
            // descent). Example: centre 100, ascent -20 and descent 5 give 100 - (-10 + 5) = 105.
            float ascent = (floatValue2 - ((paint.ascent() / 2.0f) + paint.descent())) + 0.0f;
            // TEXT content moves down by 6.125% of the padlock typeface size, e.g. 1.96 at size
            // 32. MARIN_GLYPH moves down by the text size divided by 4.25, e.g. 8 at size 34.
            // Other content types are not moved.
            if (this.contentType == Padlock.ContentType.TEXT) {
                ascent += this.padlock.getTypefaceSize() * 0.06125f;
            } else if (this.contentType == Padlock.ContentType.MARIN_GLYPH) {
                ascent += paint.getTextSize() / 4.25f;
            }
            if (str != null) {
                // Shift the main text up to make room for the letters line below it.
                ascent -= (((float) this.padlock.getLineSpaceExtra()) + this.padlock.getLettersTypefaceSize()) / 2.0f;
            }
            canvas.drawText(getText(), floatValue, ascent, paint);
        }
        if (str != null) {
            TextPaint textPaint = this.enabled ? this.enabledLettersPaint : this.disabledLettersPaint;
            // The letters line is centred the same way with its own size nudge. When main text
            // exists it is pushed down by half of (typeface size plus line spacing), mirroring the
            // upward shift of the main text.
            float ascent2 = ((floatValue2 - ((textPaint.ascent() / 2.0f) + textPaint.descent())) + 0.0f) + (this.padlock.getLettersTypefaceSize() * 0.06125f);
            if (getText() != null) {
                ascent2 += (this.padlock.getTypefaceSize() + ((float) this.padlock.getLineSpaceExtra())) / 2.0f;
            }
            canvas.drawText(str, floatValue, ascent2, textPaint);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            PadlockButton other = (PadlockButton) o;
            if (Float.compare(other.left, this.left) != 0) {
                return false;
            }
            if (Float.compare(other.top, this.top) != 0) {
                return false;
            }
            if (Float.compare(other.right, this.right) != 0) {
                return false;
            }
            if (Float.compare(other.bottom, this.bottom) == 0) {
                return true;
            }
        }
        return false;
    }

    public final void setBounds(float f, float f2, float f3, float f4) {
        int i = this.padlock.buttonInset;
        // Each side of the drawable rectangle is moved in by buttonInset and rounded by adding 0.5
        // before truncation. Example: left 10.4 with inset 4 gives (int) 14.9 = 14, and right 100
        // gives (int) 96.5 = 96.
        Rect rect = new Rect((int) (i + f + 0.5), (int) (i + f2 + 0.5), (int) (f3 - i + 0.5), (int) (f4 - i + 0.5));
        this.drawable.setBounds(rect);
        StateListDrawable stateListDrawable = this.altDrawable;
        if (stateListDrawable != null) {
            stateListDrawable.setBounds(rect);
        }
        // The raw, uninset values are stored, and contains and equals use them.
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public boolean performLongPress(float f, float f2) {
        // A long press needs the button already pressed, the point inside its enabled bounds, and
        // the subclass to allow long presses. Only then are haptic feedback and longPressed
        // applied. The base isLongPressEnabled returns false.
        if (!this.pressed || !contains(f, f2) || !isLongPressEnabled()) {
            return false;
        }
        this.padlock.performHapticFeedback(0);
        this.longPressed = true;
        return true;
    }

    /**
     * Recomputes the description from the key and resources. Subclasses that read text from
     * resources on demand override this to keep only the new Resources.
     */
    public void refreshLabels(Padlock.Key key, Resources resources) {
        key.getDisplayValue(resources);
        this.description = key.getDescription(resources);
    }
}
