/*
 * Gathers static helpers that each append their arguments in order into a message and then throw,
 * so none of them returns normally. The instance side implements three interfaces with
 * pass-through behaviour: transform returns its input, apply pairs its two arguments, and bind
 * runs the task.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class Exceptions implements DoubleTransform, BinaryOperator, ViewBinder {
    public final byte kind;

    public Exceptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final double transform(double value) {
        return value;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return new Pair(first, second);
    }

    @Override
    public final void bind(View view, CameraComponentTask task) {
        task.invoke();
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateIndexed(int index, String message) {
        // The index follows the message: "bad index " and 3 give "bad index 3".
        String intString = new StringBuilder(message).append(index).toString();
        throw new IllegalStateException(intString.toString());
    }

    public static void throwIllegalArgumentValue(int value, Object suffix) {
        // The leading empty string forces string concatenation, so 5 and " px" give "5 px" rather
        // than a numeric sum.
        throw new IllegalArgumentException("" + value + suffix);
    }

    public static void throwIllegalArgumentBuilder(int index, StringBuilder builder) {
        // The caller's builder is changed in place before the throw, so it still holds the
        // appended index afterwards.
        builder.append(index);
        String s = builder.toString();
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalArgumentPair(Object first, Object second) {
        String str = new StringBuilder().append(first).append(second).toString();
        throw new IllegalArgumentException(str.toString());
    }

    public static void throwIllegalStateQuoted(Object obj, String str) {
        // The closing quote goes after the object, so "Unknown '" and "foo" give "Unknown 'foo'".
        String s = new StringBuilder(str).append(obj).append('\'').toString();
        throw new IllegalStateException(s.toString());
    }

    public static void throwIllegalStatePair(Object firstObj, Object secondObj, Object thirdObj) {
        StringBuilder sb = new StringBuilder();
        sb.append(firstObj).append(secondObj).append(thirdObj);
        throw new IllegalStateException(sb.toString());
    }

    // Lets a checked exception escape without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }

    public static void throwSqlException(String msg) {
        try {
            // The catch receives the SQLException thrown just above and hands it to rethrow, so
            // callers get it unwrapped even though it is checked and undeclared here.
            throw new SQLException(msg);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void throwIllegalArgumentNumeric(String str, double firstValue, Object secondObj) {
        // The double is appended in Java's decimal form, so 2 prints as "2.0".
        String s = new StringBuilder(str).append(firstValue).append(secondObj).toString();
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalArgumentFloats(String prefix, float firstValue, Object firstSuffix, float secondValue, Object secondSuffix) {
        throw new IllegalArgumentException(
                new StringBuilder(prefix).append(firstValue).
                        append(firstSuffix).append(secondValue).append(secondSuffix).toString());
    }

    public static void throwIllegalArgumentFormatted(String str, Object firstParam, Object secondParam) {
        String s = new StringBuilder(str).append(firstParam).append(secondParam).toString();
        throw new IllegalArgumentException(s);
    }

    public static void throwKotlinReflectionError(String message, Object firstName, Object secondName, Object thirdName) {
        String error = new StringBuilder(message)
                .append(firstName).append(secondName).append(thirdName).append(')').toString();
        throw new KotlinReflectionInternalError(error);
    }

    public static void throwIllegalArgumentDetails(String prefix, Object firstValue, Object secondValue, Object thirdValue, Object fourthValue) {
        String result = new StringBuilder(prefix).append(firstValue).append(secondValue).append(thirdValue).append(fourthValue).toString();
        throw new IllegalArgumentException(result);
    }

    public static void throwIllegalArgumentCause(String message, Throwable cause) {
        // The cause is attached to the exception, not folded into the message.
        throw new IllegalArgumentException(message, cause);
    }

    public static void throwRuntimeCause(Throwable thrown, Object message, String prefix) {
        // The prefix leads the message even though it is the last parameter; the throwable becomes
        // the RuntimeException's cause.
        String result = new StringBuilder(prefix).append(message).toString();
        throw new RuntimeException(result, thrown);
    }

    public static void throwIllegalStateMessage(Object message, String prefix) {
        // Here too the prefix parameter comes last but leads the message.
        String msg = new StringBuilder(prefix).append(message).toString();
        throw new IllegalStateException(msg);
    }

    public static void throwJsIllegalArgument(String message) {
        throw new JSApplicationIllegalArgumentException(message);
    }

    public static void throwIllegalStateFormatted(String firstPart, Object message, Object secondPart) {
        String combined = new StringBuilder(firstPart).append(message).append(secondPart).toString();
        throw new IllegalStateException(combined.toString());
    }

    public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third, Object fourth) {
        String s = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalStateText(Object obj, String str) {
        String s = new StringBuilder(str).append(obj).toString();
        String str2 = s.toString();
        throw new IllegalStateException(str2);
    }

    /**
     * Unlike most helpers here, this one declares its checked IOException.
     */
    public static void throwIOException(Object value, String prefix) throws IOException {
        String s = new StringBuilder(prefix).append(value).toString();
        throw new IOException(s);
    }

    public static void throwNoSuchElement(String s) {
        throw new NoSuchElementException(s);
    }

    public static void throwIllegalStateWithValues(String firstParam, Object first, Object second) {
        String s = new StringBuilder(firstParam).append(first).append(second).toString();
        throw new IllegalStateException(s);
    }
}
