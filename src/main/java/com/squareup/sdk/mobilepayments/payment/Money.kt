package com.squareup.sdk.mobilepayments.payment

/**
 * A pair representing an amount of money [amount] and its [currencyCode].
 *
 * @property [amount] The amount of money in the smallest denomination of the currency indicated by
 *   [currencyCode]. For example, when [currencyCode] is [CurrencyCode.USD], [amount] is in cents.
 * @property [currencyCode] The currency associated with the amount. The currency decides how to
 *   interpret [amount] e.g. 100 USD is $1.00 while 100 JPY is ¥100.
 */
class Money(val amount: Long, val currencyCode: CurrencyCode){
  /**
   * Both amount and currency must match, so 100 USD never equals 100 CAD.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Money
    if (amount != other.amount) return false
    if (currencyCode != other.currencyCode) return false
    return true
  }

  override fun hashCode(): Int {
    var result = amount.hashCode()
    result = 31 * result + currencyCode.hashCode()
    return result
  }

  /**
   * Returns the [Money] formatted as a currency String e.g. "$50.00" for the input
   * [CurrencyCode.USD] and amount [5000L].
   */
  override fun toString(): String {
    // JPY prints the raw amount with no grouping, so 5000 prints as "¥5000".
    val formattedAmount =
      if (currencyCode == CurrencyCode.JPY) {
        "${amount}"
      } else {
        // Every non-JPY currency is divided by 100 and formatted in the default locale, so 123456
        // USD prints as "$1,234.56".
        String.format("%,.2f", amount.toDouble() / 100)
      }.let { String.format("%c%s", currencyCode.symbol, it) }

    return formattedAmount
  }
}
