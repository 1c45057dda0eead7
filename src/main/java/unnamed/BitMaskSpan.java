/*
 * Reports whether bit number offset is set in an int: with offset 3, childAt(8) is true and
 * childAt(7) false.
 */
package unnamed;

public final class BitMaskSpan extends AbstractSpan {
    public BitMaskSpan(int i, int i2, byte b) {
        super(i, i2, b);
    }

    @Override
    public final Boolean childAt(int i) {
        return Boolean.valueOf(((1 << this.offset) & i) != 0);
    }
}
