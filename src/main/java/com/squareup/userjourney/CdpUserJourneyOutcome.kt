package com.squareup.userjourney

/**
 * How a user journey ended, as the CDP journey events report it (by the constant's name). Written
 * from its caller (CdpUserJourneyHandler), with the outcomes it maps.
 */
enum class CdpUserJourneyOutcome {
  FAILED,
  PROCESS_CRASHED,
  PROCESS_KILLED,
  SUCCEEDED,
  USER_CANCELED,
  TERMINATED,
}
