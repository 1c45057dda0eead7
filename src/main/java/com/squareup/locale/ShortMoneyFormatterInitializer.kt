/*
 * Creates a LocalizedMoneyFormatter in SHORTER mode on each call. It reuses the factory's locale
 * context and money cache, so every formatter shares that cache.
 */
package com.squareup.locale

import com.squareup.money.MoneyLocaleFormatter
import unnamed.LocalizedMoneyFormatter

internal class ShortMoneyFormatterInitializer(
  private val localeOverrideFactory: LocaleOverrideFactory
) : () -> LocalizedMoneyFormatter {
  override fun invoke(): LocalizedMoneyFormatter {
    return LocalizedMoneyFormatter(
      localeOverrideFactory.localeContext,
      localeOverrideFactory.moneyCache,
      MoneyLocaleFormatter.Mode.SHORTER
    )
  }
}
