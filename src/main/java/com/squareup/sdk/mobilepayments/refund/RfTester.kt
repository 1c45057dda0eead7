/*
 * Declares one method taking an Android context, an amount, currency, payment id, brand and
 * lastFour.
 */
package com.squareup.sdk.mobilepayments.refund

import android.content.Context

interface RfTester {
  fun doR(
    context: Context,
    amount: Long,
    currency: String,
    paymentId: String,
    brand: String,
    lastFour: String,
  )
}
