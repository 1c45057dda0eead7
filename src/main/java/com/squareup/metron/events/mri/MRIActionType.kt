package com.squareup.metron.events.mri

/**
 * What an MRI (play integrity) event reports (MriAction, RealMRIScope's Metron events). Written from its
 * callers, with the constants they name, in the order the tree first lists them.
 */
enum class MRIActionType {
  PLAY_INTEGRITY_TOKEN_FAILED,
  PLAY_INTEGRITY_TOKEN_GENERATED,
  VALIDATE_CONTEXT,
  SIGNING_TIMEOUT,
  SIGNING_ERROR,
}
