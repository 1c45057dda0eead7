/*
 * Holds the natural logarithm of two, computed once at class load.
 */
package unnamed;

public abstract class MathConstants {

    public static final double LN2;

    static {
        LN2 = Math.log(2.0);
        Math.sqrt(Math.sqrt(Math.ulp(1.0)));
    }
}
