/*
 * Immutable holder of one long count whose equality and hash depend on that count alone, so two
 * instances with count 3 are equal; toString builds FrozenFrame(count=3) through
 * FloatHashHelper.concat.
 */
package unnamed;

public final class FrozenFrame {

    public final long count;

    public FrozenFrame(long count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrozenFrame)) {
            return false;
        }
        FrozenFrame frozenFrame = (FrozenFrame) o;
        return count == frozenFrame.count;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(count);
    }

    @Override
    public final String toString() {
        return FloatHashHelper.concat("FrozenFrame(count=", count, ")");
    }
}
