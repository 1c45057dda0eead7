/*
 * Measures and places children stacked along a vertical main axis, with width as the cross axis,
 * using verticalArrangement both for the gap between children (its value rounded to pixels) and
 * for filling in main-axis positions. measure passes this policy, the constraints, the gap and an
 * empty placeable array to WeightedRowMeasurer, and the helper methods here supply constraints,
 * sizes, positions and the final layout. The intrinsic queries split by axis: heights add children
 * up along the main axis, while widths take the widest child once the given height is shared
 * between fixed and weighted children.
 */
package unnamed

data class ColumnMeasurePolicy(
    val verticalArrangement: SizeProvider,
    val horizontalAlignment: HorizontalAlignment
) : MeasurePolicy, ColumnMeasureHelper {

    override fun populateMainAxisPositions(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        measureScope: ItemCreator
    ) {
        verticalArrangement.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions)
    }

    override fun placeChildren(
        placeables: Array<AbstractPlaceable?>,
        measureScope: ItemCreator,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int
    ): DrawableSource {
        // The layout is crossAxisLayoutSize wide and mainAxisLayoutSize tall, since a column's
        // main axis is vertical; the placing lambda gets the placeables and the main-axis
        // positions already computed.
        return ItemCreator.layout(
            measureScope,
            crossAxisLayoutSize,
            mainAxisLayoutSize,
            PlaceChildrenLambda(0, crossAxisLayoutSize, placeables, this, measureScope, mainAxisPositions)
        )
    }

    override fun getWidth2(placeable: AbstractPlaceable): Int = placeable.width

    override fun getHeight2(placeable: AbstractPlaceable): Int = placeable.height

    /**
     * Both branches pack the same four values in the same order, a cross-axis minimum of 0, the
     * cross-axis maximum, then the main-axis minimum and maximum; referenceMode only picks the
     * packer.
     */
    override fun createConstraints(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, referenceMode: Boolean): Long {
        return if (!referenceMode) {
            ConstraintHelper.pack(0, crossAxisMax, mainAxisMin, mainAxisMax)
        } else {
            AppUtils.packSizes(0, crossAxisMax, mainAxisMin, mainAxisMax)
        }
    }

    /**
     * Each child's countBits result for the available cross-axis size is taken as its main-axis
     * size.
     */
    override fun maxIntrinsicHeight(
        itemCreator: IntrinsicMeasureScope,
        dimension: List<MeasureStatus>,
        index: Int
    ): Int = getMainAxisIntrinsicSize(
        dimension, index, { child, size -> child.countBits(size) },
        itemCreator.roundToPx(verticalArrangement.value)
    )

    override fun maxIntrinsicWidth(
        itemCreator: IntrinsicMeasureScope,
        dimension: List<MeasureStatus>,
        index: Int
    ): Int =
        getIntrinsicSize(
            children = dimension,
            availableSize = index,
            intrinsicSize = { child, size -> child.maxIntrinsicWidth(size) },
            spacePx = itemCreator.roundToPx(verticalArrangement.value)
        )

    override fun measure(
        itemCreator: ItemCreator,
        dimension: List<MeasureStatus>,
        selectedBoundingBox: GraphLayerBoundingBox
    ): DrawableSource {
        // Constraints go in as minimum and maximum width, then minimum and maximum height,
        // followed by the gap in pixels, the children, one null placeable slot per child and the
        // child count.
        return WeightedRowMeasurer.measureWeighted(
            this,
            SizeUtils.minWidth(selectedBoundingBox),
            SizeUtils.maxWidth(selectedBoundingBox),
            SizeUtils.minHeight(selectedBoundingBox),
            SizeUtils.maxHeight(selectedBoundingBox),
            itemCreator.roundToPx(
                verticalArrangement.value
            ),
            itemCreator,
            dimension,
            arrayOfNulls<AbstractPlaceable>(dimension.size),
            dimension.size,
        )
    }

    /**
     * Same sum as maxIntrinsicHeight, but with each child's lastIndex result as its size.
     */
    override fun minIntrinsicHeight(
        itemCreator: IntrinsicMeasureScope,
        dimension: List<MeasureStatus>,
        index: Int
    ): Int = getMainAxisIntrinsicSize(
        dimension, index, { child, size -> child.lastIndex(size) },
        itemCreator.roundToPx(verticalArrangement.value)
    )

    override fun minIntrinsicWidth(
        itemCreator: IntrinsicMeasureScope,
        dimension: List<MeasureStatus>,
        index: Int
    ): Int = getIntrinsicSize(
        dimension, index, { child, size -> child.firstIndex(size) },
        itemCreator.roundToPx(verticalArrangement.value)
    )

    // Sum of the children's sizes along the main axis plus spacing; weighted children share the largest unit size.
    private inline fun getMainAxisIntrinsicSize(
        children: List<MeasureStatus>,
        crossAxisAvailable: Int,
        intrinsicSize: (MeasureStatus, Int) -> Int,
        spacePx: Int
    ): Int {
        // No children means no size and no gaps; without this, children.size - 1 would be -1 and
        // subtract one gap.
        if (children.isEmpty()) {
            return 0
        }
        var weightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (i in 0 until children.size) {
            val child = children[i]
            // Weight 0 marks a fixed child; a negative weight falls into neither branch, so that
            // child adds no size but still counts toward the gaps.
            val weight = WeightUtils.weightValue(WeightUtils.parentData(child))
            val size = intrinsicSize(child, crossAxisAvailable)
            if (weight == 0f) {
                fixedSpace += size
            } else if (weight > 0f) {
                totalWeight += weight
                // Each weighted child needs size / weight per unit of weight; taking the largest
                // unit for all of them gives every weighted child at least its own size.
                weightUnitSpace = maxOf(weightUnitSpace, Math.round(size / weight))
            }
        }
        // Example: a fixed child of 30, weighted children of size 20 at weight 1 and 50 at weight
        // 2, gap 8: unit = max(20, 25) = 25, so 2 * 8 + (25 * 3 + 30) = 121.
        return (children.size - 1) * spacePx + (Math.round(weightUnitSpace * totalWeight) + fixedSpace)
    }

    // Largest cross axis size of the children, given the main axis space each of them gets.
    private inline fun getIntrinsicSize(
        children: List<MeasureStatus>,
        availableSize: Int,
        intrinsicSize: (MeasureStatus, Int) -> Int,
        spacePx: Int
    ): Int {
        if (children.isEmpty()) {
            return 0
        }
        // In case there is not enough available space to arrange all children using their intrinsic
        // height, spacing will only consider the available extra space.
        var fixedSpace = minOf((children.size - 1) * spacePx, availableSize)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (i in 0 until children.size) {
            val child = children[i]
            val weight = WeightUtils.weightValue(WeightUtils.parentData(child))
            if (weight == 0f) {
                // Int.MAX_VALUE stands for unbounded space and is kept as it is instead of being
                // reduced by the gaps already counted.
                val remaining = if (availableSize == Int.MAX_VALUE) Int.MAX_VALUE else availableSize - fixedSpace
                // A fixed child's main size is its countBits(Int.MAX_VALUE) result capped by what
                // is left, and its cross size is then asked for at that main size.
                val mainAxisSize = minOf(child.countBits(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSize
                crossAxisMax = maxOf(crossAxisMax, intrinsicSize(child, mainAxisSize))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Example: available 100, gaps already at 20, one fixed child taking 30, weights 1 and 3:
        // fixedSpace is 50, so unit = round(50 / 4) = 13, and the weight-3 child is measured at
        // 39.
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (availableSize == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(maxOf(availableSize - fixedSpace, 0) / totalWeight)
        }
        // Weighted children are measured in a second pass, only once all fixed space is known,
        // because their share depends on it.
        for (i in 0 until children.size) {
            val child = children[i]
            val weight = WeightUtils.weightValue(WeightUtils.parentData(child))
            if (weight > 0f) {
                // A weighted child gets unit times its weight, rounded; an unbounded unit passes
                // Int.MAX_VALUE through instead of multiplying it.
                crossAxisMax = maxOf(
                    crossAxisMax,
                    intrinsicSize(
                        child,
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }
}
