/*
 * Value holder for SDK version, environment and compliance version, where equality compares all
 * three.
 */
package com.squareup.sdk.mobilepayments.settings

data class SdkSettings(
  val sdkVersion: String,
  val sdkEnvironment: Environment,
  val securityComplianceVersion: String
)
