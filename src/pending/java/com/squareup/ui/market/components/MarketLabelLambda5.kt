/*
 * Counterpart of the String label callback for TextValue text. Invoking it calls labelText with
 * the captured text, modifier, line limit, overflow mode, interaction source, layout callback and
 * style.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue
import unnamed.AutoLinkOption
import unnamed.BitmaskUtil
import unnamed.Composer
import unnamed.LabelStyle
import unnamed.TextLayoutResult

internal class MarketLabelLambda5(
  private val text: TextValue,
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
    // The same interactionSource and onTextLayout references are handed over on every replay, and
    // the saved change mask is sent with its lowest bit set via updateChangedFlags.
    labelText(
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
