/*
 * Turns payment and card data into buyer-facing text for the mobile payments screens. Brands from
 * two card models map to string resources, are tied to the buyer's locale and are joined with the
 * last four digits into one phrase. Amounts are read from create-payment properties, summed and
 * passed through a money formatter. Account types, QR errors and QR payment details map to
 * resources in the same way. The language selector helpers build a display name for each locale
 * and decide whether the selector is shown.
 */
package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.cardreader.CardDescription
import com.squareup.protos.common.Money
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.wire.connect.v2.common.Money as ConnectMoney
import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrPaymentDetails
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.textdata.FixedStringTextModel
import com.squareup.textdata.LocaleTextModel
import com.squareup.textdata.PhraseTextModel
import com.squareup.textdata.ResourceString
import com.squareup.textdata.TextData
import java.util.Locale
import shadow.com.squareup.Card as ShadowCard
import unnamed.brand
import unnamed.GiftCardEligibility
import unnamed.LocalizedMoneyFormatter

/**
 * Creates a screen string that describes e.g. a card brand and last 4, localized to the
 * given locale.
 *
 * @param brand The brand of the card. If null, an empty text is returned.
 */
fun formattedBrandAndLast4(brand: Card.Brand?, last4: String, locale: Locale): TextData =
  formattedBrandAndLast4(brand?.humanReadableName(locale), last4, locale)

/**
 * Creates a screen string that describes e.g. a card brand and last 4, localized to the
 * given locale.
 *
 * @param brand The brand as set by [CardDescriptionMapper] or null.
 * If null, an empty text is returned.
 */
fun formattedBrandAndLast4(brand: ShadowCard.Brand?, last4: String, locale: Locale): TextData =
  formattedBrandAndLast4(brand?.humanReadableName(locale), last4, locale)

/**
 * Both public overloads first turn their brand into localized text, or null, and then share the
 * phrase building here.
 */
private fun formattedBrandAndLast4(
  formattedBrand: TextData?,
  last4: String,
  locale: Locale
): TextData {
  // A null brand gives empty text even when last4 has digits, so no phrase is built without a
  // brand.
  if (formattedBrand == null) return TextData.EMPTY
  // An empty last4 is replaced by the localized generic card word. For example, VISA with "" fills
  // the phrase with the Visa label and that word, while "1234" is kept as a fixed, untranslated
  // string.
  val last4Text = if (last4.isEmpty()) {
    ResourceString(R.string.mpsdk_card).localized(locale)
  } else FixedStringTextModel(last4)
  // The argument keys "brand" and "last_four" must match the placeholders in the phrase resource,
  // or the values are not filled in.
  return PhraseTextModel(R.string.mpsdk_brand_with_last_four, mapOf())
    .withFormatArg("brand", formattedBrand)
    .withFormatArg("last_four", last4Text)
}

/**
 * The when is exhaustive, so a new brand constant fails compilation until it is mapped here.
 * TRANSPORTATION_IC shares the "other" label with OTHER_BRAND. The locale is applied to whichever
 * resource the when picks.
 */
private fun Card.Brand.humanReadableName(locale: Locale): TextData = when (this) {
  Card.Brand.CHINA_UNIONPAY -> ResourceString(R.string.mpsdk_unionpay_international)
  Card.Brand.MASTERCARD -> ResourceString(R.string.mpsdk_brand_mastercard)
  Card.Brand.AMERICAN_EXPRESS -> ResourceString(R.string.mpsdk_brand_americanexpress)
  Card.Brand.VISA -> ResourceString(R.string.mpsdk_brand_visa)
  Card.Brand.DISCOVER -> ResourceString(R.string.mpsdk_brand_discover)
  Card.Brand.DISCOVER_DINERS -> ResourceString(R.string.mpsdk_brand_discoverdiners)
  Card.Brand.EBT -> ResourceString(R.string.mpsdk_brand_ebt)
  Card.Brand.EFTPOS -> ResourceString(R.string.mpsdk_brand_eftpos)
  Card.Brand.FELICA -> ResourceString(R.string.mpsdk_brand_felica)
  Card.Brand.INTERAC -> ResourceString(R.string.mpsdk_brand_interac)
  Card.Brand.JCB -> ResourceString(R.string.mpsdk_brand_jcb)
  Card.Brand.OTHER_BRAND -> ResourceString(R.string.mpsdk_brand_other)
  Card.Brand.SQUARE_CAPITAL_CARD -> ResourceString(R.string.mpsdk_brand_sqcapital)
  Card.Brand.SQUARE_GIFT_CARD -> ResourceString(R.string.mpsdk_brand_sqgiftcard)
  Card.Brand.QUICPAY -> ResourceString(R.string.mpsdk_emoney_brand_quicpay)
  Card.Brand.ID -> ResourceString(R.string.mpsdk_emoney_brand_id)
  Card.Brand.TRANSPORTATION_IC -> ResourceString(R.string.mpsdk_brand_other)
}.localized(locale)

