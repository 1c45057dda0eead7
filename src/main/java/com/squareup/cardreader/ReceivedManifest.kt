/*
 * Carries manifest bytes, whether the update is required, and an integer result code.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class ReceivedManifest(
  val manifest: List<Byte>,
  val requiredUpdate: Boolean,
  val resultCode: Int,
) : FirmwareUpdateFeatureOutput, java.io.Serializable
