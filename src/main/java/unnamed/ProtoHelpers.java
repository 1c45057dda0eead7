/*
 * Collects small static helpers: null checks done by calling getClass, StringBuilder concatenation
 * steps, a few arithmetic formulas, and thin wrappers over Tink key templates, Compose and tracing
 * calls. The methods keep no state of their own, but several change the StringBuilder, list or map
 * passed in.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.util.Bytes;
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass;
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass;
import com.squareup.ui.market.designtokens.market.SizeRamp;
import com.squareup.wire.ProtoReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.Composer;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;

public abstract class ProtoHelpers implements CompleterAttacher {

    public static ClassCastException classCastError(Object instance) {
        // getClass throws NullPointerException on null, so a null argument fails here instead of
        // getting a ClassCastException back.
        instance.getClass();
        return new ClassCastException();
    }

    public static ClassCastException classCastErrorFromIterator(Iterator iterator) {
        // Consumes the iterator's first element; an empty iterator throws NoSuchElementException
        // and a null element throws NullPointerException.
        Object firstElement = iterator.next();
        firstElement.getClass();
        return new ClassCastException();
    }

    public static float lerpFloat(float start, float end, float fraction, float from) {
        // Computes (start - end) * fraction + from, e.g. start 10, end 4, fraction 0.5 and from 1
        // give 4.0.
        return (start - end) * fraction + from;
    }

    public static void appendAll(StringBuilder sb, String customString, String trueString, String falseString) {
        sb.append(customString);
        sb.append(trueString);
        sb.append(falseString);
    }

    public static long elapsedSinceNanos(long base) {
        // Closes the current trace section before measuring, then returns the nanoseconds elapsed
        // since base on the elapsed-realtime clock, which counts deep sleep.
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - base;
    }

    public static StringBuilder newBuilderWith(String prefix, String action) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(action);
        return sb;
    }

    public static String typeUrlString(ProtoParametersSerialization serialization, StringBuilder builder) {
        builder.append(serialization.getKeyTemplate().getTypeUrl());
        return builder.toString();
    }

    public static void appendBooleanPair(StringBuilder builder, Boolean first, String separator, Boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static boolean hasTypeUrl(ProtoParametersSerialization serialization, String typeUrl) {
        // Throws NullPointerException if the template's type URL is null; a null typeUrl argument
        // just gives false.
        return serialization.getKeyTemplate().getTypeUrl().equals(typeUrl);
    }

    public static Float selectFloat(float primary, SizeRamp ramp, MarketHorizontalSizeClass horizontalSizeClass, MarketVerticalSizeClass verticalSizeClass) {
        // The three getClass calls only reject nulls; the result is primary boxed, whatever the
        // ramp and size classes hold.
        ramp.getClass();
        horizontalSizeClass.getClass();
        verticalSizeClass.getClass();
        return primary;
    }

    public static StringBuilder newBuilderWithTwo(String customString, String trueString, String falseString) {
        StringBuilder sb = new StringBuilder(customString);
        sb.append(trueString);
        sb.append(falseString);
        return sb;
    }

    public static int scaleInt(int initialCapacity, int initialSegmentWidth, int segmentWidth, int expectedSize) {
        // Integer division truncates, e.g. (10 - 2) / 4 + 1 = 3; a segmentWidth of 0 throws
        // ArithmeticException.
        return (initialCapacity - initialSegmentWidth) / segmentWidth + expectedSize;
    }

    public static <T> ArrayList<T> newArrayList(ProtoReader reader) {
        reader.getClass();
        return new ArrayList<>();
    }

    public static Float boxFloat(SizeRamp ramp, MarketHorizontalSizeClass horizontalSizeClass, MarketVerticalSizeClass verticalSizeClass, float primary) {
        ramp.getClass();
        horizontalSizeClass.getClass();
        verticalSizeClass.getClass();
        return primary;
    }

    public static void addBooleanString(String trueString, Boolean condition, ArrayList accumulator) {
        // Appends condition as "true", "false" or "null" after trueString and adds the result to
        // accumulator.
        accumulator.add(new StringBuilder(trueString).append(condition).toString());
    }

    public static String appendBooleanString(StringBuilder sb, Boolean customString, String trueString) {
        sb.append(customString);
        sb.append(trueString);
        return sb.toString();
    }

    public static String formatInto(Object[] args, int expectedSize, Locale locale, String string, StringBuilder sb) {
        // Arrays.copyOf cuts args to expectedSize or pads it with nulls, so extra arguments are
        // dropped before formatting.
        Object[] withoutExpectedSize = Arrays.copyOf(args, expectedSize);
        String formatted = String.format(locale, string, withoutExpectedSize);
        sb.append(formatted);
        return sb.toString();
    }

    public static void checkSizeClasses(SizeRamp val, MarketHorizontalSizeClass horizontalSizeClass, MarketVerticalSizeClass verticalSizeClass) {
        val.getClass();
        horizontalSizeClass.getClass();
        verticalSizeClass.getClass();
    }

    public static void addListString(String trueString, List list, ArrayList accumulator) {
        accumulator.add(new StringBuilder(trueString).append(list).toString());
    }

    public static void throwIfNotNull(Object instance) {
        // A non-null argument is refused with ClassCastException, as classCastError gives it. null
        // returns without any effect.
        if (instance != null) {
            throw classCastError(instance);
        }
        return;
    }

    public static void appendBooleanToList(StringBuilder trueString, Boolean condition, ArrayList accumulator) {
        trueString.append(condition);
        accumulator.add(trueString.toString());
    }

    public static KotlinNothingValueException throwNothing(String msg) {
        // The returned exception lets a caller end the statement with throw.
        PreconditionHelpers.throwIllegalStateVoid(msg);
        return new KotlinNothingValueException();
    }

    public static void bindComposable(int expectedSize, Composer composer, int key, Function2 composable) {
        // expectedSize is boxed and stored in the composer's remembered slot before composable is
        // applied with key.
        composer.updateRememberedValue(expectedSize);
        composer.apply(key, composable);
    }

    public static void addErrorString(StringBuilder trueString, com.stripe.proto.model.sdk.Error condition, ArrayList accumulator) {
        trueString.append(condition);
        accumulator.add(trueString.toString());
    }

    public static void putFloatEntry(Number number, LinkedHashMap map, Object key) {
        // The number is narrowed to float and stored boxed, replacing any earlier value for key
        // while keeping that key's insertion position.
        float val = number.floatValue();
        map.put(key, val);
    }

    public static int mixHashLong(int result, long value, int multiplier) {
        // Adds the long's hash to result before multiplying, e.g. result 1, value 2 and multiplier
        // 31 give (2 + 1) * 31 = 93.
        return (Long.hashCode(value) + result) * multiplier;
    }

    public static Bytes bytesFromInt(Integer value, ByteBuffer buffer) {
        // putInt writes four bytes at the buffer's position and needs four bytes remaining;
        // array() then returns the whole backing array, not only the bytes just written.
        return Bytes.copyFrom(buffer.putInt(value).array());
    }
}
