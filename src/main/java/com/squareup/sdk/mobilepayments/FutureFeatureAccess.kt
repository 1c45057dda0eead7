/*
 * Context-based entry points with no side effects. getFlags yields an empty map and
 * cardSurchargeSettingsProvider yields null, so callers must cope with absent flags and a null
 * provider.
 */
package com.squareup.sdk.mobilepayments

import android.content.Context

import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.Money

/**
 * Feature entry points; in this build every operation is a no-op.
 */
object FutureFeatureAccess {
  fun ras(context: Context) {
  }

  fun getFlags(context: Context): Map<String, String> = emptyMap()

  /**
   * Both trailing strings are optional, so callers may pass only the first string.
   */
  fun vr(context: Context, a: String, c: String = "", cPN: String = "") {
  }

  fun doR(context: Context, amount: Money, paymentId: String, brand: Card.Brand?, last4: String) {
  }

  fun cleanOfflineDb(context: Context) {
  }

  fun cleanKeysDb(context: Context) {
  }

  fun fillOfflineDb(context: Context) {
  }

  fun fillKeysDb(context: Context) {
  }

  fun cardSurchargeSettingsProvider(context: Context): Any? = null
}
