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
)
