/*
 * Reads BER-TLV style data: tag bytes, a length field and a value, as used in EMV. parseTlvList
 * walks a buffer by asking tagLengthAt how many tag bytes start at an offset, then parseTlv reads
 * the tag, the length (parseLength) and a value clamped to the buffer end by boundedValueEnd.
 * findValue instead searches the hex form of the buffer for a tag string and reads the length and
 * value that follow it. decodeString turns int blocks into text with an 18-entry key table and
 * reflectively resolved helpers. It is used by decodeValue to name a method invoked on a lookup
 * failure.
 */
package com.s.dr;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.cipher.CipherState;
import com.s.diagnostics.ErrorReporting;
import com.s.encoding.ByteValues;
import com.s.encoding.HexCodec;
import com.s.reflect.MethodLookup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FloatRounding;

public final class TlvParserKt {
    private static int[] key = new int[]{
       -1759398330, -1249435355, -2130948855, 1854985925, 1561218822, 1038652214, 
        1741222728, 257941341, 1097173290, -1694578290, 2138304161, -1523707959, 
        240717510, 49238133, 1813681442, -1475257885, 164327794, -974753995
    };
    /**
     * A first tag byte whose low five bits are all set means the tag continues in following bytes.
     */
    public static final boolean isMultiByteTag(byte $this$isMultiByteTag) {
        return ($this$isMultiByteTag & 31) == 31;
    }
    private static final boolean hasMoreTagBytes(byte $this$hasMoreTagBytes) {
        // The high bit on a subsequent tag byte means yet another tag byte follows.
        return ($this$hasMoreTagBytes & 128) == 128;
    }
    private static final int byteLength(String $this$byteLength) {
        // Converts a hex tag string's character count to bytes, e.g. "9F02" gives 2.
        return FloatRounding.round($this$byteLength.length() / 2.0f);
    }
    // On failure the error is handed to a reflectively looked-up Throwable method and null is returned.
    private static final byte[] decodeValue(byte[] $this$decodeValue, String tag) {
        try {
            Object obj;
            try {
                // Defaults apply here: search from offset 0 with the safe check off.
                obj = Result.constructor_impl(findValue$default($this$decodeValue, tag, 0, false, 6, null).getDataBytes());
            } catch (Throwable th) {
                obj = Result.constructor_impl(ResultKt.createFailure(th));
            }
            Throwable it = Result.exceptionOrNull_impl(obj);
            if (it != null) {
                ErrorReporting.Companion companion = ErrorReporting.Companion;
                try {
                    int length = -16777206 - Color.rgb(0, 0, 0);
                    int[] encoded = {-122761216, 903201940, -416070223, -467589633, 506470503, -1083907537};
                    Object[] decoded = new Object[1];
                    decodeString(length, encoded, decoded);
                    Throwable.class.getMethod((String) decoded[0], null).invoke(it, null);
                    obj = null;
                } catch (Throwable th) {
                    // Method.invoke wraps the target's exception, so its cause is rethrown instead
                    // when present.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            return (byte[]) obj;
        } catch (Throwable undeclared) {
            // Rethrows checked throwables unchanged without declaring them.
            throw rethrow(undeclared);
        }
    }
    private static final int indexOfHex(String $this$indexOfHex, String tag, int fromOffset) {
        int found = StringsKt.D(fromOffset, $this$indexOfHex, tag, true);
        // Only matches that start on a byte boundary (even hex position) count.
        while (found >= 0 && found % 2 != 0) {
            found = StringsKt.D(found + 1, $this$indexOfHex, tag, true);
        }
        // A hex position is halved to give a byte offset, e.g. a match at hex index 6 is byte 3.
        return found >= 0 ? FloatRounding.round(found / 2.0f) : found;
    }
    private static final boolean isMismatch(boolean $this$isMismatch, String hex, String tag) {
        // Always false when the flag is off, so only a safe search can be refused here.
        return $this$isMismatch && !StringsKt.d0(hex, tag);
    }
    private static final boolean isNegative(int $this$isNegative) {
        return $this$isNegative < 0;
    }
    /**
     * Counts tag bytes starting with the byte after the first one, stopping at the first byte
     * without the high bit. For {0x02} it returns 1, and for an empty array also 1. If every byte
     * has the high bit set, the count is the array size plus one.
     */
    public static final int tagLength(byte[] $this$tagLength) {
        int i = 1;
        for (byte b : $this$tagLength) {
            if (!hasMoreTagBytes(b)) {
                return i;
            }
            i++;
        }
        return i;
    }
    @NotNull
    public static final TlvValueResult findValue(@NotNull byte[] $this$findValue, @NotNull String tag, int fromOffset, boolean safe) {
        String hex = HexCodec.toHex($this$findValue);
        int indexOfHex = indexOfHex(hex, tag, fromOffset);
        int byteLength = byteLength(tag);
        // Both failure cases return a result built with every constructor default.
        if (isMismatch(safe, hex, tag) || isNegative(indexOfHex)) {
            return new TlvValueResult(null, null, 3, null);
        }
        // First byte after the matched tag; if that is past the buffer there is no length field to
        // read.
        int i = indexOfHex + byteLength;
        if (i >= $this$findValue.length) {
            return new TlvValueResult(null, null, 3, null);
        }
        // The length is parsed strictly, because the default mask sets strict to true.
        TlvLength parseLength = parseLength$default(ArraysKt.copyOfRange($this$findValue, i, $this$findValue.length), false, 1, null);
        int valueStart = Math.min(i + parseLength.getFieldSize(), $this$findValue.length);
        int valueEnd = boundedValueEnd(valueStart, parseLength.getLengthValue(), $this$findValue.length);
        return new TlvValueResult(ArraysKt.copyOfRange($this$findValue, valueStart, valueEnd), parseLength);
    }

    // Returns the end of a value of the given length, limited to the end of the buffer.
    private static int boundedValueEnd(int valueStart, int lengthValue, int size) {
        // Example: size 10 and valueStart 4 leave 6 bytes, so a declared length of 8 ends at 10
        // and a length of 3 ends at 7.
        int available = size - valueStart;
        if (lengthValue < 0 || lengthValue > available) {
            return size;
        }
        return valueStart + lengthValue;
    }
    // With strict set, a first byte with the high bit holds the count of following length bytes.
    @NotNull
    public static final TlvLength parseLength(@NotNull byte[] $this$parseLength, boolean strict) {
        int length = $this$parseLength.length;
        int value = 0;
        // An empty input has no length field at all, so both values come from the constructor
        // defaults.
        if (length == 0) {
            return new TlvLength(0, 0, 3, null);
        }
        int first = ByteValues.toUnsigned($this$parseLength[0]);
        int longFormBit = first & 0x80;
        int fieldSize;
        int index;
        if (strict && longFormBit == 128) {
            // Example: first byte 0x82 gives fieldSize 3, the marker byte plus two big-endian
            // length bytes.
            fieldSize = (first ^ longFormBit) + 1;
            index = 1;
        } else {
            // A short form, or any byte when not strict, is a single byte whose whole unsigned
            // value is the length. Without strict, 0x81 means 129.
            index = 0;
            fieldSize = 1;
        }
        // If the field claims more bytes than exist, the value stays 0 and the field spans the
        // whole input.
        if (index <= $this$parseLength.length && fieldSize <= $this$parseLength.length) {
            int shift;
            if (fieldSize > 1) {
                // The first length byte after the marker is the most significant. For 0x82 0x01
                // 0x00, shift starts at 1, giving 0x01 << 8 | 0x00 = 256.
                shift = fieldSize - 2;
            } else {
                shift = 0;
            }
            for (; index < fieldSize; index++) {
                value |= ByteValues.toUnsigned($this$parseLength[index]) << shift * 8;
                shift--;
            }
        } else {
            fieldSize = $this$parseLength.length;
        }
        return new TlvLength(value, fieldSize);
    }
    @NotNull
    public static final List<Tlv> filterByTag(@NotNull byte[] $this$filterByTag, @NotNull String... tags) {
        byte[] bytes = $this$filterByTag;
        // Parsing is recursive and strict, so tags nested inside constructed values are matched
        // too.
        List<Tlv> list = parseTlvList$default(bytes, false, false, 3, null);
        // With no tags given, every parsed element is returned.
        if (tags.length == 0) {
            return list;
        }
        ArrayList $this$filterTo$iv$iv = new ArrayList();
        Iterator<Tlv> it = list.iterator();
        while (it.hasNext()) {
            Object element$iv$iv = it.next();
            if (ArraysKt.contains(tags, ((Tlv) element$iv$iv).getTag())) {
                $this$filterTo$iv$iv.add(element$iv$iv);
            }
        }
        return $this$filterTo$iv$iv;
    }
    @NotNull
    public static final List<Tlv> parseTlvList(@NotNull byte[] $this$parseTlvList, boolean recursive, boolean strict) {
        byte[] bytes = $this$parseTlvList;
        List<Tlv> list = new ArrayList();
        // An empty or all-zero buffer yields an empty list.
        if (!isAllZero($this$parseTlvList)) {
            int i = 0;
            while (i < $this$parseTlvList.length) {
                int tagLengthAt = tagLengthAt(bytes, i);
                // A leading 0xFF byte on a multi-byte tag is stepped over and left out of the tag.
                if (tagLengthAt > 1 && $this$parseTlvList[i] == -1) {
                    i++;
                    tagLengthAt--;
                }
                Pair<Tlv, TlvLength> parseTlv = parseTlv($this$parseTlvList, i, tagLengthAt, strict);
                list.add(parseTlv.getFirst());
                // Primitive elements, or any element when not recursive, resume at the Tlv's last
                // byte index, which parseTlv sets to the value end.
                if (!recursive || !parseTlv.getFirst().isConstructed()) {
                    i = parseTlv.getFirst().getLastByteIndex();
                } else {
                    // For a constructed element, only its tag and length header are skipped. Its
                    // children are therefore parsed next and appear in the list after their
                    // parent.
                    i += parseTlv.getSecond().getFieldSize() + tagLengthAt;
                }
            }
        }
        return list;
    }

    public static List parseTlvList$default(byte[] bytes, boolean recursive, boolean strict, int mask, Object marker) {
        // Bit 1 of the mask selects the default for recursive, and bit 2 for strict; marker is
        // ignored.
        if ((mask & 1) != 0) {
            recursive = true;
        }
        if ((mask & 2) != 0) {
            strict = true;
        }
        return parseTlvList(bytes, recursive, strict);
    }

    @NotNull
    public static final Pair<Tlv, TlvLength> parseTlv(byte[] bytes, int offset, int tagLength, boolean strict) {
        // Offsets are clamped to the buffer, so a truncated element yields a short tag and an
        // empty value rather than an index error.
        int start = Math.min(offset, bytes.length);
        int i = Math.min(offset + tagLength, bytes.length);
        String tag = HexCodec.toHex(ArraysKt.copyOfRange(bytes, start, i));
        TlvLength parseLength = parseLength(ArraysKt.copyOfRange(bytes, i, bytes.length), strict);
        int valueStart = Math.min(i + parseLength.getFieldSize(), bytes.length);
        int valueEnd = boundedValueEnd(valueStart, parseLength.getLengthValue(), bytes.length);
        // Example: 9F 02 02 12 34 with offset 0 and tagLength 2 gives tag hex of 9F02, a one-byte
        // length of 2, value 12 34, end 5 and value size 2.
        return TuplesKt.to(new Tlv(tag, ArraysKt.copyOfRange(bytes, valueStart, valueEnd), valueEnd, valueEnd - valueStart), parseLength);
    }

    public static final int tagLengthAt(byte[] $this$tagLengthAt, int offset) {
        int tagLength = 0;
        // Only a multi-byte first byte makes the following bytes count. The offset must lie inside
        // the array.
        if (isMultiByteTag($this$tagLengthAt[offset])) {
            tagLength = tagLength(ArraysKt.copyOfRange($this$tagLengthAt, offset + 1, $this$tagLengthAt.length));
        }
        // Adds the first tag byte itself, so 9F 02 yields 2 and 5A yields 1.
        return tagLength + 1;
    }

    public static final void clearBytes(@NotNull byte[] $this$clearBytes) {
        ArraysKt.x((byte) 0, 0, 6, $this$clearBytes);
    }

    @Nullable
    public static final byte[] valueBytes(@NotNull byte[] $this$valueBytes, @NotNull String tag) {
        // Returns null when the tag cannot be read, after the failure has been passed to
        // decodeValue's reflective call.
        return decodeValue($this$valueBytes, tag);
    }

    public static TlvValueResult findValue$default(byte[] bytes, String tag, int fromOffset, boolean safe, int mask, Object marker) {
        // Bit 2 selects the default for fromOffset and bit 4 for safe; bit 1 belongs to the bytes
        // receiver and is never checked.
        if ((mask & 2) != 0) {
            fromOffset = 0;
        }
        if ((mask & 4) != 0) {
            safe = false;
        }
        return findValue(bytes, tag, fromOffset, safe);
    }

    public static TlvLength parseLength$default(byte[] bytes, boolean strict, int mask, Object marker) {
        if ((mask & 1) != 0) {
            strict = true;
        }
        return parseLength(bytes, strict);
    }

    public static final boolean isAllZero(@NotNull byte[] $this$isAllZero) {
        for (byte b : $this$isAllZero) {
            if (b != (byte) 0) {
                return false;
            }
        }
        // Also true for an empty array.
        return true;
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeString(int length, int[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // The key table is first passed element by element through a reflectively resolved
            // int-to-int method. Only the converted array's length is used, to size the round key
            // array.
            int[] keyCopy = key;
            Class<Integer> intType = int.class;
            Throwable failure;
            decoding: {
                if (keyCopy != null) {
                    int keyLength = keyCopy.length;
                    int[] converted = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int value = keyCopy[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = MethodLookup.findCached(-1598523820);
                            if (method == null) {
                                method = MethodLookup.resolve(30 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (Color.red(0) + 432),
                                        58367 - ExpandableListView.getPackedPositionType(0L), 159580397, false, "i",
                                        new Class[]{intType});
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        converted[index] = result;
                    }
                    keyCopy = converted;
                }
                int roundKeyCount = keyCopy.length;
                int[] roundKeys = new int[roundKeyCount];
                // The same key table is converted again by the same method, and this result
                // becomes the round keys.
                int[] source = key;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int value = source[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = MethodLookup.findCached(-1598523820);
                            if (method == null) {
                                method = MethodLookup.resolve(Color.rgb(0, 0, 0) + 16777246,
                                        (char) (432 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        Drawable.resolveOpacity(0, 0) + 58367, 159580397, false, "i", new Class[]{intType});
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        converted[index] = result;
                    }
                    source = converted;
                }
                // Copies exactly roundKeyCount entries; indices 16 and 17 are read later, so the
                // table needs at least 18 entries.
                System.arraycopy(source, 0, roundKeys, 0, roundKeyCount);
                state.index = 0;
                blocks: while (true) {
                    // Each block consumes two ints of encoded, so an odd count would read past its
                    // end.
                    int position = state.index;
                    if (position < encoded.length) {
                        int first = encoded[position];
                        char high1 = block[0] = (char) (first >> 16);
                        char low1 = block[1] = (char) first;
                        char high2 = block[2] = (char) (encoded[position + 1] >> 16);
                        position++;
                        char low2 = block[3] = (char) encoded[position];
                        // Each int is split into two 16-bit chars and rejoined, giving the left
                        // and right 32-bit halves of the block.
                        state.left = (high1 << 16) + low1;
                        state.right = (high2 << 16) + low2;
                        // The round keys are transformed once before and once after each block.
                        CipherState.transformKey(roundKeys);
                        int round = 0;
                        int left;
                        while (true) {
                            left = state.left;
                            if (round >= 16) {
                                break;
                            }
                            // Each of the 16 rounds XORs the left half with that round's key, then
                            // passes the mixed value and the state to a reflected method. Its
                            // result becomes the new right half while the old right moves left.
                            int mixed = CipherState.roundFunction(state.left = left ^ roundKeys[round]);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLookup.findCached(-120989766);
                                if (method == null) {
                                    method = MethodLookup.resolve(Color.rgb(0, 0, 0) + 16777247,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            61047 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1374855427, false,
                                            "o", new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = result;
                            round++;
                        }
                        // The last round's swap is undone, and the two halves are whitened with
                        // round keys 16 and 17.
                        int swappedLeft = state.left = state.right;
                        state.right = left;
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = swappedLeft ^ roundKeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.transformKey(roundKeys);
                        // Each block writes four chars starting at state.index times two.
                        int offset = state.index;
                        chars[offset * 2] = block[0];
                        chars[offset * 2 + 1] = block[1];
                        chars[offset * 2 + 2] = block[2];
                        chars[offset * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodLookup.findCached(-1409211687);
                            if (method == null) {
                                // The loop only advances through state.index, and this reflected
                                // call on the state is the only code here that can change it
                                // between blocks.
                                method = MethodLookup.resolve(View.resolveSizeAndState(0, 0, 0) + 34,
                                        (char) (57011 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        13388 - Gravity.getAbsoluteGravity(0, 0), 87708768, false, "n",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // The output is cut to the requested length, so trailing chars from the last
                    // block are dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Failures inside reflective calls arrive wrapped, so the underlying cause is thrown
            // when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Never returns normally; the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
