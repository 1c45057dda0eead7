package unnamed;

/**
 * Constants for bit masks.
 */

public abstract class BitMaskConstants {
    public static final int FIRST_INDEX;

    /**
     * FIRST_INDEX (capped at 1023) in the bits from 50 up, over a mask of 50 low bits set.
     */
    public static final long PACKED_RANGE_MASK;

    static {
        FIRST_INDEX = 0;
        // Math.min(0, 1023) is 0, so only the 50 low mask bits are set.
        PACKED_RANGE_MASK = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
    }

}
