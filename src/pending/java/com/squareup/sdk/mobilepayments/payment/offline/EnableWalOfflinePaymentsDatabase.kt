package com.squareup.sdk.mobilepayments.payment.offline

import unnamed.FeatureFlag
import unnamed.FlagType
import unnamed.FlagWithReasons

/**
 * Defaults to false. The reason string explains why it is read before AppScope exists.
 */
@Suppress("ktlint:disabled")
public object EnableWalOfflinePaymentsDatabase : FeatureFlag(
    "enable-wal-offlinepaymentsdatabase",
    FlagType.DEFAULT,
    false,
), FlagWithReasons {
  val reasonsForAccessBeforeAppScope: String =
    "Database driver is configured at instantiation time before AppScope is entered."
}
