/*
 * Computes a node's clipped bounds in root and maps them through FloatState.mapPosition. Each
 * corner is packed as two float bit patterns in one long, mapped, and then unpacked into a Rect2.
 */
package unnamed;

public abstract class BoundsUtil {
    public static final Rect2 boundsOf(FloatState floatState) {
        Rect2 clippedBoundsInRoot = AppUtils2.getClippedBoundsInRoot(floatState, true);
        long topLeft = floatState.mapPosition(clippedBoundsInRoot.getTopLeftPacked());
        // The high 32 bits hold x and the low 32 bits hold y, both as raw float bits.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = clippedBoundsInRoot.right;
        float bottom = clippedBoundsInRoot.bottom;
        // Packs the bottom-right corner as two float bit patterns in one long
        long bottomRight = floatState.mapPosition((((long) Float.floatToRawIntBits(right)) << 32) | (((long) Float.floatToRawIntBits(bottom)) & 4294967295L));
        // The corners are mapped independently, and the result is built only from the mapped
        // top-left and bottom-right points.
        return new Rect2(left, top, Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }
}
