/*
 * Dagger factory for MobilePaymentsSdkBuyerLocaleOverride. create stores one Provider per
 * constructor argument, and get resolves them and calls newInstance to build the object.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Provider
import java.util.Locale
import unnamed.LocalizedMoneyFormatter
import unnamed.ResourceManager

public class MobilePaymentsSdkBuyerLocaleOverride_Factory private constructor(
  private val res: Provider<ResourceManager>,
  private val context: Provider<Application>,
  private val locale: Provider<Locale>,
  private val buyerMoneyFormatter: Provider<LocalizedMoneyFormatter>,
) : Factory<MobilePaymentsSdkBuyerLocaleOverride> {
  /**
   * Each call resolves all four providers again and builds a separate instance, with its own relay
   * and buyer locale.
   */
  public override fun `get`(): MobilePaymentsSdkBuyerLocaleOverride =
      newInstance(res.`get`(), context.`get`(), locale.`get`(), buyerMoneyFormatter.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      res: Provider<ResourceManager>,
      context: Provider<Application>,
      locale: Provider<Locale>,
      buyerMoneyFormatter: Provider<LocalizedMoneyFormatter>,
    ): MobilePaymentsSdkBuyerLocaleOverride_Factory =
        MobilePaymentsSdkBuyerLocaleOverride_Factory(res, context, locale, buyerMoneyFormatter)

    // Builds the object directly from ready values, without going through any Provider; the
    // arguments go straight to the constructor in the same order.
    @JvmStatic
    public fun newInstance(
      res: ResourceManager,
      context: Application,
      locale: Locale,
      buyerMoneyFormatter: LocalizedMoneyFormatter,
    ): MobilePaymentsSdkBuyerLocaleOverride = MobilePaymentsSdkBuyerLocaleOverride(res, context,
        locale, buyerMoneyFormatter)
  }
}
