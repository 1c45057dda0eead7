package com.squareup.sdk.mobilepayments.payment.manager

import unnamed.BackoffPolicy
import unnamed.FeatureFlag

class PaymentManagerFlags {
  /**
   * Declared as an object, so the flag and its key exist as one shared instance.
   */
  object ScaRequired : FeatureFlag("mpsdk-sca-required", BackoffPolicy(), false)
}
