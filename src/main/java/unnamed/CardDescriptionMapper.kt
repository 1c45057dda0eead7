@file:JvmName("CardDescriptionMapper")

package unnamed

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import shadow.com.squareup.Card

/**
 * Written from its callers (ConverterUtils reads `brand`, SwipeMessageCardFactory `extractBrand`
 * and `extractIssuerBank`, the manual entry workflow `toCardDescription`): a reader's card description as libshims' [Card] names its brand and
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

/**
 * A card as the reader's card description gives it (the manual entry workflow's call): the brand
 * and issuer bank in the same cases as above, the unmasked digits as the last four (empty without
 * a number) and no EMV application.
 */
fun Card.toCardDescription(): CardDescription = CardDescription(
  cardBrand = when (brand) {
    Card.Brand.UNKNOWN -> CardBrand.BRAND_UNKNOWN
    Card.Brand.VISA -> CardBrand.VISA
    Card.Brand.MASTER_CARD -> CardBrand.MASTER_CARD
    Card.Brand.ALIPAY -> CardBrand.ALIPAY
    Card.Brand.AMERICAN_EXPRESS -> CardBrand.AMERICAN_EXPRESS
    Card.Brand.CASH_APP -> CardBrand.CASH_APP
    Card.Brand.DISCOVER -> CardBrand.DISCOVER
    Card.Brand.DISCOVER_DINERS -> CardBrand.DISCOVER_DINERS
    Card.Brand.EBT -> CardBrand.EBT
    Card.Brand.EFTPOS -> CardBrand.EFTPOS
    Card.Brand.FELICA -> CardBrand.FELICA
    Card.Brand.INTERAC -> CardBrand.INTERAC
    Card.Brand.JCB -> CardBrand.JCB
    Card.Brand.UNION_PAY -> CardBrand.UNION_PAY
    Card.Brand.SQUARE_GIFT_CARD_V2 -> CardBrand.SQUARE_GIFT_CARD_V2
    Card.Brand.SQUARE_CAPITAL_CARD -> CardBrand.SQUARE_CAPITAL_CARD
  },
  last4 = unmaskedDigits ?: "",
  name = name,
  cardIssuerBank = when (issuerBank) {
    null, Card.IssuerBank.UNKNOWN -> CardIssuerBank.BANK_UNKNOWN
    Card.IssuerBank.AFTER_PAY -> CardIssuerBank.BANK_AFTER_PAY
    Card.IssuerBank.CASH_APP -> CardIssuerBank.BANK_CASH_APP
    Card.IssuerBank.SQUARE -> CardIssuerBank.BANK_SQUARE
  },
  issuerIdNumber = issuerIdNumber,
  expirationMonth = expirationMonth,
  expirationYear = expirationYear,
  emvApplicationId = null,
  emvApplicationName = null,
)
