/*
 * Transaction body that clears the stored flags for each logged-in token present and then inserts
 * the new flags, so both steps commit or roll back together.
 */
package com.squareup.featureflags.database

import unnamed.FeatureFlagVariation
import unnamed.LoggedInTokensTarget
import app.cash.sqldelight.TransactionWithoutReturn as Transaction

internal class RemoveDuplicatedLoggedInFlagsBlock(
  private val persistence: SqlFeatureFlagsPersistence,
  private val loggedInTarget: LoggedInTokensTarget,
  private val flags: List<FeatureFlagVariation>
) : (Transaction) -> Unit {
  override fun invoke(transaction: Transaction) {
    // Drop whatever is stored for each logged-in token before writing the new flags.
    loggedInTarget.merchantToken?.let {
      // A null token is skipped, so only the targets whose tokens are set get cleared.
      persistence.queries.deleteFlagsByTarget(PersistedFlagTarget.MerchantToken, it)
    }
    loggedInTarget.unitToken?.let {
      persistence.queries.deleteFlagsByTarget(PersistedFlagTarget.UnitToken, it)
    }
    loggedInTarget.personToken?.let {
      persistence.queries.deleteFlagsByTarget(PersistedFlagTarget.PersonToken, it)
    }

    // Inserting after the deletes keeps the new flags from being removed by them.
    persistence.insertFlags(flags)
  }
}
