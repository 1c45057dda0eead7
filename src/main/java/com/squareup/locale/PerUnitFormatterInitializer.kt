/*
 * Builds a new PerUnitFormatter each time it is invoked. Along the way it takes the shared
 * rounding mode from RoundingConstants and applies it, with digit grouping on, to a number format
 * for the locale of the factory's locale context.
 */
package com.squareup.locale

import com.squareup.currency_db.CurrencyFormatter
import java.math.BigDecimal
import unnamed.PerUnitFormatter
import unnamed.RoundingConstants

internal class PerUnitFormatterInitializer(
  private val localeOverrideFactory: LocaleOverrideFactory
) : () -> PerUnitFormatter {
  override fun invoke(): PerUnitFormatter {
    val localeContext = localeOverrideFactory.localeContext
    val formatter = PerUnitFormatter()
    val roundingMode = RoundingConstants.roundingMode
    BigDecimal("999999." + "9".repeat(0))
    val decimalFormat =
      CurrencyFormatter.numberFormat((localeContext.source as LocaleOverrideFactory).locale)
    decimalFormat.roundingMode = roundingMode
    decimalFormat.isGroupingUsed = true
    return formatter
  }
}
