/*
 * Builds OfflineUiHelper objects for Dagger injection: create stores the locale and formatter
 * providers, and get resolves both and passes them to newInstance.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.internal.Factory
import dagger.internal.Provider
import java.util.Locale
import unnamed.LocalizedMoneyFormatter

internal class OfflineUiHelper_Factory private constructor(
  private val sellerLocale: Provider<Locale>,
  private val moneyFormatter: Provider<LocalizedMoneyFormatter>
) : Factory<OfflineUiHelper> {
  /**
   * Each call reads both providers again and returns a new helper, without caching.
   */
  override fun get(): OfflineUiHelper =
    newInstance(sellerLocale.get(), moneyFormatter.get())

  companion object {
    @JvmStatic
    fun create(
      sellerLocale: Provider<Locale>,
      moneyFormatter: Provider<LocalizedMoneyFormatter>
    ): OfflineUiHelper_Factory = OfflineUiHelper_Factory(sellerLocale, moneyFormatter)

    // Builds a helper from values that are already resolved, without providers.
    @JvmStatic
    fun newInstance(
      sellerLocale: Locale,
      moneyFormatter: LocalizedMoneyFormatter
    ): OfflineUiHelper = OfflineUiHelper(sellerLocale, moneyFormatter)
  }
}
