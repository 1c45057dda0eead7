/*
 * Immutable holder of four QuartetEntry references, stored as given in constructor order, with no
 * null checks, so any of them may be null.
 */
package unnamed;

public final class QuartetHolder {
    public final QuartetEntry first;
    public final QuartetEntry second;
    public final QuartetEntry third;
    public final QuartetEntry fourth;

    public QuartetHolder(QuartetEntry first, QuartetEntry second, QuartetEntry third, QuartetEntry fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
