package com.squareup.sdk.mobilepayments.payment.idempotency

import unnamed.FeatureFlag4
import unnamed.FeatureFlagSource
import unnamed.FlagWithReasons

/**
 * Feature flag that controls whether Write Ahead Logging is enabled for the idempotency keys
 * database.
 */
internal object EnableWalIdempotencyKeysDatabase : FeatureFlag4(
  key = "enable-wal-idempotencykeysdatabase",
  source = FeatureFlagSource.DEFAULT,
  defaultValue = false),
  FlagWithReasons {
  /**
   * The flag is read in onConfigure when the database is configured, which can happen before
   * AppScope is entered.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "Database driver is configured at instantiation time before AppScope is entered."
}
