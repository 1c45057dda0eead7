/*
 * Layout modifier that enforces a minimum width and height, stored as floats where NaN means no
 * minimum. Measurement raises a zero incoming minimum to the requested size, clamped to 0 and to
 * the incoming maximum, then measures the child and reports the child's size. The four intrinsic
 * methods return the child's value but at least the converted minimum, using height for a and d
 * and width for f and g.
 */
package unnamed;

public final class MinSizeModifier extends ModifierNode3 implements androidx.compose.ui.node.f {
    public float minWidth;
    public float minHeight;

    @Override
    public final int a(androidx.compose.ui.node.j scope, ValueTransform measurable, int i) {
        int size = measurable.countBits(i);
        // A NaN minimum contributes 0, so the child's intrinsic value passes through unchanged.
        int minPx = Float.isNaN(this.minHeight) ? 0 : scope.J(this.minHeight);
        return size < minPx ? minPx : size;
    }

    @Override
    public final int d(androidx.compose.ui.node.j scope, ValueTransform measurable, int i) {
        int size = measurable.lastIndex(i);
        int minPx = Float.isNaN(this.minHeight) ? 0 : scope.J(this.minHeight);
        return size < minPx ? minPx : size;
    }

    @Override
    public final DrawableSource e(ItemCreator layoutModifier2, Measurable navBarDetails, long j) {
        int minWidthPx;
        int minHeightPx;
        // Only raise a zero minimum, never beyond the maximum
        if (!Float.isNaN(this.minWidth) && SizeUtils.minWidth(j) == 0) {
            // Example: minWidth converts to 120 with width bounds 0 to 100; 120 exceeds 100, so
            // the minimum becomes 100. A negative conversion becomes 0.
            int requested = layoutModifier2.J(this.minWidth);
            int maxWidth = SizeUtils.maxWidth(j);
            if (requested < 0) {
                requested = 0;
            }
            if (requested <= maxWidth) {
                maxWidth = requested;
            }
            minWidthPx = maxWidth;
        } else {
            // A nonzero minimum set by the parent is kept as it is, even when it is smaller than
            // minWidth.
            minWidthPx = SizeUtils.minWidth(j);
        }
        int maxWidthPx = SizeUtils.maxWidth(j);
        if (!Float.isNaN(this.minHeight) && SizeUtils.minHeight(j) == 0) {
            int requested = layoutModifier2.J(this.minHeight);
            int maxHeight = SizeUtils.maxHeight(j);
            if (requested < 0) {
                requested = 0;
            }
            if (requested <= maxHeight) {
                maxHeight = requested;
            }
            minHeightPx = maxHeight;
        } else {
            minHeightPx = SizeUtils.minHeight(j);
        }
        // Both maximums pass through unchanged, so only the minimums can differ from the incoming
        // constraints.
        AbstractPlaceable placeable = navBarDetails.measure(ConstraintHelper.createConstraints(minWidthPx, maxWidthPx, minHeightPx, SizeUtils.maxHeight(j)));
        return ItemCreator.createDefault(layoutModifier2, placeable.width, placeable.height, new PlacementBlock(placeable, (byte) 13));
    }

    @Override
    public final int f(androidx.compose.ui.node.j scope, ValueTransform measurable, int i) {
        int size = measurable.firstIndex(i);
        int minPx = Float.isNaN(this.minWidth) ? 0 : scope.J(this.minWidth);
        return size < minPx ? minPx : size;
    }

    @Override
    public final int g(androidx.compose.ui.node.j scope, ValueTransform measurable, int i) {
        int size = measurable.middleIndex(i);
        int minPx = Float.isNaN(this.minWidth) ? 0 : scope.J(this.minWidth);
        return size < minPx ? minPx : size;
    }
}