/**
 * Mapping for the reader-side card model. UNKNOWN falls back to the "other" label.
 * SQUARE_GIFT_CARD_V2 is the brand that checkForGiftCardBrand substitutes, so gift cards get the
 * gift card label.
 */
internal fun ShadowCard.Brand.humanReadableName(locale: Locale): TextData = when (this) {
  ShadowCard.Brand.SQUARE_CAPITAL_CARD -> ResourceString(R.string.mpsdk_brand_sqcapital)
  ShadowCard.Brand.ALIPAY -> ResourceString(R.string.mpsdk_brand_alipay)
  ShadowCard.Brand.UNION_PAY -> ResourceString(R.string.mpsdk_unionpay_international)
  ShadowCard.Brand.DISCOVER -> ResourceString(R.string.mpsdk_brand_discover)
  ShadowCard.Brand.DISCOVER_DINERS -> ResourceString(R.string.mpsdk_brand_discoverdiners)
  ShadowCard.Brand.EBT -> ResourceString(R.string.mpsdk_brand_ebt)
  ShadowCard.Brand.EFTPOS -> ResourceString(R.string.mpsdk_brand_eftpos)
  ShadowCard.Brand.FELICA -> ResourceString(R.string.mpsdk_brand_felica)
  ShadowCard.Brand.INTERAC -> ResourceString(R.string.mpsdk_brand_interac)
  ShadowCard.Brand.JCB -> ResourceString(R.string.mpsdk_brand_jcb)
  ShadowCard.Brand.MASTER_CARD -> ResourceString(R.string.mpsdk_brand_mastercard)
  ShadowCard.Brand.VISA -> ResourceString(R.string.mpsdk_brand_visa)
  ShadowCard.Brand.AMERICAN_EXPRESS -> ResourceString(R.string.mpsdk_brand_americanexpress)
  ShadowCard.Brand.UNKNOWN -> ResourceString(R.string.mpsdk_brand_other)
  ShadowCard.Brand.SQUARE_GIFT_CARD_V2 -> ResourceString(R.string.mpsdk_brand_sqgiftcard)
  ShadowCard.Brand.CASH_APP -> ResourceString(R.string.mpsdk_brand_cashapp)
}.localized(locale)

/**
 * Converts a String to a user readable one, basically title-cases the first character of the
 * provided String. Used to capitalize the result of Locale.getDisplayLanguage, which may be
 * lowercase.
 */
fun String.capitalize(locale: Locale): String {
  // An empty string is returned unchanged, which keeps this[0] from throwing.
  return if (isNotEmpty()) {
    this[0].let {
      if (it.isLowerCase()) {
        // titlecase returns a String and may yield more than one character for some letters. For
        // example, "english" becomes "English", while a first character that is already upper case
        // or not a letter is kept.
        it.titlecase(locale)
      } else {
        it.toString()
      }
    } + substring(1)
  } else {
    this
  }
}

/**
 * Formats the tender's total amount when a card surcharge will be applied, or returns null.
 */
internal fun PaymentEngineProperties.toFormattedAmountWithCreditCardSurcharging(
  moneyFormatter: LocalizedMoneyFormatter
): String? {
  // Only create-payment properties carry payment parameters; every other kind gives null.
  if (this !is CreatePaymentProperties) return null

  val proposedCardSurchargeDetails = paymentParameters.proposedCardSurchargeDetails

  // The presence of surcharge details alone decides the result. The total comes from
  // totalAmountWithSurcharge and takes the currency of the base amountMoney.
  return if (proposedCardSurchargeDetails != null) {
    val totalSurcharge = paymentParameters.totalAmountWithSurcharge()
    moneyFormatter.format(
      ConnectMoney(totalSurcharge, paymentParameters.amountMoney.currency).toCommonMoney()
    )
  } else {
    null
  }
}

/**
 * It checks if the brand of the card is an eligible gift card and returns the card's own brand
 * otherwise.
 */
internal fun CardDescription.checkForGiftCardBrand(
  giftCards: GiftCardEligibility,
  couldBeEbt: Boolean
): ShadowCard.Brand {
  // When couldBeEbt is true, the && short-circuits, so canPayWithGiftCard is never called and the
  // reader's brand is kept.
  return if (!couldBeEbt &&
    giftCards.canPayWithGiftCard(
      brand,
      last4,
      name
    )
  ) {
    ShadowCard.Brand.SQUARE_GIFT_CARD_V2
  } else {
    brand
  }
}

/**
 * Returns a description of the brand and last 4.
 */
internal fun CardDescription.descriptionBrandAndLast4(
  giftCards: GiftCardEligibility,
  couldBeEbt: Boolean,
  locale: Locale
): TextData {
  // The gift card override is applied before formatting, so an eligible card shows the gift card
  // label with its own last4.
  val brand = checkForGiftCardBrand(giftCards, couldBeEbt)
  return formattedBrandAndLast4(brand, last4, locale)
}

