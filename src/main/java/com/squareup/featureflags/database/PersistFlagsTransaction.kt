package com.squareup.featureflags.database

import unnamed.FeatureFlagVariation

// Inserts the given flags inside a single database transaction.
internal fun SqlFeatureFlagsPersistence.persistFlagsTransaction(flags: List<FeatureFlagVariation>) {
  // noEnclosing = false lets this join an already open transaction.
  queries.transaction(
    noEnclosing = false,
    body = PersistFlagsBlock(
      this,
      flags
    )
  )
}
