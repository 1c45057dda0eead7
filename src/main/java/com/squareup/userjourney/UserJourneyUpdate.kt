package com.squareup.userjourney

/**
 * What changed in an active user journey, as `JourneyUpdated` reports it. Written from its callers (the
 * tracer's friction, frustration and variant updates), in the order the tracer makes them.
 */
enum class UserJourneyUpdate {
  FRICTION_ADDED,
  FRUSTRATION_ADDED,
  VARIANT_SET,
  VARIANT_REMOVED,
}
