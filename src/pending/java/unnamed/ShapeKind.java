/*
 * Alignment strategy whose kind byte picks the bounds built from a packed size. Kind 0 stretches
 * the box vertically, kind 1 stretches it horizontally, and any other kind returns the plain size
 * rectangle.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ShapeKind implements AlignmentStrategy {
    public final byte kind;
    public static final ShapeKind TOP_EDGE = new ShapeKind((byte) 0);
    public static final ShapeKind START_EDGE = new ShapeKind((byte) 1);

    public ShapeKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ApplicationParser align(long size, LayoutDirection layoutDirection, DensityConverter density) {
        float right;
        float inset;
        float bottom;
        switch (kind) {
            case 0:
                // The inset is 30 rounded to pixels by the density. Width comes from the high 32
                // bits of size and height from the low 32 bits.
                inset = density.roundToPx(30.0F);
                right = Float.intBitsToFloat((int) (size >> 32));
                bottom = Float.intBitsToFloat((int) (size >> 0)) + inset;
                inset = -inset;
                // For a 100 by 50 size with a 30 pixel inset, the bounds are (0, -30, 100, 80),
                // extending the box by the inset above and below.
                return new BoundsHolder(new Rect2(0.0F, inset, right, bottom));
            case 1:
                inset = density.roundToPx(30.0F);
                right = Float.intBitsToFloat((int) (size >> 32)) + inset;
                bottom = Float.intBitsToFloat((int) (size >> 0));
                inset = -inset;
                // Same size and inset give (-30, 0, 130, 50), extending the box by the inset on
                // the left and right.
                return new BoundsHolder(new Rect2(inset, 0.0F, right, bottom));
            default:
                return new BoundsHolder(SqlExecutor.rectFromOffsetAndSize(0L, size));
        }
    }

    @Override
    public final String toString() {
        // Only kind 2 prints RectangleShape, and every other kind, including both constants, uses
        // Object's default text.
        switch (kind) {
            case 0:
            default:
                return super.toString();
            case 2:
                return "RectangleShape";
        }
    }
}
