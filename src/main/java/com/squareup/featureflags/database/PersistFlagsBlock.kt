/*
 * Wraps a single insertFlags call on the given persistence as a SQLDelight transaction body and
 * ignores the transaction argument.
 */
package com.squareup.featureflags.database

import unnamed.FeatureFlagVariation
import app.cash.sqldelight.TransactionWithoutReturn as Transaction

internal class PersistFlagsBlock(
  private val persistence: SqlFeatureFlagsPersistence,
  private val flags: List<FeatureFlagVariation>
) : (Transaction) -> Unit {
  override fun invoke(transaction: Transaction) {
    persistence.insertFlags(flags)
  }
}
