/*
 * Memoizing PositionCalculator that forwards to the Camera2ConfigWrapper delegate and remembers
 * the last inputs and result. It returns the stored packed offset when window size, layout
 * direction and offset all equal those of the previous call.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CachedPositionProvider implements PositionCalculator {
    public PackedSize cachedOffset;
    public LayoutDirection cachedLayoutDirection;
    public PackedSize cachedAnchorOffset;
    public IntOffsetResult cachedResult;
    public final Camera2ConfigWrapper delegate;

    public CachedPositionProvider(Camera2ConfigWrapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long calculatePosition_llwVHH4(BoundsRect intRect, long windowSize, LayoutDirection layoutDirection, long offset) {
        IntOffsetResult intOffsetResult = this.cachedResult;
        // Reuse the last result while all inputs are unchanged
        if (intOffsetResult != null) {
            PackedSize lastWindowSize = this.cachedOffset;
            // The first call, with cachedResult still null, goes to the delegate. Sizes and
            // offsets are compared by packed value, the direction by identity.
            if ((lastWindowSize == null ? false : PackedSize.areEqual(lastWindowSize.packedValue, windowSize)) && this.cachedLayoutDirection == layoutDirection) {
                PackedSize lastOffset = this.cachedAnchorOffset;
                if (lastOffset != null ? PackedSize.areEqual(lastOffset.packedValue, offset) : false) {
                    return intOffsetResult.packedValue;
                }
            }
        }
        long intOffset = this.delegate.calculatePosition_llwVHH4(intRect, windowSize, layoutDirection, offset);
        // All four cached fields are replaced together, so a later hit returns the result computed
        // from those same inputs.
        this.cachedOffset = new PackedSize(windowSize);
        this.cachedLayoutDirection = layoutDirection;
        this.cachedAnchorOffset = new PackedSize(offset);
        this.cachedResult = new IntOffsetResult(intOffset);
        return intOffset;
    }
}
