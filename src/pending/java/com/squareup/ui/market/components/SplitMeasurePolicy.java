/*
 * Lays out flow children in two columns. Each child is measured at the width given for it, the
 * first half goes into the first column, and the remaining children in reverse order go into the
 * second. An optional leading placeable goes first in the second column. The container's size is
 * built from each column's totals on the main and cross axes, and placement is left to a layout
 * lambda that receives both columns.
 */
package com.squareup.ui.market.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.AbstractPlaceable;
import unnamed.ArgumentChecks;
import unnamed.Arrangement;
import unnamed.BundleFactory;
import unnamed.ConfigBuilder;
import unnamed.ConstraintHelper;
import unnamed.Constraints;
import unnamed.DrawableSource;
import unnamed.ElementSizeSpec;
import unnamed.FlowMeasurePolicy;
import unnamed.ItemCreator;
import unnamed.Logger4;
import unnamed.Measurable;
import unnamed.MeasureState;
import unnamed.PairedTableWriter;
import unnamed.ReverseList;

public final class SplitMeasurePolicy extends FlowMeasurePolicy {
    /**
     * The two fields hold separate intrinsic-size helpers for each column, built for the same
     * orientation. Their mainAxis and crossAxis measures are summed over a column's items.
     */
    public final PairedTableWriter firstColumnIntrinsics;
    public final PairedTableWriter secondColumnIntrinsics;

    public SplitMeasurePolicy(int orientation, Arrangement arrangement, MeasureState measureState, int maxItems) {
        super(orientation, arrangement, measureState, maxItems);
        this.firstColumnIntrinsics = new PairedTableWriter(new Logger4(orientation, (byte) 7), Constraints.DEFAULT);
        this.secondColumnIntrinsics = new PairedTableWriter(new ElementSizeSpec(orientation, (byte) 0), Constraints.DEFAULT);
    }

    @Override
    public final DrawableSource placeLines(ItemCreator itemCreator, ConfigBuilder configBuilder, long constraints) {
        int index = 0;
        List list = (List) configBuilder.sizes;
        Iterable collection = (List) configBuilder.measurables;
        ArrayList arrayList = new ArrayList(CollectionsKt.w(collection));
        for (Object measurable : collection) {
            int nextIndex = index + 1;
            // The index is checked before use, so an index that has wrapped past Integer.MAX_VALUE
            // throws instead of reading the sizes list at a negative position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Measurable measurable2 = (Measurable) measurable;
            int intValue = ((Number) list.get(index)).intValue();
            if (intValue < 0) {
                ArgumentChecks.fail("width must be >= 0");
            }
            // Each child is held to exactly its listed width, while its height may range from 0 to
            // unbounded.
            arrayList.add(measurable2.measure(ConstraintHelper.create(intValue, intValue, 0, Integer.MAX_VALUE)));
            index = nextIndex;
        }
        // The first half forms the first column; the rest, reversed, forms the second.
        int size = (arrayList.size() + 1) / 2;
        List subList = arrayList.subList(0, size);
        AbstractPlaceable abstractPlaceable = (AbstractPlaceable) configBuilder.leadingPlaceable;
        ReverseList reversed = kotlin.collections.f.g(arrayList.subList(size, arrayList.size()));
        List secondColumn;
        // With no leading placeable, the second column is just the reversed remainder.
        if (abstractPlaceable == null || (secondColumn = CollectionsKt.plus(Collections.singletonList(abstractPlaceable), reversed)) == null) {
            secondColumn = reversed;
        }
        // Spacing is added once, between the two columns, before the width is clamped to the
        // constraints.
        int secondWidth = BundleFactory.total(this.secondColumnIntrinsics.mainAxis, secondColumn) + this.spacing;
        subList.getClass();
        int width = ConstraintHelper.constrainWidth(BundleFactory.total(this.firstColumnIntrinsics.mainAxis, subList) + secondWidth, constraints);
        int secondHeight = BundleFactory.total(this.secondColumnIntrinsics.crossAxis, secondColumn);
        subList.getClass();
        // Height is the larger of the two column totals, clamped to the constraints.
        int height = ConstraintHelper.constrainHeight(Math.max(secondHeight, BundleFactory.total(this.firstColumnIntrinsics.crossAxis, subList)), constraints);
        return ItemCreator.layout(itemCreator, width, height, new SplitMeasurePolicy$lineMeasureAndLayout$1(this, secondColumn, width, height, subList));
    }
}
