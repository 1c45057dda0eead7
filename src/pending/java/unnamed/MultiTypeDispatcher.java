/*
 * One byte, kind, selects the behaviour of two unrelated operations: transform applies a numeric
 * curve, and construct creates a collection or map for Gson. Kinds 3 and 4 are inline piecewise
 * curves that undo each other, and the remaining kinds delegate to TransferCurves. The static
 * helpers only build a message and throw.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.nimbusds.jose.shaded.gson.JsonIOException;
import com.nimbusds.jose.shaded.gson.internal.LinkedTreeMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MultiTypeDispatcher implements  DoubleTransform, ObjectFactory, ObjectConstructor {
    public final byte kind;

    public MultiTypeDispatcher(byte b) {
        this.kind = b;
    }

    @Override // unnamed.DoubleTransform
    public double transform(double d) {
        if (this.kind != 3) {
            if (this.kind != 4) {
                if (this.kind != 5) {
                    if (this.kind != 6) {
                        if (this.kind != 7) {
                            // Every kind outside 3 to 7, including construct kinds such as 11,
                            // ends here with decodeSecond; kind 5 uses encodeFirst, 6 uses
                            // decodeFirst and 7 uses encodeSecond.
                            float[] table = TransferCurves.table;
                            return TransferCurves.decodeSecond(TransferCurves.secondParams, d);
                        }
                        float[] table = TransferCurves.table;
                        return TransferCurves.encodeSecond(TransferCurves.secondParams, d);
                    }
                    float[] table = TransferCurves.table;
                    return TransferCurves.decodeFirst(TransferCurves.firstParams, d);
                }
                float[] table = TransferCurves.table;
                return TransferCurves.encodeFirst(TransferCurves.firstParams, d);
            }
            // For kind 4, magnitudes below 0.04045 are scaled linearly and larger ones go through
            // a power of 2.4. copySign mirrors negative inputs, so 0.02 gives about 0.00155 and
            // -0.02 gives about -0.00155.
            double abs = d < 0.0d ? -d : d;
            return Math.copySign(abs >= 0.04045d
                    ? Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d)
                    : abs * 0.07739938080495357d, d);
        }
        // Kind 3 inverts kind 4: its threshold is kind 4's threshold after the linear scale, and
        // 0.00155 maps back to about 0.02.
        double abs = d < 0.0d ? -d : d;
        return Math.copySign(abs >= 0.0031308049535603718d
                ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                : abs / 0.07739938080495357d, d);
    }

    /**
     * Always throws IllegalStateException; for a read result of -2, the message names the stream,
     * gives the count -2 and adds a second line about the stream.
     */
    public static void throwBadReadResult(int read, Object resourceType) {
        StringBuilder sb = new StringBuilder();
        sb.append(resourceType);
        sb.append("#read(byte[]) returned invalid result: ");
        sb.append(read);
        sb.append("\nThe InputStream implementation is buggy.");
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Throws the Nimbus-shaded JsonIOException, while throwGsonJsonIoException throws Gson's own;
     * a null context makes toString throw NullPointerException instead.
     */
    public static void throwJsonIoException(Object context, String message) {
        throw new JsonIOException(message + context.toString());
    }

    /**
     * Concatenation writes any null part as the text null; throwIllegalArgument builds the same
     * message for an IllegalArgumentException.
     */
    public static void throwClassCast(String prefix, Object first, Object second, Object third) {
        throw new ClassCastException(prefix + first + second + third);
    }

    public static void throwGsonJsonIoException(Object context, String message) {
        throw new com.google.gson.JsonIOException(message + context.toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(prefix + first + second + third);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Kinds 15 to 19, 23, 25 and 27 delegate to ConstructorConstructor factories, as does
        // every unmatched kind through t, including 3 to 7; the other listed kinds create a new
        // instance on each call.
        switch (this.kind) {
            case 11: return new ArrayList();
            case 12: return new LinkedHashSet();
            case 13: return new TreeSet();
            case 14: return new ArrayDeque();
            case 15: return ConstructorConstructor.p();
            case 16: return ConstructorConstructor.c();
            case 17: return ConstructorConstructor.j();
            case 18: return ConstructorConstructor.a();
            case 19: return ConstructorConstructor.h();
            case 20: return new LinkedTreeMap();
            case 21: return new LinkedHashMap();
            case 22: return new TreeMap();
            case 23: return ConstructorConstructor.b();
            case 24: return new ConcurrentHashMap();
            case 25: return ConstructorConstructor.l();
            case 26: return new ConcurrentSkipListMap();
            case 27: return ConstructorConstructor.r();
        }
        return ConstructorConstructor.t();
    }
}
