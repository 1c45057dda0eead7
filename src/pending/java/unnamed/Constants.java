/*
 * Abstract Matcher2 that holds a shared default VariantHandler built with the byte 5.
 */
package unnamed;

public abstract class Constants implements Matcher2 {
    public static final VariantHandler defaultValue = new VariantHandler((byte) 5);
}
