/*
 * Dagger factory for RealPaymentUiWorkflow that holds one Provider per constructor dependency. get
 * resolves all nine providers and passes the results to newInstance, which calls the constructor.
 * create builds the factory from the providers, and newInstance can also be called directly with
 * already-resolved dependencies.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.BuyerLanguageProvider
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngine
import com.squareup.sdk.mobilepayments.settings.ConsentRequestModal
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus

import dagger.internal.Factory
import dagger.internal.Provider

import kotlin.jvm.JvmStatic

import unnamed.GiftCardEligibility
import unnamed.LocaleProvider
import unnamed.PinPadWorkflow

/**
 * The constructor is private, so the factory is obtained only through create, and the providers
 * are stored without being resolved until get runs.
 */
internal class RealPaymentUiWorkflow_Factory private constructor(
  private val paymentEngine: Provider<PaymentEngine>,
  private val pinPadWorkflow: Provider<PinPadWorkflow>,
  private val giftCards: Provider<GiftCardEligibility>,
  private val merchantCountry: Provider<MerchantCountry>,
  private val buyerLanguageProvider: Provider<BuyerLanguageProvider>,
  private val buyerLocaleOverride: Provider<LocaleProvider>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val consentStatus: Provider<MobilePaymentsSdkStatefulConsentStatus>,
  private val consentRequestModal: Provider<ConsentRequestModal>
) : Factory<RealPaymentUiWorkflow> {
  /**
   * Calls every provider's get on each call, in constructor order, so whether the workflow's
   * dependencies are shared depends on how those providers are scoped; argument order must match
   * the RealPaymentUiWorkflow constructor exactly.
   */
  override public fun `get`(): RealPaymentUiWorkflow = newInstance(paymentEngine.get(),
      pinPadWorkflow.get(), giftCards.get(), merchantCountry.get(), buyerLanguageProvider.get(),
      buyerLocaleOverride.get(), analytics.get(), consentStatus.get(), consentRequestModal.get())

  public companion object {
    // Wraps the nine providers without resolving any of them.
    @JvmStatic
    public fun create(
      paymentEngine: Provider<PaymentEngine>,
      pinPadWorkflow: Provider<PinPadWorkflow>,
      giftCards: Provider<GiftCardEligibility>,
      merchantCountry: Provider<MerchantCountry>,
      buyerLanguageProvider: Provider<BuyerLanguageProvider>,
      buyerLocaleOverride: Provider<LocaleProvider>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      consentStatus: Provider<MobilePaymentsSdkStatefulConsentStatus>,
      consentRequestModal: Provider<ConsentRequestModal>
    ): RealPaymentUiWorkflow_Factory = RealPaymentUiWorkflow_Factory(paymentEngine, pinPadWorkflow,
        giftCards, merchantCountry, buyerLanguageProvider, buyerLocaleOverride, analytics,
        consentStatus, consentRequestModal)

    // Builds the workflow from resolved dependencies passed positionally, so adding or reordering
    // a constructor parameter requires updating this signature, create and get together.
    @JvmStatic
    public fun newInstance(
      paymentEngine: PaymentEngine,
      pinPadWorkflow: PinPadWorkflow,
      giftCards: GiftCardEligibility,
      merchantCountry: MerchantCountry,
      buyerLanguageProvider: BuyerLanguageProvider,
      buyerLocaleOverride: LocaleProvider,
      analytics: MobilePaymentsSdkAnalytics,
      consentStatus: MobilePaymentsSdkStatefulConsentStatus,
      consentRequestModal: ConsentRequestModal
    ): RealPaymentUiWorkflow = RealPaymentUiWorkflow(paymentEngine, pinPadWorkflow, giftCards,
        merchantCountry, buyerLanguageProvider, buyerLocaleOverride, analytics, consentStatus,
        consentRequestModal)
  }
}
