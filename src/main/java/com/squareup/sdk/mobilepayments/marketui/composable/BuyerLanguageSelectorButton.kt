/*
 * Returns a trailing accessory holding a language icon button, or null when the buyer language
 * selector should be hidden.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import com.squareup.ui.market.components.iconButton
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import unnamed.MarketIcons
import unnamed.TrailingAccessory as ButtonGroup

@Composable
internal fun buyerLanguageSelectorTrailingAccessory(
  buyerLanguageSelector: BuyerLanguageSelector
): ButtonGroup? {
  // The content description is read on every composition, even when the selector is hidden and the
  // text goes unused.
  val contentDescription = LocalResources.current.getString(R.string.mpsdk_change_language_content_description)
  // `displaySelector` controls whether the button exists at all. When it is false, callers get no
  // accessory instead of a disabled one.
  return if (buyerLanguageSelector.displaySelector) {
    ButtonGroup {
      iconButton(
        contentDescription = contentDescription,
        onClick = buyerLanguageSelector.onLanguageSelectorClick,
        painter = { painterResource(MarketIcons.language.drawableId) },
      )
    }
  } else {
    // Null tells the caller to show no trailing accessory.
    null
  }
}
