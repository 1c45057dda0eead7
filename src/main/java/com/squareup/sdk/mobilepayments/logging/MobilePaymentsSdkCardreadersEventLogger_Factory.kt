/*
 * Dagger factory that builds the event logger from a provider of the analytics dependency.
 */
package com.squareup.sdk.mobilepayments.logging

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic

internal class MobilePaymentsSdkCardreadersEventLogger_Factory private constructor(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>
) : Factory<MobilePaymentsSdkCardreadersEventLogger> {
  /**
   * Resolves the provider again on every call and returns a new logger each time. Any reuse of one
   * instance depends on scoping outside this class.
   */
  public override fun `get`(): MobilePaymentsSdkCardreadersEventLogger =
      newInstance(analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<MobilePaymentsSdkAnalytics>):
        MobilePaymentsSdkCardreadersEventLogger_Factory =
        MobilePaymentsSdkCardreadersEventLogger_Factory(analytics)

    // Lets callers build the logger directly from an analytics value without going through a
    // provider.
    @JvmStatic
    public fun newInstance(analytics: MobilePaymentsSdkAnalytics):
        MobilePaymentsSdkCardreadersEventLogger = MobilePaymentsSdkCardreadersEventLogger(analytics)
  }
}
