/*
 * An immutable holder of three long values kept in the order given; the DefaultConstructorMarker
 * parameter is not used.
 */
package unnamed;

public final class TimeTriple {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;

    public TimeTriple(long a, long b, long c, kotlin.jvm.internal.DefaultConstructorMarker bridge) {
        this.firstValue = a;
        this.secondValue = b;
        this.thirdValue = c;
    }
}
