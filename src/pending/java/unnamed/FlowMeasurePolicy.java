/*
 * Measures items that follow one extra element at index 0 of the measurable list, keeping as many
 * as maxItemsPerLine and the maximum width allow. breakIntoLines reads intrinsic widths; when
 * everything fits element 0 is left out, otherwise it is measured and items are kept from the
 * front while they fit. measure publishes the kept count to state.visibleItemCount and calls
 * placeLines, except when items were cut with a vertical arrangement, where each item is measured
 * at one shared width and handed to layoutPlacer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.squareup.ui.market.layout.LayoutKt2;
import kotlin.collections.CollectionsKt;

public abstract class FlowMeasurePolicy implements MeasurePolicy {
    public final int spacing;
    public final Arrangement arrangement;
    public final MeasureState state;
    /**
     * Limit on items kept after element 0; element 0 itself is not counted.
     */
    public final int maxItemsPerLine;
    public final SizeCache intrinsicCache;

    public FlowMeasurePolicy(int spacing, Arrangement arrangement, MeasureState state,
                             int maxItemsPerLine) {
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.state = state;
        this.maxItemsPerLine = maxItemsPerLine;
        this.intrinsicCache = new SizeCache(Constraints.DEFAULT, new ElementSizeSpec(spacing, (byte) 1));
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope IntrinsicMeasureScope, List list, int i) {
        IntrinsicMeasureScope.getClass();
        // Only items from index 1 are summed, and list.size() - 2 is one gap fewer than the item
        // count. Example: widths 10, 20, 30 after element 0 with spacing 4 give 60 + 2 * 4 = 68.
        // An empty list makes subList throw.
        Iterator it = list.subList(1, list.size()).iterator();
        int iMM = 0;
        while (it.hasNext()) {
            iMM += ((IntrinsicMeasurable) it.next()).intrinsicWidth(i);
        }
        return ((list.size() - 2) * this.spacing) + iMM;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope IntrinsicMeasureScope, List list, int i) {
        IntrinsicMeasureScope.getClass();
        if (this.arrangement instanceof HorizontalArrangement) {
            // Horizontal: the tallest element, element 0 included, as minIntrinsicHeight computes
            // it.
            return minIntrinsicHeight(IntrinsicMeasureScope, list, i);
        }
        if (!(this.arrangement instanceof VerticalArrangement)) {
            // Any other Arrangement reaches noBranchMatched; 0 is returned only if that call comes
            // back.
            WhenErrors.noBranchMatched();
            return 0;
        }
        List listSubList = list.subList(1, list.size());
        Iterator it = listSubList.iterator();
        int iW = 0;
        while (it.hasNext()) {
            iW += ((IntrinsicMeasurable) it.next()).intrinsicHeight(i);
        }
        // Vertical: item heights after element 0 plus one gap between each neighbouring pair.
        return ((listSubList.size() - 1) * this.spacing) + iW;
    }

    public abstract MeasureLayoutResult placeLines(MeasureResult measureResult, FlowLayoutResult flowLayoutResult, long j);

    @Override
    public final MeasureLayoutResult measure_3p2s80s(MeasureResult measureResult, List measurables, long j) {
        measurables.getClass();
        FlowLayoutResult flowLayoutResultBreakIntoLines = breakIntoLines(measurables, j, this.spacing);
        // The kept count is published before placement, on every path including the vertical one
        // below.
        this.state.visibleItemCount.setValue(flowLayoutResultBreakIntoLines.itemCount);
        // All items kept, or a horizontal arrangement: placement is left to the subclass.
        if (flowLayoutResultBreakIntoLines.itemCount == ((List) flowLayoutResultBreakIntoLines.widths).size() || (this.arrangement instanceof HorizontalArrangement)) {
            return placeLines(measureResult, flowLayoutResultBreakIntoLines, j);
        }
        Iterable iterableSubList = measurables.subList(1, measurables.size());
        Integer num = (Integer) CollectionsKt.Q((List) flowLayoutResultBreakIntoLines.widths);
        if (num == null) {
            // A null value taken from widths means nothing was measured, so throwIllegalState is
            // called with this message.
            PreconditionHelpers.throwIllegalState("No measured buttons!");
            return null;
        }
        int iIntValue = num.intValue();
        if (iIntValue < 0) {
            Preconditions2.fail("width must be >= 0");
        }
        // Each item is measured against constraints built from that one width twice and the range
        // 0 to Integer.MAX_VALUE, narrowed by the incoming constraints j.
        long jE = ConstraintHelper.constrain(j, ConstraintHelper.create(iIntValue, iIntValue, 0, Integer.MAX_VALUE));
        ArrayList arrayList = new ArrayList(CollectionsKt.w(iterableSubList));
        Iterator it = iterableSubList.iterator();
        while (it.hasNext()) {
            arrayList.add(((Measurable) it.next()).measure(jE));
        }
        // This path bypasses placeLines; the measured items go with intrinsicCache to
        // layoutPlacer.
        return LayoutKt2.layoutPlacer(measureResult, this.intrinsicCache, j, arrayList);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope IntrinsicMeasureScope, List list, int i) {
        IntrinsicMeasureScope.getClass();
        if (list.size() == 1) {
            // A lone element is measured on its own, whatever the arrangement.
            return ((IntrinsicMeasurable) CollectionsKt.first(list)).intrinsicWidth(i);
        }
        Arrangement arrangement = this.arrangement;
        if (arrangement instanceof HorizontalArrangement) {
            // Horizontal: only element 0's width counts.
            return ((IntrinsicMeasurable) list.get(0)).intrinsicWidth(i);
        }
        if (!(arrangement instanceof VerticalArrangement)) {
            WhenErrors.noBranchMatched();
            return 0;
        }
        // Vertical: the widest item after element 0.
        Iterator it = list.subList(1, list.size()).iterator();
        if (it.hasNext()) {
            int iM = ((IntrinsicMeasurable) it.next()).intrinsicWidth(i);
            while (it.hasNext()) {
                int iM2 = ((IntrinsicMeasurable) it.next()).intrinsicWidth(i);
                if (iM < iM2) {
                    iM = iM2;
                }
            }
            return iM;
        }
        PreconditionHelpers.throwNoSuchElement();
        return 0;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope IntrinsicMeasureScope, List list, int i) {
        IntrinsicMeasureScope.getClass();
        // An empty list throws NoSuchElementException.
        Iterator it = list.iterator();
        if (it.hasNext()) {
            int iW = ((IntrinsicMeasurable) it.next()).intrinsicHeight(i);
            while (it.hasNext()) {
                int iW2 = ((IntrinsicMeasurable) it.next()).intrinsicHeight(i);
                if (iW < iW2) {
                    iW = iW2;
                }
            }
            return iW;
        }
        PreconditionHelpers.throwNoSuchElement();
        return 0;
    }

    // Keeps as many items after the first one as the item limit and the maximum width allow.
    public FlowLayoutResult breakIntoLines(List list, long j, int i) {
        list.getClass();
        ArrayList arrayList = new ArrayList(CollectionsKt.w(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every element's intrinsic width is read with Integer.MAX_VALUE as the argument
            // before anything is measured; index 0 of arrayList belongs to element 0.
            arrayList.add(Integer.valueOf(((Measurable) it.next()).intrinsicWidth(Integer.MAX_VALUE)));
        }
        List listSubList = list.subList(1, list.size());
        List listSubList2 = arrayList.subList(1, arrayList.size());
        listSubList2.getClass();
        Iterator it2 = listSubList2.iterator();
        int iIntValue = 0;
        while (it2.hasNext()) {
            iIntValue += ((Number) it2.next()).intValue();
        }
        int size = ((listSubList2.size() - 1) * i) + iIntValue;
        // Fast path: all items fit by count and by width, so element 0 is not measured and the
        // placeable is null.
        if (listSubList.size() <= this.maxItemsPerLine && size <= SizeUtils.maxWidth(j)) {
            return new FlowLayoutResult(null, listSubList2.size(), size, listSubList2, listSubList, listSubList2);
        }
        Measurable measurable = (Measurable) list.get(0);
        int iIntValue2 = ((Number) arrayList.get(0)).intValue();
        if (iIntValue2 < 0) {
            Preconditions2.fail("width must be >= 0");
        }
        // Element 0 is measured only on this path, at its own intrinsic width.
        Placeable placeableR = measurable.measure(ConstraintHelper.create(iIntValue2, iIntValue2, 0, Integer.MAX_VALUE));
        int i2 = placeableR.width;
        Iterator it3 = listSubList2.iterator();
        int i3 = 0;
        while (true) {
            // Each kept item adds its width plus one spacing, the gap after element 0 included,
            // and i4 holds the total before the current item, so a rejected item is not counted.
            // Example: spacing 8, max width 100, element 0 width 20, items 30, 30, 30: totals run
            // 58, 96, then 134 is too wide, giving 2 items and width 96.
            int i4 = i2;
            if (it3.hasNext()) {
                i2 += ((Number) it3.next()).intValue() + i;
                if (i3 < this.maxItemsPerLine && i2 <= SizeUtils.maxWidth(j)) {
                    i3++;
                    continue;
                }
            }
            return new FlowLayoutResult(placeableR, i3, i4, listSubList2, listSubList.subList(0, i3), listSubList2.subList(0, i3));
        }
    }
}
