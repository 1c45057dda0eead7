package unnamed

import com.squareup.posencryption.KeyReport

/**
 * Checks the device key store against what ECR keys need and reports what it found. Written from its
 * caller (RealHieroglyphKeyProvider, which sizes its wrapping key by the report and sends it with each
 * key refresh).
 */
interface CompatibilityChecker {
  fun checkCompatibility(): KeyReport
}
