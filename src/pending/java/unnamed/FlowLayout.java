/*
 * Row measure policy that treats the first measurable as an overflow item. measureRow first tries
 * all other items at one common width taken from their intrinsic widths. If they fit, they get
 * even widths and the overflow item is not measured. Otherwise the overflow item is measured
 * first, followed by as many items as fit. placeRow measures the chosen items at their computed
 * widths and adds the overflow placeable when there is one. Subclasses supply the arrangement used
 * for final positioning.
 */
package unnamed;

import com.squareup.ui.market.layout.MarketRowLayouts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class FlowLayout extends FlowMeasurePolicy {
    // Splits the width left after the gaps into count parts that differ by at most one.
    public static ArrayList evenlyDistribute(int totalWidth, int spacing, int count) {
        // For example, totalWidth 100, spacing 8, count 3 gives available 84, base 28, remainder
        // 0, so the widths are [28, 28, 28]. With totalWidth 101, available is 85 and the
        // remainder is 1, giving [29, 28, 28]. Count must be positive, or the division fails.
        int available = totalWidth - (count - 1) * spacing;
        int baseWidth = available / count;
        int remainder = available - baseWidth * count;
        IndexRange range = RangesKt.until(0, count);
        ArrayList widths = new ArrayList<>(CollectionsKt.w(range));
        Iterator iterator = range.iterator();
        while (((IndexRangeIterator) iterator).hasNext) {
            // The first remainder indices each get one extra unit.
            widths.add(Integer.valueOf(((IndexIterator) iterator).nextInt() < remainder ? baseWidth + 1 : baseWidth));
        }
        return widths;
    }

    // The first measurable is the overflow item; it is only placed when the others don't all fit.
    @Override
    public final RowMeasurement measureRow(List measurables, long constraints, int spacing) {
        measurables.getClass();
        ArrayList widths = new ArrayList<>(CollectionsKt.w(measurables));
        Iterator iterator = measurables.iterator();
        while (iterator.hasNext()) {
            // Each measurable's max intrinsic width is queried with Integer.MAX_VALUE as the
            // argument. Index 0 holds the overflow item's width.
            widths.add(Integer.valueOf(((MeasurableItem) iterator.next()).maxIntrinsicWidth(Integer.MAX_VALUE)));
        }
        // Dropping index 0 from both lists keeps itemWidths and items aligned by index.
        List itemWidths = widths.subList(1, widths.size());
        List items = measurables.subList(1, measurables.size());
        int maxItemWidth = ((Number) CollectionsKt.S(itemWidths)).intValue();
        int itemsWidth = items.size() * maxItemWidth;
        // Every item at one common width, plus the gaps between them. For example, 4 items at 50
        // with spacing 8 give 200 + 24 = 224.
        int totalWidth = (items.size() - 1) * spacing + itemsWidth;
        // When everything fits, RowMeasurement gets null for the overflow, and the even widths are
        // passed in two argument positions.
        if (totalWidth <= ConstraintValues.maxWidth(constraints)) {
            int rowWidth = ConstraintBuilders.constrainWidth(totalWidth, constraints);
            ArrayList evenWidths = evenlyDistribute(rowWidth, spacing, items.size());
            return new RowMeasurement(null, items.size(), rowWidth, evenWidths, items, evenWidths);
        }
        MeasurableItem overflowItem = (MeasurableItem) measurables.get(0);
        int overflowWidth = ((Number) widths.get(0)).intValue();
        if (overflowWidth < 0) {
            PreconditionHelpers.throwIllegalArgument("width must be >= 0");
        }
        // The overflow item is measured at exactly its intrinsic width, with any height.
        ItemPlaceable overflow = overflowItem.measure(ConstraintBuilders.create(overflowWidth, overflowWidth, 0, Integer.MAX_VALUE));
        int usedWidth = overflow.width + spacing;
        int fitting = 0;
        int widest = 0;
        int next;
        int nextWidth;
        // Grows fitting by one item at a time and charges every fitted item at the widest width
        // seen so far, so a wide later item can stop the loop. For example, with overflow 40,
        // spacing 8, max 200 and widths 50, 60, 30: one item gives 40+58=98 and two give
        // 40+68*2=176. Three would give 244, over 200, so the loop stops with fitting 2 and
        // usedWidth 176.
        for (; fitting < itemWidths.size() && usedWidth < ConstraintValues.maxWidth(constraints); usedWidth = nextWidth, fitting = next) {
            widest = Math.max(widest, ((Number) itemWidths.get(fitting)).intValue());
            int overflowPlacedWidth = overflow.width;
            next = fitting + 1;
            nextWidth = overflowPlacedWidth + (widest + spacing) * next;
            if (nextWidth > ConstraintValues.maxWidth(constraints)) {
                break;
            }
        }
        int rowWidth = ConstraintBuilders.constrainWidth(usedWidth, constraints);
        // At least one part is requested even when nothing fit. Continuing the example: 176-40-8 =
        // 128, split into 2 parts with gap 8, gives [60, 60].
        ArrayList evenWidths = evenlyDistribute(rowWidth - overflow.width - spacing, spacing, RangesKt.coerceAtLeast(fitting, 1));
        // Widths of items that did not fit follow the even widths, so positions still match
        // itemWidths.
        List allWidths = CollectionsKt.plus(evenWidths, itemWidths.subList(fitting, itemWidths.size()));
        return new RowMeasurement(overflow, fitting, rowWidth, allWidths, items.subList(0, fitting), evenWidths);
    }

    @Override
    public final LayoutResult placeRow(RowMeasureScope scope, RowMeasurement measurement, long constraints) {
        List widths = (List) measurement.widths;
        Iterable items = (List) measurement.items;
        ArrayList placeables = new ArrayList<>(CollectionsKt.w(items));
        int index = 0;
        for (Object o : items) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow, which the Kotlin helper reports.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            MeasurableItem item = (MeasurableItem) o;
            int width = ((Number) widths.get(index)).intValue();
            if (width < 0) {
                PreconditionHelpers.throwIllegalArgument("width must be >= 0");
            }
            // Each item is measured at exactly the width stored at its own position in the widths
            // list, with any height.
            placeables.add(item.measure(ConstraintBuilders.create(width, width, 0, Integer.MAX_VALUE)));
            index = nextIndex;
        }
        ItemPlaceable overflow = (ItemPlaceable) measurement.overflow;
        // The overflow placeable is included only when measureRow produced one, that is, when not
        // every item fit.
        ArrayList allPlaceables = overflow != null ? CollectionsKt.W(placeables, overflow) : placeables;
        return MarketRowLayouts.layout(scope, arrangement(), constraints, allPlaceables);
    }

    public abstract RowArrangement arrangement();

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        scope.getClass();
        List items = measurables.subList(1, measurables.size());
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            int widest = ((IntrinsicItem) iterator.next()).maxWidth(height);
            while (iterator.hasNext()) {
                int width = ((IntrinsicItem) iterator.next()).maxWidth(height);
                if (widest < width) {
                    widest = width;
                }
            }
            int size = items.size();
            return Arithmetic.spanWithGaps(size, 1, spacing, widest * size);
        }
        // Reached when only the overflow item is present, so there is no width to take.
        Errors.noSuchElement();
        return 0;
    }

    public FlowLayout(int mainAxis, ArrangementSpec arrangementSpec, MeasureState measureState, int crossAxis) {
        super(mainAxis, arrangementSpec, measureState, crossAxis);
    }
}
