package unnamed;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder natural = new NaturalOrder((byte)0);
    public static final NaturalOrder reverse = new NaturalOrder((byte)1);
    public final byte order;
    
    public NaturalOrder(final byte order) {
        this.order = order;
    }
    
    @Override
    public final int compare(final Object a, final Object b) {
        // Any non-zero order swaps the operands, so compare("a", "b") is negative for natural and
        // positive for reverse.
        switch (this.order) {
            default: {
                final Comparable comparable = (Comparable)a;
                final Comparable comparable2 = (Comparable)b;
                return comparable2.compareTo(comparable);
            }
            case 0: {
                final Comparable comparable3 = (Comparable)a;
                final Comparable comparable4 = (Comparable)b;
                return comparable3.compareTo(comparable4);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        // Returns the other shared instance instead of wrapping this comparator, so
        // natural.reversed() is reverse and reverse.reversed() is natural.
        switch (this.order) {
            default: {
                return NaturalOrder.natural;
            }
            case 0: {
                return NaturalOrder.reverse;
            }
        }
    }
}
