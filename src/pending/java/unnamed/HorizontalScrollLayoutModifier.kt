package unnamed

/** Layout modifier holding the scroller position, cursor offset and text layout source of a text field. */
internal data class HorizontalScrollLayoutModifier(
    val scrollerPosition: androidx.compose.foundation.text.TextFieldScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TextLayoutHolder,
    val textLayoutResultProvider: Function0<*>,
) : androidx.compose.ui.layout.f {

    override fun e(scope: bl7, measurable: uk7, constraints: Long): MeasureLayoutResult {
        // When the child's intrinsic width reaches the max width, measure it without a width bound.
        val childConstraints = if (measurable.M(ud2.g(constraints)) >= ud2.h(constraints)) {
            ud2.a(0, Int.MAX_VALUE, 0, 0, 13, constraints)
        } else {
            constraints
        }

        val placeable = measurable.R(childConstraints)
        // The child may measure wider than the incoming max width. The reported width is capped at
        // that max, and ScrollPlacement receives the capped value.
        val width = placeable.width.coerceAtMost(ud2.h(constraints))
        return bl7.m0(scope, width, placeable.height, ScrollPlacement(this, scope, placeable, width))
    }

}
