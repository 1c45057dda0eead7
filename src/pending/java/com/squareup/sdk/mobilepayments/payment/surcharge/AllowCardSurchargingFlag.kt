package com.squareup.sdk.mobilepayments.payment.surcharge

import unnamed.DefaultFlagProvider
import unnamed.FeatureFlag

/**
 * Off by default; the key string names this flag to the provider.
 */
object AllowCardSurchargingFlag : FeatureFlag<Boolean>(
  key = "mpsdk-allow-card-surcharging",
  valueProvider = DefaultFlagProvider(),
  defaultValue = false
)
