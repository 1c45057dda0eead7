package com.squareup.nfcutils

/**
 * The phone's NFC adapter state, as the system's adapter state broadcast gives it
 * (NfcAdapter.STATE_OFF, STATE_TURNING_ON, STATE_ON, STATE_TURNING_OFF). Written from its callers
 * (SystemEventReceiver and the ECR connector's NFC filters).
 */
enum class NfcState {
  Off,
  TurningOn,
  On,
  TurningOff,
}
