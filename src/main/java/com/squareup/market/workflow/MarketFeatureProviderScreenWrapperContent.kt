/*
 * Wraps a feature provider screen's workflow in composable lambdas. The content lambda renders
 * `wrapper.workflow` unless it takes the skip path. The recompose lambda calls `wrapper.Content`
 * again with its captured flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.market.workflow

import androidx.compose.runtime.Composer as y62
import androidx.compose.runtime.updateChangedFlags
import unnamed.WorkflowComposeRendering

/**
 * Renders the workflow held by the [MarketFeatureProviderScreenWrapper] with the default
 * modifier.
 */
internal class MarketFeatureProviderScreenWrapperContent(
  private val wrapper: MarketFeatureProviderScreenWrapper,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changed: Int) {
    // Low bits of `changed` equal to 2 (e.g. 6) allow skipping if the composer is skipping; any
    // other value, such as 7, always renders.
    if ((changed and 3) == 2) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    WorkflowComposeRendering.WorkflowRendering(wrapper.workflow, null, composer, 0, 2)
  }
}

/** Recomposes the wrapper's content with the same arguments. */
internal class MarketFeatureProviderScreenWrapperRecompose(
  private val wrapper: MarketFeatureProviderScreenWrapper,
  private val changed: Int,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changedFlags: Int) {
    // `changedFlags` is ignored; the captured `changed` gets its lowest bit set before
    // `updateChangedFlags`, so 4 becomes 5.
    wrapper.Content(composer, updateChangedFlags(changed or 1))
  }
}
