package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrSecureSessionOfflineMode

/**
 * The lcr offline mode for the secure session feature's offline mode. Written from its callers
 * (the feature's initialise and set offline mode calls); each constant maps to the lcr one of the
 * same name.
 */
internal fun as_CrSecureSessionOfflineMode(mode: SecureSessionOfflineMode): CrSecureSessionOfflineMode =
  when (mode) {
    SecureSessionOfflineMode.SUPPORTED -> CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_SUPPORTED
    SecureSessionOfflineMode.NONE -> CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_NONE
    SecureSessionOfflineMode.UNPLANNED_OFFLINE -> CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_UNPLANNED_OFFLINE
    SecureSessionOfflineMode.PLANNED_OFFLINE -> CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_PLANNED_OFFLINE
  }
