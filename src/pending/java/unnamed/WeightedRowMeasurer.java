/*
 * Measures a row or column whose children may carry weights, fills in the caller's placeables
 * array and returns the result built by the policy. Children without a weight are measured first,
 * in list order, against the space still left. The leftover main-axis space is then split among
 * the weighted children in proportion to their weights, and any rounding leftover is handed out
 * one pixel at a time. The policy turns the recorded main-axis sizes into offsets, and the final
 * size is at least the given minimums.
 */
package unnamed;

import java.util.List;

/**
 * Shared helper to measure weighted Row/Column children.
 */
public abstract class WeightedRowMeasurer {

    /**
     * Measures children in two passes:
     * Pass 1: Measure non-weighted children, track total fixed size
     * Pass 2: Measure weighted children with remaining space distributed by weight
     */
    public static DrawableSource measureWeighted(
            RowColumnMeasurePolicy measurer,
            int mainAxisMin,
            int crossAxisMin,
            int mainAxisMax,
            int crossAxisConstraint,
            int arrangementSpacingPx,
            ItemCreator scope,
            List measurableList,
            AbstractPlaceable[] placeables,
            int childCount) {

        // Widened to long so the spacing total for weighted children is computed in long
        // arithmetic.
        long spacing = arrangementSpacingPx;
        int[] allocatedWidths = new int[childCount];
        int maxCrossAxisSize = 0;
        int weightedChildCount = 0;
        int totalAllocatedSize = 0;
        int lastSpacing = 0;
        float totalWeight = 0f;

        // Pass 1: Measure non-weighted elements to determine their total natural size.
        for (int i = 0; i < childCount; i++) {
            Measurable measurable = (Measurable) measurableList.get(i);
            float weight = ParentDataUtils.weight(ParentDataUtils.parentData(measurable));

            if (weight > 0.0F) {
                totalWeight += weight;
                weightedChildCount++;
            } else {
                // Space not yet taken by earlier non-weighted children and their spacing. It can
                // go negative, in which case it is clamped to 0 below.
                int remainingSpace = mainAxisMax - totalAllocatedSize;

                AbstractPlaceable placeable = placeables[i];
                // A slot the caller has already filled is reused without being measured again.
                if (placeable == null) {
                    int maxMainAxisSize;
                    // An unbounded main axis stays unbounded instead of being reduced from
                    // Integer.MAX_VALUE.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxMainAxisSize = Integer.MAX_VALUE;
                    } else {
                        maxMainAxisSize = remainingSpace < 0 ? 0 : remainingSpace;
                    }
                    long childConstraints = measurer.createConstraints(
                            0,
                            maxMainAxisSize,
                            crossAxisConstraint,
                            false);
                    placeable = measurable.measure(childConstraints);
                }
                int childMainAxis = measurer.mainAxisSize(placeable);
                int childCrossAxis = measurer.crossAxisSize(placeable);

                allocatedWidths[i] = childMainAxis;

                // Spacing after this child, limited to the space that is still left
                int spaceLeft = remainingSpace - childMainAxis;
                if (spaceLeft < 0) {
                    spaceLeft = 0;
                }
                // Example: with a max of 100, nothing allocated yet, a 30-wide child and spacing
                // 10, spaceLeft is 70, lastSpacing is 10 and totalAllocatedSize becomes 40. A
                // child that fills all the remaining space gets no spacing after it.
                lastSpacing = Math.min(arrangementSpacingPx, spaceLeft);

                totalAllocatedSize += childMainAxis + lastSpacing;
                maxCrossAxisSize = Math.max(maxCrossAxisSize, childCrossAxis);

                placeables[i] = placeable;
            }
        }

        // Pass 2: Measure weighted elements and distribute remaining space
        int totalWeightedSize;
        // With no weighted children, the spacing after the last non-weighted child is dropped
        // because nothing follows it.
        if (weightedChildCount == 0) {
            // Remove the extra spacing added for the final node
            totalAllocatedSize -= lastSpacing;
            totalWeightedSize = 0;
        } else {
            // Spacing here goes only between weighted children, so there is one gap fewer than
            // their count. Spacing after non-weighted children is already in totalAllocatedSize.
            long weightedSpacing = (weightedChildCount - 1) * spacing;
            // Take remaining leftover space, and split it according to the weight
            long remainingSpace = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin)
                    - totalAllocatedSize - weightedSpacing;
            if (remainingSpace < 0L) {
                remainingSpace = 0L;
            }
            // Example: a max of 100, 40 already allocated, and two weighted children with weights
            // 1 and 2 and spacing 10 leave 50, so each unit of weight is worth about 16.67.
            float targetSpacePerWeight = remainingSpace / totalWeight;

