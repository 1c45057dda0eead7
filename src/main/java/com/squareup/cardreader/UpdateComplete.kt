/*
 * Signals the end of a firmware update with an integer result code.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class UpdateComplete(
  val resultCode: Int,
) : FirmwareUpdateFeatureOutput, java.io.Serializable
