/*
 * Mutable holder for four int edges, with no checks on their order.
 */
package unnamed;

public final class IntRect2 {

    public int left;
    public int top;
    public int right;
    public int bottom;
}
