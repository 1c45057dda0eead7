/*
 * Returns whether the key provisioning compatibility report says the device is compatible, and
 * logs the report text as an attestation event.
 */
package com.squareup.posencryption

import com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker
import com.squareup.owners.Team
import unnamed.AttestationEvent

private class MeetsRequirementCheck (
  private val checker: RealHieroglyphKeyProviderRequirementChecker
): Function0<Boolean> {

  operator override fun invoke(): Boolean {
    try {
      val meetsReq = (checker.provider as RealKeyProvisionCompatibilityChecker).compatibilityReport().isCompatible
      val attestationEvent =
        AttestationEvent((checker.provider as RealKeyProvisionCompatibilityChecker).compatibilityReport().toString())
      checker.settings.logEvent(attestationEvent)

      return meetsReq
    } catch (exception: java.lang.Exception) {
      // Any exception, including a failed cast of the provider, is reported and counts as not
      // meeting the requirement.
      checker.tracker.reportError(Team.PAYMENTS_SECURITY_SERVICES, exception)
      return false
    }
  }
}
