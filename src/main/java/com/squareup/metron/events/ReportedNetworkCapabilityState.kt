package com.squareup.metron.events

/**
 * A network capability or transport as the connectivity report gives it: present, absent, or
 * unknown when there are no capabilities. Written from its caller (ConnectionStateReporter).
 */
enum class ReportedNetworkCapabilityState {
  PRESENT,
  ABSENT,
  UNKNOWN;

  companion object {
    fun create(value: Boolean?): ReportedNetworkCapabilityState = when (value) {
      true -> PRESENT
      false -> ABSENT
      null -> UNKNOWN
    }
  }
}
