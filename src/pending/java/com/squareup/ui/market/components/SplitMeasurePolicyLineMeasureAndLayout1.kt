/*
 * Places a split row's buttons: start buttons go through the policy's secondColumnIntrinsics and
 * end buttons through its firstColumnIntrinsics, both given the same width, height and 0L
 * argument, with the start buttons placed first.
 */
package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda
import unnamed.AbstractPlaceable
import unnamed.Ignored

/**
 * Places the start buttons and the end buttons of a [SplitMeasurePolicy] row.
 */
internal class SplitMeasurePolicyLineMeasureAndLayout1(
    private val splitPolicy: SplitMeasurePolicy,
    private val startButtons: List<AbstractPlaceable>,
    private val width: Int,
    private val height: Int,
    private val endButtons: List<AbstractPlaceable>,
) : Lambda<Unit>(1), (Ignored) -> Unit {

    override fun invoke(layout: Ignored) {
        splitPolicy.secondColumnIntrinsics.placeLines(
            layout,
            startButtons,
            width,
            height,
            0L
        )
        splitPolicy.firstColumnIntrinsics.placeLines(
            layout,
            endButtons,
            width,
            height,
            0L
        )
    }
}
