package com.squareup.sdk.mobilepayments.marketui.composable.payments

import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage
import java.util.Locale

/** The language selector's previews' rendering (in no file; written from them): two languages, no cancel. */
internal fun previewLanguagesScreen() = BuyerLanguageSelectorScreen(
  listOf(BuyerLanguage("English", Locale.ENGLISH), BuyerLanguage("Español", Locale("es"))),
  onLocaleSelected = {},
  buyerLocale = Locale.ENGLISH,
)
