package com.squareup.sdk.mobilepayments.settings

/**
 * The security compliance version the settings report. Written from its callers
 * (RealSettingsManager reads it; RealSecurityComplianceVersionProvider implements it).
 */
interface SecurityComplianceVersionProvider {
  val securityComplianceVersion: String
}
