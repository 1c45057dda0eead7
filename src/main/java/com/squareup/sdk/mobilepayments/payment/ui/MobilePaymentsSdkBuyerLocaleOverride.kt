/*
 * Holds the buyer's locale for the payment UI and publishes a LocaleOverrideFactory for it through
 * a BehaviorRelay. updateLocale changes the stored locale and emits a new factory, while the
 * device locale and resources stay as given at construction.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import android.app.Application
import android.content.Context
import com.squareup.locale.LocaleOverrideFactory
import java.util.Locale
import javax.inject.Inject
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import unnamed.LocaleProvider
import unnamed.LocalizedMoneyFormatter
import unnamed.ResourceManager
import unnamed.ScopeContext

public class MobilePaymentsSdkBuyerLocaleOverride
@Inject
constructor(
  res: ResourceManager,
  private val context: Application,
  private val locale: Locale,
  public val buyerMoneyFormatter: LocalizedMoneyFormatter,
) : LocaleProvider {
  private val buyerRes: ResourceManager = res
  public val deviceLocale: Locale = locale

  // Seeded with the construction locale, so a subscriber gets a factory at once, before any
  // update.
  private var relay: BehaviorRelay<LocaleOverrideFactory> = BehaviorRelay.createDefault(
    LocaleOverrideFactory(context, locale)
  )

  public override fun localeOverrideFactory(): Observable<LocaleOverrideFactory> {
    return relay
  }

  public override fun onEnterScope(scope: ScopeContext): Unit {
  }

  public override fun onExitScope() {
  }

  public fun reset() {
  }

  private var buyerLocale: Locale = locale

  public override fun getBuyerLocale(): Locale = buyerLocale

  public override fun getBuyerRes(): ResourceManager = buyerRes

  public override fun getLocaleContext(): Context = context

  public override fun updateLocale(locale: Locale) {
    buyerLocale = locale
    // Built from the updated buyerLocale, so subscribers and getBuyerLocale agree after this call.
    relay.accept(LocaleOverrideFactory(context, buyerLocale))
  }
}
