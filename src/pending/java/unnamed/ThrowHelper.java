/*
 * Groups static helpers that build an exception message from their arguments and throw it, plus
 * small instance methods for several callback interfaces. Each static helper ends by throwing, so
 * none returns normally. Most helpers append their parts with StringBuilder in a fixed order that
 * does not always follow the parameter order, which callers must keep in mind. The instance
 * methods either return a fixed result or delegate to
 * FinancialConnectionsFraudDetectionRepositoryFactoryKt.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.frauddetection.FraudDetectionEnabledProvider;
import com.stripe.android.core.frauddetection.FraudDetectionErrorReporter;
import com.stripe.android.financialconnections.utils.FinancialConnectionsFraudDetectionRepositoryFactoryKt;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

import java.io.IOException;
import java.security.spec.InvalidKeySpecException;

import kotlin.KotlinNothingValueException;

public final class ThrowHelper implements Applier, Mapper, androidx.compose.animation.core.Easing, FraudDetectionErrorReporter,
        FraudDetectionEnabledProvider,
        GooglePayPaymentMethodLauncher.ResultCallback {
    /**
     * Throws KotlinNothingValueException with no message.
     */
    public static void throwUnreachable() {
        throw new KotlinNothingValueException();
    }

    /**
     * Identity easing: an input of 0.25 comes back as 0.25.
     */
    @Override
    public float transform(float value) {
        return value;
    }

    /**
     * Maps every input to null.
     */
    @Override
    public Object apply(Object input) {
        return null;
    }

    /**
     * The message is keySpec.toString(), so a null keySpec throws NullPointerException instead.
     */
    public static void throwInvalidKeySpec(Object keySpec) throws InvalidKeySpecException {
        throw new InvalidKeySpecException(keySpec.toString());
    }

    @Override
    public boolean provideFraudDetectionEnabled() {
        return FinancialConnectionsFraudDetectionRepositoryFactoryKt.a();
    }

    @Override
    public void reportFraudDetectionError(StripeException stripeException) {
        FinancialConnectionsFraudDetectionRepositoryFactoryKt.b(stripeException);
    }

    /**
     * Concatenates left and right with no separator: ("x", 3) gives the message x3.
     */
    public static void throwIllegalState(Object left, Object right) {
        StringBuilder sb = new StringBuilder();
        sb.append(left);
        sb.append(right);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The message puts prefix before input, although input is the first parameter; the checked
     * JOSEException escapes undeclared through sneakyThrow.
     */
    public static void throwJoseException(Object input, String prefix) {
        throw sneakyThrow(new JOSEException(prefix + input));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable instance) throws T {
        // The cast to T is erased, so nothing is checked at run time, and callers infer T as an
        // unchecked type.
        throw (T) instance;
    }

    public static void throwRuntime(String parameter) {
        throw new RuntimeException(parameter);
    }

    /**
     * value is appended in Double.toString form, so 0.5 prints as 0.5 and 1e10 as 1.0E10.
     */
    public static void throwIllegalArgumentDouble(String prefix, double value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The character code is appended last, after value: ("Index ", code of '.', 3) gives "Index
     * 3.".
     */
    public static void throwIllegalStateChar(String name, int charCode, Object value) {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(value);
        sb.append((char) charCode);
        String buffer = sb.toString();
        throw new IllegalStateException(buffer.toString());
    }

    public static void throwIllegalStatePair(String prefix, Object left, Object right) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(left);
        sb.append(right);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgumentInt(String prefix, Object left, Object mid, int count) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(left);
        sb.append(mid);
        sb.append(count);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateTriple(String name, Object obj1, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(name);
        sb.append(obj1);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgumentQuad(String name, Object obj1, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(name);
        sb.append(obj1);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentQuint(String prefix, Object left, Object leftMid, Object rightMid, Object right, Object suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(left);
        sb.append(leftMid);
        sb.append(rightMid);
        sb.append(right);
        sb.append(suffix);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Uses String.format with the default locale, so args must match the format's specifiers or
     * the formatting itself throws.
     */
    public static void throwFormatted(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    /**
     * The message is prefix then text, and cause is kept as the SecurityException's cause.
     */
    public static void throwSecurity(Throwable cause, Object text, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(text);
        throw new SecurityException(sb.toString(), cause);
    }

    /**
     * msg comes first in the message, then obj, the reverse of the parameter order.
     */
    public static void throwUnsupported(Object obj, String msg) {
        StringBuilder sb = new StringBuilder(msg);
        sb.append(obj);
        throw new UnsupportedOperationException(sb.toString());
    }

    /**
     * The IOException is thrown unchecked by sneakyThrow, so the outer throw is never reached.
     */
    public static void throwIo(String msg) {
        throw sneakyThrow(new IOException(msg));
    }

    public static void throwIllegalArgumentPair(String left, Object a, Object b) {
        StringBuilder sb = new StringBuilder(left);
        sb.append(a);
        sb.append(b);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Same reversed order as throwUnsupported: msg, then text.
     */
    public static void throwRuntimeWithMessage(Object text, String msg) {
        StringBuilder sb = new StringBuilder(msg);
        sb.append(text);
        throw new RuntimeException(sb.toString());
    }

    public static void throwIllegalArgumentMessage(String msg, Object a, Object b) {
        StringBuilder sb = new StringBuilder(msg);
        sb.append(a);
        sb.append(b);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * prefix precedes suffix in the message, though suffix is the first parameter.
     */
    public static void throwIllegalArgumentPrefixed(Object suffix, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        throw new IllegalArgumentException(sb.toString());
    }
}
