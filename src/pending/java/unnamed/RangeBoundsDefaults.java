/*
 * Class loading sets DEFAULT_VALUE to 0 and constructs one RangeBounds.
 */
package unnamed;

public abstract class RangeBoundsDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new RangeBounds(null, 7);
    }
}