/**
 * Returns translated content of the given [AccountType]s.
 */
internal fun List<AccountType>.toLocalizedAccounts(locale: Locale) =
  this.map {
    ResourceString(
      when (it) {
        // DEBIT maps to the checking label. The output list keeps the size and order of the input
        // list.
        AccountType.SAVINGS -> R.string.mpsdk_account_type_savings
        AccountType.DEBIT -> R.string.mpsdk_account_type_checking
        AccountType.CREDIT -> R.string.mpsdk_account_type_credit
        AccountType.DEFAULT -> R.string.mpsdk_account_type_default
      }
    ).localized(locale)
  }

/**
 * Returns translated content of the given [EbtAccountType]s.
 */
internal fun List<EbtAccountType>.toLocalizedEbtAccounts(locale: Locale) =
  this.map {
    ResourceString(
      when (it) {
        // Each EBT account type maps to its own label, and the output list keeps the input order.
        EbtAccountType.EBT_CASH -> R.string.mpsdk_ebt_cash
        EbtAccountType.EBT_FOOD -> R.string.mpsdk_ebt_food
        EbtAccountType.EBT_WIC -> R.string.mpsdk_ebt_wic
      }
    ).localized(locale)
  }

/**
 * Every text builder in this file sends its result through here, so all of them are wrapped in a
 * LocaleTextModel that carries the buyer's locale.
 */
internal fun TextData.localized(buyerLocale: Locale) =
  LocaleTextModel(
    textData = this,
    locale = buyerLocale
  )

internal fun PaymentEngineProperties.getAmountWithTipMoney(): Money? = when(this) {
  is CreatePaymentProperties -> {
    // A missing tip counts as 0. For example, an amount of 1000 with a tip of 150 gives 1150 in
    // the amount's currency.
    ConnectMoney(
      paymentParameters.amountMoney.amount + (paymentParameters.tipMoney?.amount ?: 0L),
      paymentParameters.amountMoney.currency
    ).toCommonMoney()
  }
  else -> null
}

internal fun PaymentEngineProperties.toFormattedAmountWithTip(
  moneyFormatter: LocalizedMoneyFormatter
): String {
  val amountWithTip = this.getAmountWithTipMoney()
  // When there is no amount, the result is an empty string rather than null, unlike the surcharge
  // formatter, which returns null.
  return if (amountWithTip != null) {
    moneyFormatter.format(amountWithTip)
  } else {
    ""
  }
}

internal fun List<Locale>.toBuyerLanguages(): List<MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage> {
  return this.map {
    // Each language name is given in its own locale and then title-cased in that locale. For
    // example, the French locale yields "Français" rather than a name in the device language.
    MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage(
      displayLanguage = it.getDisplayLanguage(it).capitalize(it),
      locale = it
    )
  }
}

internal fun createBuyerLanguageSelector(
  shouldDisplaySelector: Boolean = true,
  availableBuyerLocales: List<Locale> = listOf(),
  onLanguageSelectorClick: () -> Unit = {}
): BuyerLanguageSelector {
  // The selector shows only when at least one buyer locale exists and the flag is true. With the
  // default arguments, the flag is true but the list is empty, so the selector is hidden.
  return BuyerLanguageSelector(
    displaySelector = availableBuyerLocales.isNotEmpty() && shouldDisplaySelector,
    onLanguageSelectorClick = onLanguageSelectorClick
  )
}

internal fun QrCodeError.toQrErrorResourceString(): ResourceString {
  return when (this) {
    QrCodeError.NetworkError -> ResourceString(R.string.mpsdk_fatal_no_network_subtitle)
    // Rejected and ServerError share the server-error subtitle.
    QrCodeError.Rejected,
    QrCodeError.ServerError -> ResourceString(R.string.mpsdk_payment_failed_server_error_subtitle)
    // ClientError and UnexpectedResponse both fall back to the unknown-failure subtitle.
    QrCodeError.ClientError,
    QrCodeError.UnexpectedResponse ->
      ResourceString(R.string.mpsdk_payment_failed_unknown_subtitle)
    QrCodeError.SessionExpired -> ResourceString(R.string.mpsdk_session_expired_subtitle)
    QrCodeError.TimedOut -> ResourceString(R.string.mpsdk_qr_code_expired_subtitle)
  }
}

internal fun QrPaymentDetails.toQrPaymentSubtitle(): TextData {
  // A Cash App cashtag is shown as a fixed string and is not localized. A multi-QR code shows the
  // wallet's display name resource, and Unknown gives empty text.
  return when (val details = this) {
    is QrPaymentDetails.CashApp -> FixedStringTextModel(details.cashTag)
    is QrPaymentDetails.MultiQrCode -> ResourceString(details.wallet.displayName)
    QrPaymentDetails.Unknown -> TextData.EMPTY
  }
}
