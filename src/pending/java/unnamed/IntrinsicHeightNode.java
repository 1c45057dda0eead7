/*
 * Compose layout node that sizes its content to the minimum or maximum intrinsic height, chosen by
 * intrinsicSize. measureHeight turns that height into fixed-height constraints. Both
 * intrinsic-width queries answer with the matching intrinsic height of their argument, and
 * shouldMatchConstraints returns fixedHeight.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicHeightNode extends IntrinsicSizeModifier2 {
    public boolean fixedHeight;
    public IntrinsicSize intrinsicSize;

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.node.j scope, ValueTransform valueTransform, int i) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return valueTransform.minIntrinsicHeight(i);
        }
        return valueTransform.maxIntrinsicHeight(i);
    }

    @Override
    public final long measureHeight(Measurable measurable, long constraints) {
        int height;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            // The height is measured at the incoming maximum width, which SizeUtils.maxWidth reads
            // from the constraints, and any intrinsicSize other than Min uses the maximum.
            height = measurable.minIntrinsicHeight(SizeUtils.maxWidth(constraints));
        } else {
            height = measurable.maxIntrinsicHeight(SizeUtils.maxWidth(constraints));
        }
        // Negative heights are clamped, so -5 becomes 0, while an intrinsic height of 120 yields
        // constraints whose minimum and maximum height are both 120.
        if (height < 0) {
            height = 0;
        }
        if (height < 0) {
            Preconditions2.fail("height must be >= 0");
        }
        // Any width, with the height fixed to the intrinsic height.
        return ConstraintHelper.createConstraints(0, Integer.MAX_VALUE, height, height);
    }

    @Override
    public final boolean shouldMatchConstraints() {
        return this.fixedHeight;
    }

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.node.j measurable, ValueTransform intrinsicInfo, int i) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return intrinsicInfo.minIntrinsicHeight(i);
        }
        return intrinsicInfo.maxIntrinsicHeight(i);
    }

    public IntrinsicHeightNode(byte b) {
        super(b);
    }
}
