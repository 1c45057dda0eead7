package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import unnamed.Accessory
import unnamed.CurrencyStyle

/**
 * The Market accessory in the form its callers use (the cash entry field's currency icon, in the
 * field's currency style). Its drawing body is lost (`MarketComponents.marketAccessory` throws):
 * an icon-only accessory draws its icon, as the first commit's form handles only that kind; the
 * style's text is not read (an icon has none).
 */
@Composable
fun MarketAccessory(accessory: Accessory, style: CurrencyStyle) {
  if (accessory is IconOnlyAccessory) accessory.content()
}
