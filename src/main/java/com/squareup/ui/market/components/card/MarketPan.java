/*
 * Keeps a card number of up to 20 digits in a fixed char buffer and exposes it as a CharSequence,
 * while text fields hold placeholder chars. update rebuilds the buffer from field text. It takes
 * typed digits as they are and resolves each placeholder (128 plus an index) to the digit stored
 * there before. It then bumps editCount so snapshot readers see the edit, and toRawString gives
 * back the placeholder form. length counts the leading digits, and toString never includes them.
 */
package com.squareup.ui.market.components.card;

import com.squareup.ui.market.components.internal.TextFieldValueTransformationsKt;

import java.nio.CharBuffer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import unnamed.FloatHashHelper;
import unnamed.Preconditions2;

public final class MarketPan implements CharSequence {
    public static final Function1 onlyPanChars = TextFieldValueTransformationsKt.onlyChars(MarketPanOnlyPanChars1.INSTANCE);
    public final char[] chars;
    /**
     * Snapshot counter raised by one on each update; getResult reads it so that composition
     * follows pan edits.
     */
    public final MutableIntState editCount;

    public MarketPan(String str) {
        str.getClass();
        // Unused positions hold spaces, which are not digits and so end length().
        char[] cArr = new char[20];
        for (int i = 0; i < 20; i++) {
            cArr[i] = ' ';
        }
        this.chars = cArr;
        this.editCount = SnapshotIntStateKt.mutableIntStateOf(0);
        update(str);
    }

    public final String toRawString() {
        StringBuilder sb = new StringBuilder();
        int length = length();
        for (int i = 0; i < length; i++) {
            // Placeholder for index i; since length is at most 20, codes run from 128 to 147.
            int i2 = i + 128;
            if (i2 >= 0 && i2 <= 65535) {
                sb.append((char) i2);
            } else {
                Preconditions2.fail("Invalid Char code: " + i2);
                return null;
            }
        }
        return sb.toString();
    }

    public final String update(CharSequence charSequence) {
        charSequence.getClass();
        // Input over 20 chars goes to Preconditions2.fail before any buffer is touched.
        if (charSequence.length() > 20) {
            Preconditions2.fail(FloatHashHelper.concat("String to process cannot be longer than 20 (", charSequence.length(), ")."));
            return null;
        }
        char[] cArr = new char[20];
        for (int i = 0; i < 20; i++) {
            cArr[i] = ' ';
        }
        int length = charSequence.length();
        char[] cArr2 = this.chars;
        // Placeholders read the old contents of chars, which stay intact until the arraycopy
        // below; e.g. stored 4111 and input of chars 128, 129 and '9' give 419.
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = charSequence.charAt(i2);
            if (Character.isDigit(charAt)) {
                cArr[i2] = charAt;
            } else {
                // A placeholder char (128 + index) stands for the digit already stored at that index.
                int i3 = (128 <= charAt && charAt < 148) ? charAt - 128 : -1;
                // A char that is neither a digit nor a valid placeholder leaves a space, so
                // length() stops at that position.
                if (i3 >= 0 && i3 < cArr2.length) {
                    cArr[i2] = cArr2[i3];
                }
            }
        }
        // All 20 positions are replaced, so digits past the new input's length are dropped.
        System.arraycopy(cArr, 0, cArr2, 0, 20);
        int length2 = cArr.length;
        // The temporary buffer is then blanked so it no longer holds the digits.
        IntIterator it = new IntRange(0, length2 + (-1)).iterator();
        while (it.hasNext()) {
            cArr[it.nextInt()] = ' ';
        }
        MutableIntState animatedValue = this.editCount;
        animatedValue.setIntValue(animatedValue.getIntValue() + 1);
        return toRawString();
    }

    @Override
    public final char charAt(int i) {
        // Returns the raw slot, which is a space past length().
        return this.chars[i];
    }

    @Override
    public final int length() {
        char[] cArr = this.chars;
        int length = cArr.length;
        int i = 0;
        while (true) {
            // If no non-digit is found, all 20 slots are digits and length falls back to 20; e.g.
            // 4111 followed by spaces gives 4.
            if (i >= length) {
                i = -1;
                break;
            } else if (!Character.isDigit(cArr[i])) {
                break;
            } else {
                i++;
            }
        }
        Integer valueOf = Integer.valueOf(i);
        if (valueOf.intValue() < 0) {
            valueOf = null;
        }
        return valueOf != null ? valueOf.intValue() : cArr.length;
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        // CharBuffer.wrap is backed by chars, so later updates show through the returned view.
        return CharBuffer.wrap(this.chars, i, i2 - i);
    }

    @Override
    public final String toString() {
        return FloatHashHelper.concat("MarketPan[", System.identityHashCode(this), "]");
    }
}
