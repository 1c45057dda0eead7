/*
 * Immutable label with start and end integers, stored as given without checking their order.
 */
package unnamed;

public final class NamedRange {
    public final int end;
    public final String label;
    public final int start;

    public NamedRange(String label, int start, int end) {
        super();
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
