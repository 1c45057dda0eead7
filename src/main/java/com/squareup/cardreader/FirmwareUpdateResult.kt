/*
 * Pairs a firmware feature result with its message as one output, serializable through
 * kotlinx.serialization or Java serialization.
 */
package com.squareup.cardreader

import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult
import kotlinx.serialization.Serializable

@Serializable
data class FirmwareUpdateResult(
  val firmwareFeatureResult: FirmwareFeatureResult,
  val message: FirmwareUpdateFeatureMessage,
) : FirmwareUpdateFeatureOutput, java.io.Serializable
