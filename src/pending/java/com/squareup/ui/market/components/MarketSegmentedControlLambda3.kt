/*
 * Replays a segmentedControl call with its captured index, modifier, enabled flag and segments
 * builder whenever Compose recomposes that scope.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import unnamed.RecomposeFlags
import unnamed.SegmentScope
import unnamed.SegmentedControlStyle

/**
 * Calls [segmentedControl] again with the captured arguments when its scope is recomposed.
 */
internal class MarketSegmentedControlLambda3(
    private val selectedIndex: Int,
    private val modifier: Modifier,
    private val enabled: Boolean,
    style: SegmentedControlStyle?,
    private val segments: (SegmentScope) -> Unit,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit ORed into changed forces the replay to run rather than skip, so 2 becomes
        // 3, and default is passed on as captured.
        segmentedControl(
            selectedIndex,
            modifier,
            enabled,
            segments,
            composer,
            RecomposeFlags.updateChangedFlags(changed or 1),
            default
        )
    }
}
