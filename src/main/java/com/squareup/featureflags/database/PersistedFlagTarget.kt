package com.squareup.featureflags.database

/**
 * Whose flag a feature_flags row holds (its flagTarget column, stored by name). Written from its
 * callers: SqlFeatureFlagsPersistence and the loggedInFlags query.
 */
enum class PersistedFlagTarget {
  Device,
  MerchantToken,
  UnitToken,
  PersonToken,
  CompositeLoggedInToken
}
