/*
 * Immutable pair of int positions, start and end, with value equality and a bracketed string form
 * such as [2, 5].
 */
package unnamed;

public final class IntSpan {
    public final int end;
    public final int start;

    public IntSpan(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    /**
     * Computed as end minus start with no ordering check, so a span whose end is before its start
     * yields a negative length.
     */
    public final int length() {
        return this.end - this.start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            IntSpan intSpan = (IntSpan) obj;
            if (this.end != intSpan.end) {
                return false;
            }
            if (this.start == intSpan.start) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 hash to 2*31+5 = 67.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.start);
        sb.append(", ");
        sb.append(this.end);
        sb.append("]");
        return sb.toString();
    }
}
