package com.squareup.userjourney

/**
 * What changed in an active user journey, as `JourneyUpdated` reports it. Written from its callers (the
 * tracer's friction, frustration and variant updates), in the order the tracer makes them; [fieldValue] is
 * the journey field it changes, under the key the journey's logs give that field.
 */
enum class UserJourneyUpdate(val fieldValue: String) {
  FRICTION_ADDED("frictionSignals"),
  FRUSTRATION_ADDED("frustrationSignals"),
  VARIANT_SET("variant"),
  VARIANT_REMOVED("variant"),
}
