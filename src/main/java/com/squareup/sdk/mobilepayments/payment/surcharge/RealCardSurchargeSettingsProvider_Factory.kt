/*
 * Builds RealCardSurchargeSettingsProvider for Dagger. The factory holds one Provider per
 * constructor argument. On each get call it resolves them all and passes them to newInstance, so
 * every call makes a new object unless the graph scopes it.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.catalog.CatalogService
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext
import unnamed.AuthenticationSource as LoginStatus

internal class RealCardSurchargeSettingsProvider_Factory private constructor(
  private val loginStatusProvider: Provider<LoginStatus>,
  private val catalogService: Provider<CatalogService>,
  private val ioContext: Provider<CoroutineContext>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
) : Factory<RealCardSurchargeSettingsProvider> {
  /**
   * Resolves the four providers in constructor order. That order must match the
   * RealCardSurchargeSettingsProvider constructor.
   */
  public override fun `get`(): RealCardSurchargeSettingsProvider =
      newInstance(loginStatusProvider.`get`(), catalogService.`get`(), ioContext.`get`(),
      analytics.`get`())

  public companion object {
    // Wraps the providers without resolving them, so no dependency is created until get runs.
    @JvmStatic
    public fun create(
      loginStatusProvider: Provider<LoginStatus>,
      catalogService: Provider<CatalogService>,
      ioContext: Provider<CoroutineContext>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
    ): RealCardSurchargeSettingsProvider_Factory =
        RealCardSurchargeSettingsProvider_Factory(loginStatusProvider, catalogService, ioContext,
        analytics)

    @JvmStatic
    public fun newInstance(
      loginStatusProvider: LoginStatus,
      catalogService: CatalogService,
      ioContext: CoroutineContext,
      analytics: MobilePaymentsSdkAnalytics,
    ): RealCardSurchargeSettingsProvider = RealCardSurchargeSettingsProvider(loginStatusProvider,
        catalogService, ioContext, analytics)
  }
}
