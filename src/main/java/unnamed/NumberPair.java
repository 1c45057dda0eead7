/*
 * Pairs a mutable, nullable Integer with a fixed, nullable Float value.
 */
package unnamed;

public final class NumberPair {
    public Integer first;
    public final Float second;

    public NumberPair(Integer first, Float second) {
        this.first = first;
        this.second = second;
    }
}
