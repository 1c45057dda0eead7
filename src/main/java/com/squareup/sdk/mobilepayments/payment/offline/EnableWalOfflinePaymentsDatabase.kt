/*
 * Declares the feature flag keyed enable-wal-offlinepaymentsdatabase, with a stated reason why the
 * database driver setup reads it before AppScope exists.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import unnamed.DefaultFlagValueProvider
import unnamed.FeatureFlag4
import unnamed.FlagWithReasons

@Suppress("ktlint:disabled")
public object EnableWalOfflinePaymentsDatabase : FeatureFlag4(
    "enable-wal-offlinepaymentsdatabase",
    DefaultFlagValueProvider.INSTANCE,
    false, null, 24,
), FlagWithReasons {
  val reasonsForAccessBeforeAppScope: String =
    "Database driver is configured at instantiation time before AppScope is entered."
}
