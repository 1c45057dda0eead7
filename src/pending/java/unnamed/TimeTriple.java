package unnamed;

/**
 * Three long values, kept in constructor argument order.
 */
public final class TimeTriple {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;

    public TimeTriple(long a, long b, long c, TypeSystemBridge bridge) {
        this.firstValue = a;
        this.secondValue = b;
        this.thirdValue = c;
    }
}
