/*
 * Re-runs MarketInlineSectionHeader with the captured header arguments each time the composer
 * invokes this restart callback. The saved default mask is forwarded unchanged, and the saved
 * change mask is forwarded with its lowest bit set.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue
import unnamed.BaseComponent
import unnamed.TextStyle2

internal class MarketInlineSectionHeaderLambda6(
  private val primaryText: TextValue,
  private val modifier: Modifier,
  private val secondaryText: TextValue?,
  private val trailingAccessory: BaseComponent?,
  private val maxLines: Int,
  private val overflow: Int,
  style: TextStyle2?,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    // OR 1 sets the lowest bit of the change mask, which Compose reads as a forced recomposition
    // of this call. The result then goes through updateChangedFlags.
    MarketInlineSectionHeaderKt.MarketInlineSectionHeader(
      primaryText,
      modifier,
      secondaryText,
      trailingAccessory,
      maxLines,
      overflow,
      composer,
      updateChangedFlags(changedFlags or 1),
      defaultFlags
    )
  }
}
