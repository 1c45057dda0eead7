/*
 * Layout modifier node for a lazy list that answers beyond-bounds queries and measures its child
 * without changing its size. hasItemsBeyond first rejects directions that lie across the list's
 * orientation. It then uses isForward to choose between comparing the end index with the last item
 * or the start index with zero. Codes 1 and 2 work for either orientation, 5 and 6 only for a
 * non-horizontal list, and 3 and 4 only for a non-vertical list, where their sense flips with
 * layout direction.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyListLayoutNode extends ModifierNode3 implements androidx.compose.ui.node.f, LayoutModifier2, DensityModifier {
    public static final DisabledFeature DISABLED_FEATURE = new DisabledFeature();
    public LazyListState lazyListState;
    public LazyItemProvider itemProvider;
    public Orientation orientation;

    public final boolean hasItemsBeyond(BeyondBoundsInfo info, int direction) {
        // A code on the wrong axis for the list's orientation returns false rather than throwing.
        if (direction == 5 || direction == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            // Any other code is reported through throwIllegalState; the false that follows is the
            // result only if that call returns.
            PreconditionHelpers.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Forward checks whether items remain after info.end: with 10 items, an end of 8 gives 8 <
        // 9, true, while an end of 9 gives false. Backward is true whenever info.start is above
        // zero.
        return isForward(direction) ? info.end < this.lazyListState.layout.visibleInfo().itemCount - 1 : info.start > 0;
    }

    public final boolean isForward(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 3) {
            // In left-to-right layout, code 3 is backward and code 4 forward; right-to-left
            // reverses both.
            LayoutDirection layoutDirection = LayoutNodeAccess.nodeOf(this).layoutDirection;
            switch (layoutDirection) {
                case Ltr:
                    return false;
                case Rtl:
                    return true;
                default:
                    WhenErrors.noBranchMatched();
                    break;
            }
        } else if (i == 4) {
            LayoutDirection layoutDirection = LayoutNodeAccess.nodeOf(this).layoutDirection;
            switch (layoutDirection) {
                case Ltr:
                    return true;
                case Rtl:
                    return false;
                default:
                    WhenErrors.noBranchMatched();
                    break;
            }
        } else {
            PreconditionHelpers.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Reached only when a no-branch or illegal-state helper returns instead of throwing.
        return false;
    }

    @Override // androidx.compose.ui.node.f
    public final DrawableSource e(ItemCreator itemCreator, Measurable measurable, long j) {
        // Measures with the incoming constraints and reports the placeable's own width and height,
        // placing it through PlacementBlock variant 6.
        AbstractPlaceable placeable = measurable.measure(j);
        return ItemCreator.createDefault$default(itemCreator, placeable.width, placeable.height, new PlacementBlock(placeable, (byte) 6));
    }
}
