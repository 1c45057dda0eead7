/*
 * Builds a new RealClockSkewDetector on each get call from three stored providers. create stores
 * the providers, get resolves all three and hands them to newInstance, and newInstance can also be
 * called directly with values that are already resolved.
 */
package com.squareup.sdk.mobilepayments.authorization

import android.app.Application
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic

/**
 * Factory implementation for [RealClockSkewDetector].
 */
class RealClockSkewDetector_Factory private constructor(
  private val loggedInStatus: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
  private val context: Provider<Application>,
  private val dateTimeFormat: Provider<DateTimeFormat>
) : Factory<RealClockSkewDetector> {
  /**
   * The providers are resolved in constructor order: logged-in status, then application, then
   * date-time format, with one get call each per detector.
   */
  override fun get(): RealClockSkewDetector {
    return newInstance(loggedInStatus.get(), context.get(), dateTimeFormat.get())
  }

  companion object {
    @JvmStatic
    fun create(
      loggedInStatus: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
      context: Provider<Application>,
      dateTimeFormat: Provider<DateTimeFormat>
    ): RealClockSkewDetector_Factory {
      return RealClockSkewDetector_Factory(loggedInStatus, context, dateTimeFormat)
    }

    @JvmStatic
    fun newInstance(
      loggedInStatus: MobilePaymentsSdkLoggedInStatusProvider,
      context: Application,
      dateTimeFormat: DateTimeFormat
    ): RealClockSkewDetector {
      return RealClockSkewDetector(loggedInStatus, context, dateTimeFormat)
    }
  }
}
