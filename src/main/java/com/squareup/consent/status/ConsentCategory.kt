package com.squareup.consent.status

/**
 * The kinds of use a user's consent covers. Written from its callers (the crash reporter's scope
 * setup and the Datadog consent plugin ask [unnamed.ConsentStatus] about these).
 */
enum class ConsentCategory {
  STRICTLY_NECESSARY,
  PERFORMANCE_AND_ANALYTICS,
}
