package com.squareup.featureflags.analytics

/** The flags library's events for analytics. Written from its callers. */
interface FeatureFlagsEventListener {
  /** How a login's flags load ended. */
  enum class LoginLoadResult {
    LoadedAndPersisted,
    ClientError,
    ServerError,
  }
}
