/*
 * Holds shared default geometry constants, built once in the static initializer.
 */
package unnamed;

public abstract class GeometryDefaults {
    public static final FunctionPair DEFAULT_RANGE;
    public static final long DEFAULT_SCALE;
    public static final RangeBounds DEFAULT_STEP;
    /**
     * NaN in both dimensions, and NaN never compares equal, even to itself.
     */
    public static final Size UNSPECIFIED_SIZE = new Size(Float.NaN, Float.NaN);

    static {
        DEFAULT_RANGE = new FunctionPair(new SwitchFunction((byte) 11), new SwitchFunction((byte) 12));
        // Two 0.01f values packed into one long: high 32 bits and low 32 bits
        DEFAULT_SCALE = (long) Float.floatToRawIntBits(0.01f) << 32 | (Float.floatToRawIntBits(0.01f) & 0xffffffffL);
        // The step bounds reuse the packed scale value as their offset, so it must be assigned
        // first.
        DEFAULT_STEP = new RangeBounds(new Offset(DEFAULT_SCALE), 3);
    }
}
