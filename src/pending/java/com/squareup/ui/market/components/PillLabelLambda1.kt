/*
 * Re-invokes pillLabel with the saved text, line limit and overflow mode, passing the stored
 * change mask OR 1 through updateChangedFlags. Unlike the skipping pill label lambda, it performs
 * no skip check.
 */
package com.squareup.ui.market.components

import unnamed.BitmaskUtil
import unnamed.Composer
import unnamed.PillStyle

internal class PillLabelLambda1(
  private val text: String,
  private val maxLines: Int,
  private val overflow: Int,
  style: PillStyle,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    pillLabel(
      text = text,
      maxLines = maxLines, overflow = overflow, composer = composer,
      changed = BitmaskUtil.updateChangedFlags(changedFlags or 1)
    )
  }
}
