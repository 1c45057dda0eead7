/*
 * Replays a label call for plain String text with the captured layout, interaction and style
 * arguments. The interactionSource and onTextLayout references are the ones captured at
 * construction, so every replay reuses the same objects.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import unnamed.AutoLinkOption
import unnamed.BitmaskUtil
import unnamed.Composer
import unnamed.LabelStyle
import unnamed.TextLayoutResult

internal class MarketLabelLambda1(
  private val text: String,
  private val modifier: Modifier,
  private val maxLines: Int,
  private val overflow: Int,
  autoLinkOption: AutoLinkOption?,
  private val interactionSource: MutableInteractionSource,
  private val onTextLayout: Function1<TextLayoutResult?, Unit>,
  private val style: LabelStyle,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    // The change mask is the stored one OR 1, passed through updateChangedFlags, and defaultFlags
    // passes through unchanged.
    label(
      text = text,
      modifier = modifier,
      maxLines = maxLines,
      overflow = overflow,
      interactionSource = interactionSource,
      onTextLayout = onTextLayout,
      style = style,
      composer = composer,
      changed = BitmaskUtil.updateChangedFlags(changedFlags or 1),
      defaultFlags = defaultFlags
    )
  }
}
