package com.squareup.sdk.mobilepayments.payment.ui

import android.app.Application
import android.content.Context
import com.squareup.locale.LocaleOverrideFactory
import java.util.Locale
import javax.inject.Inject
import unnamed.LocaleProvider
import unnamed.MessageHub
import unnamed.MoneyFormatter
import unnamed.Relay
import unnamed.ResourceManager
import unnamed.ScopeContext

public class MobilePaymentsSdkBuyerLocaleOverride
@Inject
constructor(
  res: ResourceManager,
  private val context: Application,
  private val locale: Locale,
  public val buyerMoneyFormatter: MoneyFormatter,
) : LocaleProvider {
  public override val localeContext: Context = context
  public override val buyerRes: ResourceManager = res
  // Keeps the injected locale and does not follow updateLocale.
  public val deviceLocale: Locale = locale

  // Starts from the injected locale. It stays in step with buyerLocale only through updateLocale.
  private var relay: Relay = Relay.createDefault(
    LocaleOverrideFactory(context, locale)
  )

  // Always the same relay. Locale changes are pushed into it instead of replacing it.
  public override fun localeOverrideFactory(): MessageHub {
    return relay
  }

  public override fun onEnterScope(scope: ScopeContext): Unit {
  }

  public override fun onExitScope() {
  }

  public fun reset() {
  }

  public override var buyerLocale: Locale = locale

  public override fun updateLocale(locale: Locale) {
    // Set before the new factory below, which is built from buyerLocale.
    buyerLocale = locale
    relay.accept(LocaleOverrideFactory(context, buyerLocale))
  }
}
