/*
 * Measures the children of a box and reports its size. With no children the box takes the minimum
 * size. Otherwise every child not marked matchParentSize is measured first, and the box grows to
 * the largest child while staying at least the minimum size. Any matchParentSize children are then
 * measured against that final size. The size and the placeables go to ItemCreator.createDefault
 * together with a placement object that also receives the scope and this policy.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal data class BoxMeasurePolicy(
    val alignment: PositionCalculator2,
    val propagateMinConstraints: Boolean,
) : IntrinsicMeasurePolicy {

    override fun measure_3p2s80s(
        scope: ItemCreator,
        list: List<Measurable>,
        constraints: Long,
    ): DrawableSource {
        // Nothing is measured; the result is just the minimum width and height.
        if (list.isEmpty()) {
            return ItemCreator.createDefault(
                scope,
                ConstraintBits.minWidth(constraints),
                ConstraintBits.minHeight(constraints),
                ConverterFunction(4.toByte()),
            )
        }
        // Children get a masked copy of the packed constraints unless min constraints propagate.
        val childConstraints =
            if (propagateMinConstraints) constraints else constraints and 0x1FFFFFFFCL.inv()
        if (list.size == 1) {
            val measurable = list[0]
            val childData = measurable.parentData as? BoxChildData
            val placeable: AbstractPlaceable
            val boxWidth: Int
            val boxHeight: Int
            // The box is at least the minimum and at least the child: for example, a minimum of
            // 100x0 and a 60x40 child give 100x40.
            if (childData == null || !childData.matchParentSize) {
                placeable = measurable.measure(childConstraints)
                boxWidth = maxOf(ConstraintBits.minWidth(constraints), placeable.width)
                boxHeight = maxOf(ConstraintBits.minHeight(constraints), placeable.height)
            } else {
                boxWidth = ConstraintBits.minWidth(constraints)
                boxHeight = ConstraintBits.minHeight(constraints)
                val width = ConstraintBits.minWidth(constraints)
                val height = ConstraintBits.minHeight(constraints)
                // A negative minimum throws here, before fixed constraints are built from it.
                if (!(height >= 0 && width >= 0)) {
                    PreconditionHelpers.throwIllegalArgument("width and height must be >= 0")
                }
                placeable =
                    measurable.measure(ConstraintHelper.makeConstraints(width, width, height, height))
            }
            return ItemCreator.createDefault(
                scope,
                boxWidth,
                boxHeight,
                LayoutDrawAction(
                    placeable,
                    measurable,
                    scope,
                    boxWidth,
                    boxHeight,
                    this,
                ),
            )
        } else {
            // Slots for matchParentSize children stay null until the second pass fills them.
            val placeables = arrayOfNulls<AbstractPlaceable>(list.size)
            // The running size is kept in Ref holders because the same holders are handed to the
            // placement object.
            val widthRef = Ref.IntRef()
            widthRef.element = ConstraintBits.minWidth(constraints)
            val heightRef = Ref.IntRef()
            heightRef.element = ConstraintBits.minHeight(constraints)
            var idx = 0
            var hasMatchParentSize = false
            while (idx < list.size) {
                val measurable = list[idx]
                val childData = measurable.parentData as? BoxChildData
                // First pass: only these children decide the box size.
                if (childData == null || !childData.matchParentSize) {
                    val placeable = measurable.measure(childConstraints)
                    placeables[idx] = placeable
                    widthRef.element = maxOf(widthRef.element, placeable.width)
                    heightRef.element = maxOf(heightRef.element, placeable.height)
                } else {
                    hasMatchParentSize = true
                }
                idx++
            }
            // This pass must follow the first, because the target size is the maximum found there.
            if (hasMatchParentSize) {
                val width = widthRef.element
                val height = heightRef.element
                // For each dimension, the size is the upper value and also the lower value, except
                // that Int.MAX_VALUE gets a lower value of 0; for example, a 120x80 box fixes
                // these children at 120x80.
                val matchParentConstraints =
                    ConstraintHelper.buildConstraints(
                        if (width != Int.MAX_VALUE) width else 0,
                        width,
                        if (height != Int.MAX_VALUE) height else 0,
                        height,
                    )
                for (index in list.indices) {
                    val measurable = list.get(index)
                    if ((measurable.parentData as? BoxChildData)?.matchParentSize == true) {
                        placeables[index] = measurable.measure(matchParentConstraints)
                    }
                }
            }
            // matchParentSize children never enlarge the box; its size is the first-pass maximum.
            return ItemCreator.createDefault(
                scope, widthRef.element, heightRef.element,
                DispatchingLambda(
                    placeables,
                    list,
                    scope,
                    widthRef,
                    heightRef,
                    this,
                    0.toByte(),
                ),
            )
        }
    }
}
