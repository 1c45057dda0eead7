/*
 * Converts between this SDK's payment types and the common and Connect v2 proto types: money
 * values both ways and card brands both ways, and turns a card reader's CardDescription into a
 * Card. The Connect v2 conversions match currencies by constant name. toV2Card uses the private
 * brand mapping and the expiration parsers, and falls back to an empty cardholder name when none
 * is set.
 */
package com.squareup.sdk.mobilepayments.core

import com.squareup.cardreader.CardDescription
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.protos.wire.connect.v2.common.Currency as ConnectV2Currency
import com.squareup.protos.wire.connect.v2.common.Money as ConnectV2Money
import com.squareup.sdk.mobilepayments.payment.Card
import shadow.com.squareup.Card.Brand as SquareBrand
import unnamed.brand

/** Convert Mpsdk money to common proto [Money] */
internal fun com.squareup.sdk.mobilepayments.payment.Money.toCommonMoney() =
    Money(amount, CurrencyCode.valueOf(currencyCode.name))

/** Convert Mpsdk money to Connect v2 [ConnectV2Money] */
internal fun com.squareup.sdk.mobilepayments.payment.Money.toConnectMoney() =
    ConnectV2Money(amount.toLong(), ConnectV2Currency.valueOf(currencyCode.name))

/** Convert [SquareBrand] to Mpsdk [Card.Brand] */
private fun SquareBrand.toMpsdkBrand() = when (this) {
  // The when has no else branch, so adding a constant to SquareBrand stops this from compiling
  // until it is mapped here.
  SquareBrand.VISA -> Card.Brand.VISA
  SquareBrand.MASTER_CARD -> Card.Brand.MASTERCARD
  SquareBrand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
  SquareBrand.DISCOVER -> Card.Brand.DISCOVER
  SquareBrand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
  SquareBrand.JCB -> Card.Brand.JCB
  SquareBrand.UNION_PAY -> Card.Brand.CHINA_UNIONPAY
  SquareBrand.SQUARE_GIFT_CARD_V2 -> Card.Brand.SQUARE_GIFT_CARD
  SquareBrand.EBT -> Card.Brand.EBT
  SquareBrand.EFTPOS -> Card.Brand.EFTPOS
  SquareBrand.FELICA -> Card.Brand.FELICA
  SquareBrand.INTERAC -> Card.Brand.INTERAC
  SquareBrand.SQUARE_CAPITAL_CARD -> Card.Brand.SQUARE_CAPITAL_CARD
  // These three source brands all become OTHER_BRAND, and toSquareBrand turns OTHER_BRAND back
  // into UNKNOWN, so CASH_APP or ALIPAY do not survive a round trip.
  SquareBrand.CASH_APP, SquareBrand.ALIPAY, SquareBrand.UNKNOWN -> Card.Brand.OTHER_BRAND
}

/** Convert Connect [ConnectV2Money] to Mpsdk money */
internal fun ConnectV2Money.toMpsdkMoney() =
    com.squareup.sdk.mobilepayments.payment.Money(
        amount!!,
        com.squareup.sdk.mobilepayments.payment.CurrencyCode.valueOf(currency!!.name)
    )

/** Convert SDK v2 [Card.Brand] to [SquareBrand] */
internal fun Card.Brand.toSquareBrand() = when (this) {
  // The when also has no else branch here, so every new Card.Brand must be mapped before this
  // compiles.
  Card.Brand.VISA -> SquareBrand.VISA
  Card.Brand.MASTERCARD -> SquareBrand.MASTER_CARD
  Card.Brand.AMERICAN_EXPRESS -> SquareBrand.AMERICAN_EXPRESS
  Card.Brand.DISCOVER -> SquareBrand.DISCOVER
  Card.Brand.DISCOVER_DINERS -> SquareBrand.DISCOVER_DINERS
  Card.Brand.JCB -> SquareBrand.JCB
  Card.Brand.CHINA_UNIONPAY -> SquareBrand.UNION_PAY
  Card.Brand.SQUARE_GIFT_CARD -> SquareBrand.SQUARE_GIFT_CARD_V2
  Card.Brand.EFTPOS -> SquareBrand.EFTPOS
  Card.Brand.FELICA -> SquareBrand.FELICA
  Card.Brand.INTERAC -> SquareBrand.INTERAC
  Card.Brand.SQUARE_CAPITAL_CARD -> SquareBrand.SQUARE_CAPITAL_CARD
  Card.Brand.OTHER_BRAND -> SquareBrand.UNKNOWN
  Card.Brand.EBT -> SquareBrand.EBT
}

/** Convert [CardDescription] to SDK v2 [Card] */
internal fun CardDescription.toV2Card() =
    Card.Builder(this.brand.toMpsdkBrand(), this.last4)
        .expirationMonth(this.expirationMonth.toV2ExpirationMonth())
        .expirationYear(this.expirationYear.toV2ExpirationYear())
        .cardholderName(this.name ?: "")
        .build()

/**
 * Null and "00" give -1. Otherwise one leading zero is stripped and the rest is parsed as base 10,
 * so "07" gives 7 and "12" gives 12. Text that does not parse, such as "ab", also gives -1.
 */
private fun String?.toV2ExpirationMonth() = if (this == "00" || this == null) -1 else this.removePrefix("0").toIntOrNull(10)
        ?: -1

/**
 * Assumes a two-digit year, so "27" gives 2027. Null gives -1, and non-numeric text also
 * gives -1.
 */
private fun String?.toV2ExpirationYear() = this?.toIntOrNull(10)?.plus(2000) ?: -1
