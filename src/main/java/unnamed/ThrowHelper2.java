/*
 * Groups static helpers that each throw one exception type, most with a message built by
 * concatenating a text prefix and the given values. Where there is a prefix, detailMessage comes
 * first even when it is the last parameter, so throwIllegalArgument(5, "bad: ") throws "bad: 5".
 * One instance type also serves several single-method interfaces. Its kind byte steers only
 * select; the Sentry callbacks do nothing, apply accepts everything and constructPrimitive ignores
 * kind. throwParseError and rangeBound pass checked exceptions through sneakyThrow without
 * declaring them.
 */
package unnamed;

import com.google.common.collect.Range;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.gson.JsonParseException;
import com.squareup.moshi.JsonDataException;
import com.stripe.stripeterminal.io.sentry.util.HintUtils;

import java.io.EOFException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.spec.InvalidKeySpecException;
import java.text.ParseException;

public final class ThrowHelper2 implements HintUtils.SentryHintFallback, HintUtils.SentryConsumer, PrimitiveConstructor.PrimitiveConstructionFunction, BoundSelector, ObjectPredicate2, Marker3 {
    /**
     * Chooses the branch in select: 15 returns null, 17 the lower bound, and any other value the
     * upper bound.
     */
    public final byte kind;

    @Override
    public void accept(Object obj, Class cls) {
        // Sentry's runIfHasType fallback: its own lambda does nothing.
    }

    @Override
    public boolean apply(Object t) {
        // Accepts every argument, null included.
        return true;
    }

    public ThrowHelper2(byte kind) {
        this.kind = kind;
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwEndOfFile(int first, int second, Object middle, String detailMessage) throws EOFException {
        // The message order is detailMessage, first, middle, second: (1, 2, "-", "x") gives
        // "x1-2".
        throw new EOFException(detailMessage + first + middle + second);
    }

    public static void throwParseError(int errorOffset, String detailMessage) {
        // ParseException is checked and not declared here, so it is caught and rethrown unchanged
        // through sneakyThrow.
        try {
            throw new ParseException(detailMessage, errorOffset);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwInvalidKeySpec(Object msg, String detailMessage) throws InvalidKeySpecException {
        // A period closes the message: (42, "bad key ") gives "bad key 42.".
        throw new InvalidKeySpecException(detailMessage + msg + ".");
    }

    public static void throwIndexOutOfBoundsMessage(String detailMessage) {
        throw new IndexOutOfBoundsException(detailMessage);
    }

    public static void throwIllegalArgumentChar(String detailMessage, int charValue, Object msg) {
        // charValue is appended as a character, so 65 adds "A" rather than "65".
        throw new IllegalArgumentException(detailMessage + msg + (char) charValue);
    }

    public static void throwGeneralSecurityPair(String detailMessage, Object first, Object second) throws GeneralSecurityException {
        throw new GeneralSecurityException(detailMessage + first + second);
    }

    public static void throwJsonDataTriple(String detailMessage, Object first, Object second, Object third) {
        throw new JsonDataException(detailMessage + first + second + third);
    }

    public static void throwIllegalStateWithText(Object value, String detailMessage) {
        throw new IllegalStateException(detailMessage + value);
    }

    public static void throwIllegalStateQuad(String detailMessage, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(detailMessage + first + second + third + fourth);
    }

    public static void throwIllegalArgumentMany(String detailMessage, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        throw new IllegalArgumentException(detailMessage + first + second + third + fourth + fifth + sixth + seventh);
    }

    public static void throwJsonParse(String detailMessage, Throwable throwable) {
        throw new JsonParseException(detailMessage, throwable);
    }

    public static void throwJsonDataAppend(StringBuilder sb, Object first, Object second) {
        // This changes the caller's builder: both values stay appended to it after the throw.
        sb.append(first);
        sb.append(second);
        throw new JsonDataException(sb.toString());
    }

    public static void throwIllegalArgumentIndex(int value, String detailMessage) {
        throw new IllegalArgumentException(detailMessage + value);
    }

    public static void throwIllegalState(Object msg, String detailMessage) {
        throw new IllegalStateException(detailMessage + msg);
    }

    public static void throwError(String detailMessage, Object first, Object second) {
        throw new java.lang.Error(detailMessage + first + second);
    }

    public static void throwIoError(int value, String detailMessage) throws IOException {
        throw new IOException(detailMessage + value);
    }

    public static void throwIllegalArgument(Object msg, String detailMessage) {
        throw new IllegalArgumentException(detailMessage + msg);
    }

    public static void throwNumberFormat(String detailMessage, Object first, Object second) {
        throw new NumberFormatException(detailMessage + first + second);
    }

    public static void throwGeneralSecurity(Object msg, String detailMessage) throws GeneralSecurityException {
        throw new GeneralSecurityException(detailMessage + msg);
    }

    public static void throwAssertion(Object msg, String detailMessage) {
        throw new AssertionError(detailMessage + msg);
    }

    public static void throwParseAtStart(Object msg, String detailMessage) throws ParseException {
        // The error offset is 0 for every message.
        throw new ParseException(detailMessage + msg, 0);
    }

    public static void throwIllegalStateMessage(Object msg, String detailMessage) {
        throw new IllegalStateException(detailMessage + msg);
    }

    public static void throwStateError(Object msg, String detailMessage) {
        throw new IllegalStateException(detailMessage + msg);
    }

    @Override
    public void accept(Object obj) {
        // Sentry's runIfDoesNotHaveType consumer: its own lambda does nothing.
    }

    @Override
    public Object select(Object obj) {
        switch (this.kind) {
            case 15:
                return null;
            case 17:
                return rangeBound(obj, "lowerBound");
            default:
                return rangeBound(obj, "upperBound");
        }
    }

    // Range's lowerBound() and upperBound() give its Cuts; Guava keeps both package-private.
    private static Object rangeBound(Object range, String name) {
        try {
            // getDeclaredMethod also finds non-public methods, and setAccessible lets invoke call
            // them; the lookup is repeated on every call.
            java.lang.reflect.Method bound = Range.class.getDeclaredMethod(name);
            bound.setAccessible(true);
            return bound.invoke(range);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown without compile-time checking; an exception thrown
            // inside the bound method arrives wrapped in InvocationTargetException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The key must be an HmacKey; any other Key type fails with ClassCastException.
        return new ChunkedHmacImpl((HmacKey) key);
    }

    // Lets a checked exception pass without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
