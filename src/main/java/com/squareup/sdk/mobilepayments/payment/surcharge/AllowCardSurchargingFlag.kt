/*
 * Feature flag object keyed "mpsdk-allow-card-surcharging", built on FeatureFlag4 with fixed
 * arguments.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import unnamed.BackoffPolicy2
import unnamed.FeatureFlag4

object AllowCardSurchargingFlag : FeatureFlag4(
  "mpsdk-allow-card-surcharging",
  BackoffPolicy2(),
  false,
  null,
  24
)
