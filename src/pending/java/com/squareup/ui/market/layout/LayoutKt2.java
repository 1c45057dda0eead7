/*
 * Two layout measure helpers that compute a size from child measurements and return the result of
 * ItemCreator.createDefault with a placement object. layoutPlacer sizes itself from two tables
 * held by the placer. measureStickyHeaderAndFooter stacks a header, content and optional footer
 * vertically.
 */
package com.squareup.ui.market.layout;

import java.util.List;

import kotlin.ranges.RangesKt;

import unnamed.AbstractPlaceable;
import unnamed.BundleFactory;
import unnamed.ConstraintHelper;
import unnamed.DrawableSource;
import unnamed.ItemCreator;
import unnamed.Measurable;
import unnamed.PairedTableWriter;
import unnamed.SizeUtils;

public abstract class LayoutKt2 {
   public static DrawableSource layoutPlacer(ItemCreator scope, PairedTableWriter placer, long constraints, List measurables) {
      int firstSize = BundleFactory.measureSize(placer.firstTable, measurables);
      int secondSize = BundleFactory.measureSize(placer.secondTable, measurables);
      placer.getClass();
      measurables.getClass();
      // Width comes from the first table and height from the second, each limited to the bounds in
      // constraints.
      int width = ConstraintHelper.constrainWidth(firstSize, constraints);
      int height = ConstraintHelper.constrainHeight(secondSize, constraints);
      return ItemCreator.createDefault(scope, width, height, new PlacerKt$layout$1$1(placer, measurables, width, height, 0L));
   }

   /**
    * Header is measured first because its height limits the footer, and header plus footer
    * together limit the content.
    */
   public static final DrawableSource measureStickyHeaderAndFooter(ItemCreator scope, long constraints, long headerConstraints, Measurable header, Measurable content, Measurable footer) {
      header.getClass();
      content.getClass();
      AbstractPlaceable headerPlaceable = header.measure(headerConstraints);
      AbstractPlaceable footerPlaceable;
      if(footer != null) {
         // The footer's height limit is the overall maximum height minus the header's height.
         footerPlaceable = footer.measure(SizeUtils.copy(0, 0, 0, SizeUtils.maxHeight(constraints) - headerPlaceable.height, 3, constraints));
      } else {
         footerPlaceable = null;
      }

      int stickyHeight = headerPlaceable.height + (footerPlaceable != null ? footerPlaceable.height : 0);
      int minHeight = SizeUtils.minHeight(constraints);
      // The content gets whatever height the header and footer leave over.
      int contentMinHeight = minHeight != Integer.MAX_VALUE ? RangesKt.coerceAtLeast(minHeight - stickyHeight, 0) : minHeight;
      int maxHeight = SizeUtils.maxHeight(constraints);
      AbstractPlaceable contentPlaceable = content.measure(SizeUtils.copy(0, 0, contentMinHeight, maxHeight != Integer.MAX_VALUE ? RangesKt.coerceAtLeast(maxHeight - stickyHeight, 0) : maxHeight, 3, constraints));
      int totalHeight = headerPlaceable.height + contentPlaceable.height + (footerPlaceable != null ? footerPlaceable.height : 0);
      // Width is the larger of the header and content widths; the footer's width does not take
      // part in it.
      return ItemCreator.createDefault(scope, Math.max(headerPlaceable.width, contentPlaceable.width), totalHeight, new MeasureablesKt$measureStickyHeaderAndFooter$1(headerPlaceable, contentPlaceable, footerPlaceable, totalHeight));
   }
}
