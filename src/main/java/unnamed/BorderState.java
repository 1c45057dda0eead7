package unnamed;

/**
 * Compose's {@code RoundRect} as the tree's path copy reads it: the edges and the four corner radii, each radius
 * packed (x in the high 32 bits, y in the low).
 */
public final class BorderState {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public long topLeft;
    public long topRight;
    public long bottomRight;
    public long bottomLeft;
}
