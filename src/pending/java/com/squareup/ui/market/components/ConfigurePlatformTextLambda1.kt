/*
 * Re-invokes configurePlatformText with the captured suggestions setting and content. The saved
 * change mask gets bit one set and then runs through BitmaskUtil.updateChangedFlags, and no
 * default mask is carried.
 */
package com.squareup.ui.market.components

import unnamed.BitmaskUtil
import unnamed.Composer

internal class ConfigurePlatformTextLambda1(
  private val suggestionsEnabled: Boolean?,
  private val content: Function2<Composer, Int, Unit>,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    configurePlatformText(
      suggestionsEnabled = suggestionsEnabled,
      content = content, composer = composer, changed = BitmaskUtil.updateChangedFlags(changedFlags or 1)
    )
  }
}
