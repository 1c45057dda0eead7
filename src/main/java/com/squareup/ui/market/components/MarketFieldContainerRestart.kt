@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import unnamed.FieldContainerStyle

/**
 * The restart lambda of `marketFieldContainer` (`MarketFieldContainerKt$MarketFieldContainer$2`, in
 * no file): it calls it again with the captured arguments and masks, bit 0 set on the first. The two
 * slots the container passes as null are not parameters of the form.
 */
internal class MarketFieldContainerRestart(
  private val modifier: Modifier?,
  private val errorText: String?,
  private val label: String?,
  unused1: Any?,
  unused2: Any?,
  private val fieldContainerStyle: FieldContainerStyle?,
  private val content: (Composer, Int) -> Unit,
  private val changed: Int,
  private val defaults: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    MarketFieldContainerKt.marketFieldContainer(modifier, errorText, label, fieldContainerStyle, content, composer,
      updateChangedFlags(changed or 1), defaults)
  }
}
