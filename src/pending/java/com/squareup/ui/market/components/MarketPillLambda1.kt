/*
 * Content lambda that draws a pill's label text, or skips its whole group when the change mask and
 * the composer allow it.
 */
package com.squareup.ui.market.components

import unnamed.Composer
import unnamed.ComposerImpl
import unnamed.PillStyle

internal class MarketPillLambda1(
  private val text: String,
  private val maxLines: Int,
  private val overflow: Int,
  style: PillStyle
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    // Nothing changed: skip this group if the composer allows it.
    if ((changed and 3) == 2) {
      // The cast requires the composer to be a ComposerImpl, and any other Composer type throws
      // ClassCastException.
      val composerImpl = composer as ComposerImpl
      if (composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
        return
      }
    }
    // When the group is not skipped, pillLabel receives changed = 0, so no change information is
    // forwarded from this caller.
    pillLabel(
      text = text, maxLines = maxLines, overflow = overflow,
      composer = composer, changed = 0
    )
  }
}
