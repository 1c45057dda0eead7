/*
 * Mutable holder for one float, so that several pieces of code can share and update it.
 */
package unnamed;

public final class FloatBox {
    public float value;
}
