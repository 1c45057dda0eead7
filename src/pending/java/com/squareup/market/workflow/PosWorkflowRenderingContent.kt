/*
 * Renders a workflow rendering with a modifier. A recompose lambda calls `PosWorkflowRendering`
 * again with its captured arguments.
 */
package com.squareup.market.workflow

import unnamed.g72
import unnamed.h3b
import unnamed.lj8
import unnamed.uf8
import unnamed.y62
import unnamed.zx7

/** Renders the workflow rendering with the given modifier. */
internal class PosWorkflowRenderingContent(
  private val rendering: h3b,
  private val modifier: zx7,
  private val dirty: Int,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changed: Int) {
    if ((changed and 3) == 2) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    // Only bit 3 of `dirty` reaches `lj8.d`: `dirty` 12 passes 8, and 4 passes 0.
    lj8.d(rendering, modifier, composer, dirty and 8)
  }
}

/** Recomposes [PosWorkflowRendering] with the same arguments. */
internal class PosWorkflowRenderingRecompose(
  private val rendering: h3b,
  private val modifier: zx7?,
  private val changed: Int,
  private val default: Int,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changedFlags: Int) {
    // A null `modifier` and `default` are forwarded as captured. The lowest bit of `changed` is
    // set, so 2 becomes 3.
    PosWorkflowRendering(rendering, modifier, composer, uf8.y(changed or 1), default)
  }
}
