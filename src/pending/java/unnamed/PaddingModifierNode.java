package unnamed;

/**
 * Applies the window insets of the source as padding around its single child, net of insets that
 * are already consumed.
 */
public class PaddingModifierNode extends InsetsModifierNode implements androidx.compose.ui.node.f {

    public WindowInsetsValues source;

    public PaddingModifierNode(WindowInsetsValues source) {
        this.source = source;
    }

    @Override
    public final WindowInsetsValues wrap(WindowInsetsValues sourceState) {
        // Combines the incoming insets with this node's own source; sourceState is passed first
        // and this.source second.
        return new CombinedInsets(sourceState, this.source);
    }


    @Override
    public final void onAttach() {
        super.onAttach();
        // Runs after super.onAttach() so the node is fully attached before it is invalidated.
        EmptySerializerArray.invalidate(this);
    }

    @Override
    public final DrawableSource e(ItemCreator measureScope, Measurable measurable, long constraints) {
        // 1. Padding on each side: the insets minus the consumed insets.
        int left = insets.getLeft(measureScope, measureScope.getLayoutDirection())
                - consumedInsets.getLeft(measureScope, measureScope.getLayoutDirection());
        int top = insets.getTop(measureScope) - consumedInsets.getTop(measureScope);
        int right = insets.getRight(measureScope, measureScope.getLayoutDirection())
                - consumedInsets.getRight(measureScope, measureScope.getLayoutDirection());
        int bottom = insets.getBottom(measureScope) - consumedInsets.getBottom(measureScope);

        // 2. Total horizontal and vertical padding.
        int horizontalPadding = right + left;
        int verticalPadding = bottom + top;

        // 3. Create modified constraints for the child.
        // We shrink the available constraints by the padding amount so the child knows
        // how much space it actually has to occupy.
        long updatedConstraints = ConstraintHelper.offset(
                -horizontalPadding, constraints, -verticalPadding);

        // 4. Measure the wrapped element with the reduced constraints.
        AbstractPlaceable placeable = measurable.measure(updatedConstraints);

        // 5. Calculate the total size.
        // Total Width = Child Width + Padding
        int measuredWidth = ConstraintHelper.constrainWidth(placeable.width + horizontalPadding, constraints);
        // With left 8 and right 4, horizontalPadding is 12, so a child measured 100 wide reports
        // 112, then clamped into the incoming constraints.
        int measuredHeight = ConstraintHelper.constrainHeight(placeable.height + verticalPadding, constraints);

        // 6. Create the result with the measured size, placing the child at the left and top padding
        return ItemCreator.createDefault(
                measureScope,
                measuredWidth,
                measuredHeight,
                new OffsetPlacement(
                        placeable,
                        left,
                        top,
                        (byte) 0
                )
        );
    }

}
