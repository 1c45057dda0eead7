/*
 * Supplies the security compliance version string by reading one feature flag entry through the
 * injected client.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.featureflags.RealFeatureFlagsClient
import javax.inject.Inject
import unnamed.BackoffPolicy2
import unnamed.Clock2
import unnamed.ConfigEntry

class RealSecurityComplianceVersionProvider
@Inject
constructor(private val featureFlagsClient: Clock2) : SecurityComplianceVersionProvider {

    object SecurityComplianceVersionFlag : ConfigEntry(
        "mpsdk-security-compliance-version",
        BackoffPolicy2(),
        "MPOC1.0",
        24
    )

    // On every read the client is cast to RealFeatureFlagsClient and the current value of the
    // flag's flow is taken as a String, so the result follows the flag's latest value.
    override val securityComplianceVersion: String
        get() = (featureFlagsClient as RealFeatureFlagsClient).flowFor(SecurityComplianceVersionFlag).value as String
}
