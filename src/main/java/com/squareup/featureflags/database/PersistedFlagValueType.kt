package com.squareup.featureflags.database

/** The type of a stored flag value (flagValueType, by name). Written from SqlFeatureFlagsPersistence. */
enum class PersistedFlagValueType {
  NoValue,
  Bool,
  Int,
  String,
  Float,
  FlatJson
}
