@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.text.TextValue
import unnamed.HeaderBadge
import unnamed.HeaderLeading
import unnamed.TrailingAccessory

/**
 * The restart lambda of both `MarketHeader` forms (`MarketHeaderKt$MarketHeader$5` for the text
 * values, `$7` for the strings; in no file): it calls the form its title belongs to again with the
 * captured arguments and masks, bit 0 set on the first. The three slots the header passes as null
 * are not parameters of the forms.
 */
internal class MarketHeaderRestart(
  private val title: Any,
  private val modifier: Modifier,
  private val subtitle: Any?,
  private val mode: Header.TitleLayoutMode?,
  private val leading: HeaderLeading?,
  unused1: Any?,
  private val text: Any?,
  private val trailing: TrailingAccessory?,
  unused2: Any?,
  private val badge: HeaderBadge?,
  private val titleMaxLines: Int,
  private val subtitleMaxLines: Int,
  unused3: Any?,
  private val changed: Int,
  private val changed1: Int,
  private val defaults: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    val changedFlags = updateChangedFlags(changed or 1)
    val changedFlags1 = updateChangedFlags(changed1)
    if (title is String) {
      MarketHeaderKt.MarketHeader(title, modifier, subtitle as String?, mode, leading, text as String?, trailing, badge,
        titleMaxLines, subtitleMaxLines, composer, changedFlags, changedFlags1, defaults)
    } else {
      MarketHeaderKt.MarketHeader(title as TextValue, modifier, subtitle as TextValue?, mode, leading, text as TextValue?,
        trailing, badge, titleMaxLines, subtitleMaxLines, composer, changedFlags, changedFlags1, defaults)
    }
  }
}
