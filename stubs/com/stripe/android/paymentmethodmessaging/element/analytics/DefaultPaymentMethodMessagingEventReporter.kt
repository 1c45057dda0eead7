// Stand-in for Stripe Android 21.x's payment method messaging analytics (not served: stripe-android stops at 20.47.3).
package com.stripe.android.paymentmethodmessaging.element.analytics

import com.stripe.android.core.networking.AnalyticsRequestExecutor
import com.stripe.android.core.networking.AnalyticsRequestFactory
import com.stripe.android.core.utils.DurationProvider
import kotlin.coroutines.CoroutineContext

class DefaultPaymentMethodMessagingEventReporter(
  val analyticsRequestExecutor: AnalyticsRequestExecutor,
  val analyticsRequestFactory: AnalyticsRequestFactory,
  val durationProvider: DurationProvider,
  val workContext: CoroutineContext,
)