            // Adjust any remaining space we have left after measuring from rounding issues
            for (int i = 0; i < childCount; i++) {
                // Subtracts each child's rounded share so that only the rounding error remains. In
                // the example, 17 and 33 sum to 50, leaving 0. Splitting 10 over three weight-1
                // children gives 3 each and leaves 1. Children with weight 0 subtract nothing.
                remainingSpace -= (long) Math.round(
                        ParentDataUtils.weight(ParentDataUtils.parentData((Measurable) measurableList.get(i)))
                                * targetSpacePerWeight);
            }

            int weightedSize = 0;
            // Measure elements with weights, and then split all remaining space
            for (int i = 0; i < childCount; i++) {
                // Null slots here are the weighted children, because pass 1 filled every other
                // slot; the check below enforces that.
                if (placeables[i] == null) {
                    Measurable measurable = (Measurable) measurableList.get(i);
                    RowColumnParentData rowColumnParentData = ParentDataUtils.parentData(measurable);
                    float weight = ParentDataUtils.weight(rowColumnParentData);
                    if (!(weight > 0.0F)) {
                        PreconditionHelpers.throwIllegalState("All weights <= 0 should have placeables");
                    }
                    // After allocating remaining space evenly, some space will remain due to rounding
                    // We can then allocate this to different children
                    int remainderUnit = Long.signum(remainingSpace);
                    // Gives one pixel of leftover to each child in list order until it is used up.
                    // In the three-child example the first child gets 4 and the others get 3. A
                    // negative leftover takes pixels away instead.
                    remainingSpace -= (long) remainderUnit;

                    // Floors the result at 0 so a negative leftover cannot produce a negative
                    // size.
                    int targetSizeForChild = Math.max(0, Math.round(weight * targetSpacePerWeight) + remainderUnit);

                    // Children with fill set, or with no parent data, also get their target as the
                    // minimum, which fixes their size; other children may end up smaller than the
                    // target. An unbounded target keeps the minimum at 0.
                    AbstractPlaceable placeable = measurable.measure(measurer.createConstraints(
                            (rowColumnParentData != null ? rowColumnParentData.fill : true)
                                    && targetSizeForChild != Integer.MAX_VALUE ? targetSizeForChild : 0,
                            targetSizeForChild,
                            crossAxisConstraint,
                            true));
                    int childMainAxis = measurer.mainAxisSize(placeable);
                    int childCrossAxis = measurer.crossAxisSize(placeable);

                    allocatedWidths[i] = childMainAxis;
                    weightedSize += childMainAxis;
                    maxCrossAxisSize = Math.max(maxCrossAxisSize, childCrossAxis);
                    placeables[i] = placeable;
                }
            }
            // Clamps the weighted total to between 0 and the space left after the non-weighted
            // children.
            totalWeightedSize = (int) (weightedSize + weightedSpacing);
            int availableSpace = mainAxisMax - totalAllocatedSize;
            if (totalWeightedSize < 0) {
                totalWeightedSize = 0;
            }
            if (totalWeightedSize > availableSpace) {
                totalWeightedSize = availableSpace;
            }
        }

        int mainAxisSize = totalWeightedSize + totalAllocatedSize;
        // The main size is never negative and is at least mainAxisMin. The cross size is the
        // largest child cross size, or crossAxisMin if that is larger.
        int minMainAxis = Math.max(mainAxisSize < 0 ? 0 : mainAxisSize, mainAxisMin);
        int minCrossAxis = Math.max(maxCrossAxisSize, Math.max(crossAxisMin, 0));

        int[] offsets = new int[childCount];

        // The policy fills offsets from the per-child main-axis sizes and the chosen total, so
        // allocatedWidths must be complete before this call.
        measurer.arrangePositions(minMainAxis, allocatedWidths, offsets, scope);

        return measurer.createMeasureResult(
                placeables,
                scope,
                offsets,
                minMainAxis,
                minCrossAxis);
    }
}
