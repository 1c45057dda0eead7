package com.squareup.posencryption

import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest

/**
 * The ECR key compatibility report (KeyCompatibilityReporter keeps it in a file): the status, the key
 * store's security level, the RSA key size it takes (-1 when it gave none) and the tests it passed in
 * each group. Written from its callers (RealHieroglyphKeyProvider puts it in the refresh request's
 * EcrCompatibilityReport).
 */
data class KeyReport(
  val compatibilityStatus: String?,
  val securityLevel: Int,
  val keySize: Int,
  val supportedPaddings: List<CompatibilityTest>,
  val supportedDigests: List<CompatibilityTest>,
  val supportedBlockModes: List<CompatibilityTest>,
) {
  /** The build fingerprint of the device the report was made on (KeyCompatibilityReporter drops a report made on another). */
  var fingerprint: String? = null

  /** The security patch of the device the report was made on, checked as [fingerprint]. */
  var securityPatch: String? = null

  /** Whether the key store passed every test run (RealKeyProvisionCompatibilityChecker sets the status). */
  val isCompatible: Boolean
    get() = compatibilityStatus == COMPATIBLE

  companion object {
    /** The status of a report with no failed test, as HieroglyphKeyProviderTest gives it. */
    const val COMPATIBLE = "COMPATIBLE"

    /** The status of a report with a failed test. */
    const val INCOMPATIBLE = "INCOMPATIBLE"
  }
}
