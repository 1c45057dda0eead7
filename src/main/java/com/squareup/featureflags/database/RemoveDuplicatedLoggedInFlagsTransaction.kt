/*
 * Runs RemoveDuplicatedLoggedInFlagsBlock in a transaction, and noEnclosing = false lets it join a
 * transaction already open on these queries.
 */
package com.squareup.featureflags.database

import unnamed.FeatureFlagVariation
import unnamed.LoggedInTokensTarget

internal fun SqlFeatureFlagsPersistence.persistRemovingDuplicatedLoggedInFlags(
  loggedInTarget: LoggedInTokensTarget,
  flags: List<FeatureFlagVariation>
) {
  queries.transaction(
    noEnclosing = false,
    body = RemoveDuplicatedLoggedInFlagsBlock(
      this,
      loggedInTarget,
      flags
    )
  )
}
