/*
 * Stateless static helpers: a chain passes each return value in as the next step's result
 * argument, so a field's hash is added before the multiply, and the finish helpers mutate the
 * StringBuilder they are given before reading it out.
 */
package unnamed;

/**
 * Steps of the generated hashCode and toString methods: each hash step adds a field's hash to
 * the running result and multiplies by the factor; each toString step appends the last value
 * and the closing character.
 */
public abstract class FloatHashHelper {
    /**
     * Float.hashCode works on the float's bits, so 0.0f and -0.0f hash differently; the multiply
     * wraps silently on int overflow.
     */
    public static final int mixHash(float value, int result, int factor) {
        return (Float.hashCode(value) + result) * factor;
    }

    public static final int mixHash(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }

    /**
     * The argument order differs from the int and float overloads: the running result comes first
     * here, then the long.
     */
    public static final int mixHash(int result, long value, int factor) {
        return (Long.hashCode(value) + result) * factor;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(0, 31, true) is 1231
     * * 31 = 38161.
     */
    public static final int hashBoolean(int result, int factor, boolean value) {
        return (Boolean.hashCode(value) + result) * factor;
    }

    public static final String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    public static final String concat(String prefix, int value, char suffix) {
        return prefix + value + suffix;
    }

    public static final String finish(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static final String finish(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A null value is rendered as the text null; for example, concat("a=", null, ")") gives
     * "a=null)".
     */
    public static final String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static final String concat(String prefix, Object value, char suffix) {
        return prefix + value + suffix;
    }

    public static final String finish(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static final String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
