/*
 * Dagger factory for RealOfflineStorage that holds one provider per constructor argument. get
 * resolves all seven providers and passes the values to newInstance, which calls the constructor
 * directly. Nothing is cached, so each get yields a new storage instance. The parameter order in
 * the private constructor, create and newInstance must match the RealOfflineStorage constructor.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.DatabaseDispatchers

internal class RealOfflineStorage_Factory private constructor(
  private val database: Provider<OfflinePaymentsDatabase>,
  private val squareVersion: Provider<String>,
  private val mobilePaymentsSdkVersion: Provider<Int>,
  private val authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
  private val databaseDispatchers: Provider<DatabaseDispatchers>,
  private val dateTimeFormat: Provider<DateTimeFormat>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
) : Factory<RealOfflineStorage> {
  /**
   * Every provider is invoked on every get call, in constructor order, so any provider that builds
   * objects does so each time.
   */
  public override fun `get`(): RealOfflineStorage = newInstance(
      database.`get`(),
      squareVersion.`get`(),
      mobilePaymentsSdkVersion.`get`(),
      authHolder.`get`(),
      databaseDispatchers.`get`(),
      dateTimeFormat.`get`(), analytics.`get`()
  )

  public companion object {
    // Only stores the providers; none of them is invoked until get runs.
    @JvmStatic
    public fun create(
      database: Provider<OfflinePaymentsDatabase>,
      squareVersion: Provider<String>,
      mobilePaymentsSdkVersion: Provider<Int>,
      authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
      databaseDispatchers: Provider<DatabaseDispatchers>,
      dateTimeFormat: Provider<DateTimeFormat>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
    ): RealOfflineStorage_Factory {
      return RealOfflineStorage_Factory(database, squareVersion, mobilePaymentsSdkVersion, authHolder, databaseDispatchers, dateTimeFormat, analytics)
    }

    // Can be called directly with concrete values, skipping the providers entirely.
    @JvmStatic
    public fun newInstance(
      database: OfflinePaymentsDatabase,
      squareVersion: String,
      mobilePaymentsSdkVersion: Int,
      authHolder: MobilePaymentsSdkLoggedInStatusProvider,
      databaseDispatchers: DatabaseDispatchers,
      dateTimeFormat: DateTimeFormat,
      analytics: MobilePaymentsSdkAnalytics,
    ): RealOfflineStorage = RealOfflineStorage(database, squareVersion, mobilePaymentsSdkVersion, authHolder, databaseDispatchers, dateTimeFormat, analytics)
  }
}
