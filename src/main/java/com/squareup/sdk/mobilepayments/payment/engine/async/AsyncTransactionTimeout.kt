package com.squareup.sdk.mobilepayments.payment.engine.async

import unnamed.BackoffPolicy2
import unnamed.FeatureFlag

/**
 * Feature flag controlling the async transaction timeout.
 */
object AsyncTransactionTimeout : FeatureFlag(
    "externalpayments-async-transaction-timeout",
    BackoffPolicy2(),
    300,
    24,
)
