@file:JvmName("CardDescriptionMapper")

package unnamed

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import shadow.com.squareup.Card

/**
 * Written from its callers (ConverterUtils reads `brand`, SwipeMessageCardFactory `extractBrand`
 * and `extractIssuerBank`): a reader's card description as libshims' [Card] names its brand and
 * issuer bank, in the cases of [CardTypeSwitchMaps].
 */
@get:JvmName("extractBrand")
val CardDescription.brand: Card.Brand
  get() = when (cardBrand) {
    CardBrand.BRAND_UNKNOWN -> Card.Brand.UNKNOWN
    CardBrand.VISA -> Card.Brand.VISA
    CardBrand.MASTER_CARD -> Card.Brand.MASTER_CARD
    CardBrand.ALIPAY -> Card.Brand.ALIPAY
    CardBrand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
    CardBrand.CASH_APP -> Card.Brand.CASH_APP
    CardBrand.DISCOVER -> Card.Brand.DISCOVER
    CardBrand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
    CardBrand.EBT -> Card.Brand.EBT
    CardBrand.EFTPOS -> Card.Brand.EFTPOS
    CardBrand.FELICA -> Card.Brand.FELICA
    CardBrand.INTERAC -> Card.Brand.INTERAC
    CardBrand.JCB -> Card.Brand.JCB
    CardBrand.UNION_PAY -> Card.Brand.UNION_PAY
    CardBrand.SQUARE_GIFT_CARD_V2 -> Card.Brand.SQUARE_GIFT_CARD_V2
    CardBrand.SQUARE_CAPITAL_CARD -> Card.Brand.SQUARE_CAPITAL_CARD
  }

@get:JvmName("extractIssuerBank")
val CardDescription.issuerBank: Card.IssuerBank
  get() = when (cardIssuerBank) {
    CardIssuerBank.BANK_UNKNOWN -> Card.IssuerBank.UNKNOWN
    CardIssuerBank.BANK_AFTER_PAY -> Card.IssuerBank.AFTER_PAY
    CardIssuerBank.BANK_CASH_APP -> Card.IssuerBank.CASH_APP
    CardIssuerBank.BANK_SQUARE -> Card.IssuerBank.SQUARE
  }
