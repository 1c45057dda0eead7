/*
 * Tests whether a packed position lies inside a drop target's rectangle. The top-left corner comes
 * from the coordinator's V(0L) offset and the size from lastPosition, and points on the edges
 * count as inside.
 */
package unnamed;

public abstract class LayoutBoundsUtils {
    public static final boolean isPositionWithinBounds(DropTargetNode dropTargetNode, long position) {
        boolean withinX;
        if (dropTargetNode.node.n) {
            androidx.compose.ui.node.e coordinator = NodeLookup.layoutNodeOf(dropTargetNode).H.c;
            if (coordinator.X.n) {
                // The offset and the position each pack two floats as raw bits, x in the high 32
                // bits and y in the low 32. lastPosition packs two ints, width in the high bits
                // and height in the low bits.
                long rootOffset = coordinator.V(0L);
                float left = Float.intBitsToFloat((int) (rootOffset >> 32));
                float top = Float.intBitsToFloat((int) (rootOffset & 4294967295L));
                long size = dropTargetNode.lastPosition;
                float bottom = ((int) (size & 4294967295L)) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                // Example: top-left (10, 20) with size 100 by 50 accepts x from 10 to 110 and y
                // from 20 to 70.
                if (left <= x && x <= ((int) (size >> 32)) + left) {
                    withinX = true;
                } else {
                    withinX = false;
                }
                if (withinX) {
                    float y = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        // The method also ends here when either n flag is false.
        return false;
    }
}
