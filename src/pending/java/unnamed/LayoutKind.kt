/*
 * A single measure policy whose kind byte selects one of eight layouts: title over text, full-size
 * stack, badge on anchor, minimum size, maximum-size divider, minimum-size block, a delegated
 * two-or-three-child layout, and bounded fill. The companion exposes one shared instance per kind.
 * Any kind outside 0 to 7 behaves like kind 6.
 */
package unnamed

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline

class LayoutKind(
    @JvmField val kind: Byte
) : MeasurePolicy {
    override fun measure(creator: ItemCreator, measurables: List<Measurable>, constraints: Long): DrawableSource? {
        return when (kind.toInt()) {
            0 -> {
                // Children are found by their layout tag, only the first child with each tag is
                // used, and either child may be absent.
                val title = measurables.firstOrNull { LayoutTags.tag(it) == "title" } ?.measure(Format.copy(0, 0, 0, 0, 11, constraints))
                val text = measurables.firstOrNull { LayoutTags.tag(it) == "text" } ?.measure(Format.copy(0, 0, 0, 0, 11, constraints))

                val width = maxOf(title?.width ?: 0, text?.width ?: 0)
                // Missing baselines count as zero
                val titleFirstBaseline = title?.get(FirstBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
                val titleLastBaseline = title?.get(LastBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
                // Placing the title at sideGap minus its first baseline puts that baseline exactly
                // sideGap pixels from the top.
                val titleTop = creator.toPixels(ComposeRuntimeHelper.sideGap) - titleFirstBaseline
                val textFirstBaseline = text?.get(FirstBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
                val textGap = if (title == null) creator.toPixels(ComposeRuntimeHelper.twoGap) else creator.toPixels(ComposeRuntimeHelper.stackGap)
                val titleHeight = if (title != null) title.height + titleTop else 0
                // With a title, the text's first baseline lands textGap below the title's last
                // baseline, or textGap below the title's bottom if that baseline is 0. Without a
                // title, it lands textGap from the top.
                val textTop = if (title == null) textGap - textFirstBaseline
                    else (if (titleLastBaseline == 0) titleHeight - textFirstBaseline else titleTop + titleLastBaseline - textFirstBaseline) + textGap
                var textHeight = 0
                if (text != null) {
                    textHeight = if (titleLastBaseline == 0) {
                        text.height + textGap - textFirstBaseline
                    } else {
                        // The title's part below its last baseline is subtracted because the text
                        // is placed relative to that baseline, so the total height equals textTop
                        // plus the text height. Example: titleTop 4, title height 20, last
                        // baseline 15, textGap 10, text first baseline 11 and height 18 give
                        // textTop 18 and textHeight 12, for a total of 24 + 12 = 36.
                        text.height + textGap - textFirstBaseline - ((title?.height ?: 0) - titleLastBaseline)
                    }
                }

                ItemCreator.createDefault(
                    creator,
                    width,
                    titleHeight + textHeight,
                    Threshold(titleTop, textTop, title, text)
                )
            }

            // Every child is measured with the incoming constraints, and the layout takes the
            // maximum size the constraints allow.
            1 -> ItemCreator.createDefault(
                creator,
                Format.maxWidth(constraints),
                Format.maxHeight(constraints),
                safeTokenMetaDataUpdaterForPropertyNameUniqueness(measurables.map { it.measure(constraints) }, 0.toByte())
            )

            2 -> {
                // The first child tagged badge is measured first, then the first child tagged
                // anchor, and the result takes the anchor's size and baselines. A missing badge,
                // or a badge with no anchor, throws NoSuchElementException.
                for (index in 0 until measurables.size) {
                    val badgeMeasurable = measurables[index]
                    if (LayoutTags.tag(badgeMeasurable) == "badge") {
                        val badge = badgeMeasurable.measure(Format.copy(0, 0, 0, 0, 11, constraints))
                        for (anchorIndex in 0 until measurables.size) {
                            val anchorMeasurable = measurables[anchorIndex]
                            if (LayoutTags.tag(anchorMeasurable) == "anchor") {
                                val anchor = anchorMeasurable.measure(constraints)
                                val firstBaseline = anchor.get(FirstBaseline)
                                val lastBaseline = anchor.get(LastBaseline)
                                val anchorWidth = anchor.width
                                val anchorHeight = anchor.height
                                return creator.createWithMap(anchorWidth, anchorHeight, mapOf(FirstBaseline to firstBaseline, LastBaseline to lastBaseline), BackPanel(badge, creator, anchor, 3.toByte()))
                            }
                        }
                        throw NoSuchElementException("Collection contains no element matching the predicate.")
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }

            // Kinds 3 and 5 size to the constraints' minimum, and kind 4 sizes to their maximum
            // with the shared divider block.
            3 -> ItemCreator.createDefault(
                creator,
                Format.minWidth(constraints),
                Format.minHeight(constraints),
                ConverterFunction(3.toByte())
            )

            4 -> ItemCreator.createDefault(
                creator,
                Format.maxWidth(constraints),
                Format.maxHeight(constraints),
                divider
            )

            5 -> ItemCreator.createDefault(
                creator,
                Format.minWidth(constraints),
                Format.minHeight(constraints),
                PlacementBlock(28.toByte())
            )

            // Needs at least two children, or measurables[1] throws; a third child is optional.
            6 -> com.squareup.ui.market.layout.a.b(
                creator, constraints,
                Format.copy(0, 0, 0, 0, 11, constraints),
                measurables[0],
                measurables[1],
                measurables.getOrNull(2)
            )

            // An unbounded dimension falls back to 0 instead of the unbounded maximum.
            7 -> ItemCreator.createDefault(
                creator,
                if (Format.hasBoundedWidth(constraints)) Format.maxWidth(constraints) else 0,
                if (Format.hasBoundedHeight(constraints)) Format.maxHeight(constraints) else 0,
                FunctionDispatcher(0.toByte())
            )

            else -> com.squareup.ui.market.layout.a.b(
                creator, constraints,
                Format.copy(0, 0, 0, 0, 11, constraints),
                measurables[0],
                measurables[1],
                measurables.getOrNull(2)
            )
        }
    }

    companion object {
        @JvmField val TitleText = LayoutKind(0)
        @JvmField val Stack = LayoutKind(1)
        @JvmField val LoadedType = LayoutKind(2)
        @JvmField val MinSize = LayoutKind(3)
        @JvmField val RegularExpressions = LayoutKind(4)
        /**
         * Shared placement block used by every kind 4 measurement.
         */
        @JvmField val divider = PlacementBlock(2.toByte())
        @JvmField val Bitmap = LayoutKind(5)
        @JvmField val Virtual = LayoutKind(6)
        @JvmField val Height = LayoutKind(7)
    }
}
