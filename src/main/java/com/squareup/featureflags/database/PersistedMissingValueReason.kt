package com.squareup.featureflags.database

/** Why a stored flag has no value (missingValueReason, by name). Written from SqlFeatureFlagsPersistence. */
enum class PersistedMissingValueReason {
  Misconfiguration,
  NotInProject,
  ServiceError
}
