/*
 * Collects small independent static helpers: string building and concatenation, Wire encoded-size
 * and hash arithmetic, Compose remembered-object creation, Dagger provider wrapping, and a few
 * map, list and promise writes. Helpers that take a StringBuilder append to it in place, and those
 * that also take a list add the builder's whole current text, not only the new part. None of them
 * keep state between calls.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import com.facebook.react.bridge.Promise;
import com.lorbelor.utils.ErrorType;
import com.s.gs.Dashboard;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.internal.Internal;
import com.stripe.currency.Amount;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okio.ByteString;

public abstract class StringUtils2 {
    /**
     * The list receives everything in sb so far, so a builder reused across calls yields growing
     * entries; for sb holding a= and true it adds a=true.
     */
    public static void appendBooleanAndAdd(StringBuilder sb, boolean value, ArrayList list) {
        sb.append(value);
        list.add(sb.toString());
    }

    public static void appendBytesArray(byte[] array, StringBuilder sb, String separator) {
        // Arrays.toString renders [1, 2] for those bytes and null for a null array.
        sb.append(Arrays.toString(array));
        sb.append(separator);
    }

    public static byte[] buildConnectBytes(int index, Dashboard dashboard) {
        // Boxes the index and returns the bytes produced by the Build step of the prepared Connect
        // request.
        return dashboard.Connect(Integer.valueOf(index)).prepare().Build();
    }

    public static String concatPrefixed(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static int computeSum(int a, int b, int c, int d) {
        // Multiplies before adding: for 2, 3, 4, 5 the result is 6 + 4 + 5 = 15; int overflow
        // wraps silently.
        return (a * b) + c + d;
    }

    public static int encodedSizeWithTagPlus(int value, ProtoAdapter adapter, int tag, int size) {
        // Adds the tagged encoded size of one boxed int field to a running total, so calls can be
        // chained over a message's fields.
        return adapter.encodedSizeWithTag(tag, Integer.valueOf(value)) + size;
    }

    public static int hashTimes(Amount amount, int offset, int factor) {
        // For hash 10, offset 1 and factor 31 the result is 341; the product wraps on overflow.
        return (amount.hashCode() + offset) * factor;
    }

    public static int functionHashTimes(Function1 function, int offset, int factor) {
        return (function.hashCode() + offset) * factor;
    }

    public static int encodedSizeWithBoolean(boolean value, ProtoAdapter adapter, int tag, int size) {
        return adapter.encodedSizeWithTag(tag, Boolean.valueOf(value)) + size;
    }

    public static FocusRequester rememberNewFocusRequester(Composer composer) {
        final FocusRequester focusRequester = new FocusRequester();
        // A new instance is created and stored on every call; the composer's existing remembered
        // value is not read first, so callers decide when to invoke this.
        composer.updateRememberedValue(focusRequester);
        return focusRequester;
    }

    public static MutableInteractionSource rememberNewInteractionSource(Composer composer) {
        final MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(interactionSource);
        return interactionSource;
    }

    public static Provider providerOf(ProviderSource source, int id) {
        // DoubleCheck makes the wrapped factory's get run once and returns the cached result on
        // later calls.
        return DoubleCheck.provider(new ProviderFactory(source, id));
    }

    public static Provider providerOfPair(CameraModule module, AppComponent component, int id) {
        return DoubleCheck.provider(new PairProviderFactory(module, component, id, (byte) 0));
    }

    public static Object getFromEnd(int offset, ArrayList list) {
        // offset counts back from the end: 1 returns the last element, 2 the one before; 0 or an
        // offset larger than the size throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    /**
     * For the separator = and strings a and b the result is a=b.
     */
    public static String joinChar(char separator, String first, String second) {
        return new StringBuilder(first).append(separator).append(second).toString();
    }

    public static String appendIntAndString(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendClassName(Class type, StringBuilder sb, String suffix) {
        sb.append(type.getName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatObject(Object value, String prefix) {
        // A null value appends as the text null.
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatWithWrapper(String prefix, ObjectWrapper wrapper) {
        return new StringBuilder(prefix).append(wrapper).toString();
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendListAndString(StringBuilder sb, List list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder buildInterleaved(String prefix, int first, int second, String separator, String suffix) {
        // Returns the builder unfinished so more can be appended; for (, 3, a comma, 4 and ) it
        // holds (3,4).
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static void setupContent(int key, Composer composer, Function2 content, Composer otherComposer, Function1 callback) {
        // Content is set on the first composer before the callback is set on the second, which may
        // be a different composer.
        ViewAccessibilityHelper.setContent(composer, key, content);
        ViewAccessibilityHelper.setCallback(otherComposer, callback);
    }

    public static void putFieldInfo(int code, String name, HashMap map, String key) {
        // HashMap.put replaces any existing FieldInfo under the same key.
        map.put(key, new FieldInfo(code, name));
    }

    public static void resolveErrorType(ErrorType type, String message, Promise promise) {
        // The error payload is passed to resolve, so the JavaScript caller receives it as a normal
        // result rather than a rejection.
        promise.resolve(ErrorPayloads.createError(type.toString(), message));
    }

    public static void addConcat(String first, String second, ArrayList list) {
        list.add(new StringBuilder(first).append(second).toString());
    }

    /**
     * Checks run in the order key, value, signatureBytes, so the first null one throws
     * NullPointerException and the rest are not checked.
     */
    public static void requireNonNulls(String key, String value, ByteString signatureBytes) {
        key.getClass(); // kotlin null check
        value.getClass();
        signatureBytes.getClass();
    }

    public static void appendSanitized(String s, StringBuilder sb, ArrayList list) {
        // Internal.sanitize is applied to s before appending; the list then gets the builder's
        // whole text.
        sb.append(Internal.sanitize(s));
        list.add(sb.toString());
    }

    public static void appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
