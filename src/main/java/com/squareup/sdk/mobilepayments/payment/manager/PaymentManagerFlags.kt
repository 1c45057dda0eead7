/*
 * Groups the payment manager's feature flags. ScaRequired is a singleton flag keyed
 * "mpsdk-sca-required".
 */
package com.squareup.sdk.mobilepayments.payment.manager

import unnamed.BackoffPolicy2
import unnamed.FeatureFlag4

class PaymentManagerFlags {
  object ScaRequired : FeatureFlag4("mpsdk-sca-required", BackoffPolicy2(), false, null, 24)
}
