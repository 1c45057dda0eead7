/*
 * Reports firmware update progress as an integer percentage in one output value.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProgress(
  val percentage: Int,
) : FirmwareUpdateFeatureOutput, java.io.Serializable
