package com.squareup.sdk.mobilepayments.marketui.composable.payments

import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage
import java.util.Locale

/**
 * The language selector's previews' rendering (written from them): the two languages and screen locale the pending
 * `ComposableSingletons`' selector samples give, no cancel.
 */
internal fun previewLanguagesScreen() = BuyerLanguageSelectorScreen(
  listOf(BuyerLanguage("English", Locale.US), BuyerLanguage("Français", Locale.CANADA_FRENCH)),
  onLocaleSelected = {},
  buyerLocale = Locale.US,
)
