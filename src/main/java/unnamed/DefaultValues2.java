/*
 * Holds one shared float constant, built from its raw IEEE bits.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final float HALF = Float.intBitsToFloat(1056964608); // 0.5f
}
