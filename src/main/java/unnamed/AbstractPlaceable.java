/*
 * Holds a measured size and packed constraints and derives from them a width and height clamped to
 * those constraints, plus an offset that centers the measured content in the clamped box.
 * Subclasses supply measure and placeAtLayer. The two setters recompute the derived fields only
 * when the new value differs, so width, height and alignmentOffset always follow the latest
 * measuredSize and constraints.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class AbstractPlaceable {
    /**
     * Packs width in the high 32 bits and height in the low 32 bits; updateSizeAndOffset unpacks
     * it the same way.
     */
    public long measuredSize = 0;

    public long constraints = SizeUtils.DEFAULT_CONSTRAINTS;

    /**
     * Packed like measuredSize: horizontal shift high, vertical shift low, both possibly negative.
     */
    public long alignmentOffset = 0;
    public int width;
    public int height;

    public int getHeight() {
        // height is the measured height clamped to the constraints by updateSizeAndOffset.
        return height;
    }

    public int getWidth() {
        return width;
    }

    public final void setConstraints(long value) {
        if (SizeUtils.isEqual(constraints, value)) return;
        constraints = value;
        updateSizeAndOffset();
    }

    public final void setMeasuredSize(long value) {
        if (IntOffset.isEqual(measuredSize, value)) return;
        measuredSize = value;
        updateSizeAndOffset();
    }

    public final void updateSizeAndOffset() {
        int measuredWidth = (int) (measuredSize >> 32);
        int minWidth = SizeUtils.getMinWidth(constraints);
        int maxWidth = SizeUtils.getMaxWidth(constraints);
        // coerceIn throws IllegalArgumentException if the constraints give a minimum above the
        // maximum.
        width = RangesKt.coerceIn(
                measuredWidth,
                minWidth,
                maxWidth
        );
        int measuredHeight = (int) (measuredSize & 0xffffffffL);
        int minHeight = SizeUtils.getMinHeight(constraints);
        int maxHeight = SizeUtils.getMaxHeight(constraints);
        height = RangesKt.coerceIn(
                measuredHeight,
                minHeight,
                maxHeight
        );
        // Example: measured width 100 with max width 80 gives width 80 and horizontal shift (80 -
        // 100) / 2 = -10; when nothing is clamped the shift is 0.
        int horizontalAlignment = (width - (int) (measuredSize >> 32)) / 2;
        int verticalAlignment = (height - (int) (measuredSize & 0xffffffffL)) / 2;
        // The vertical part is masked to its low 32 bits so a negative value does not overwrite
        // the horizontal half.
        alignmentOffset = ((long) horizontalAlignment << 32) | (verticalAlignment & 0xffffffffL);
    }

    public abstract int measure(ActionWrapper constraints);

    /**
     * Forwards to placeAtLayer with a null layer block; the layerBlock argument is not passed on.
     */
    public void placeAt(long position, float zIndex, androidx.compose.ui.graphics.layer.GraphicsLayer layerBlock) {
        placeAtLayer(position, zIndex, null);
    }

    public abstract void placeAtLayer(
            long position,
            float zIndex,
            Function1 layerBlock
    );

    public Object getParentData() {
        return null;
    }
}
