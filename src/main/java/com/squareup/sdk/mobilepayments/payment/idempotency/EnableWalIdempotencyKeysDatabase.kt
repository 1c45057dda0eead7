package com.squareup.sdk.mobilepayments.payment.idempotency

import unnamed.DefaultFlagValueProvider
import unnamed.FeatureFlag4
import unnamed.FlagWithReasons

/**
 * Feature flag that controls whether Write Ahead Logging is enabled for the idempotency keys
 * database.
 */
internal object EnableWalIdempotencyKeysDatabase : FeatureFlag4(
  "enable-wal-idempotencykeysdatabase",
  DefaultFlagValueProvider.INSTANCE,
  false, null, 24),
  FlagWithReasons {
  /**
   * The flag is read in onConfigure when the database is configured, which can happen before
   * AppScope is entered.
   */
  val reasonsForAccessBeforeAppScope: String =
    "Database driver is configured at instantiation time before AppScope is entered."
}
