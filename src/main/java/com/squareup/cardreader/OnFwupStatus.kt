/*
 * Reports, as a firmware update output, whether a firmware update is pending.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public data class OnFwupStatus(
  public val pendingFwup: Boolean,
) : FirmwareUpdateFeatureOutput, java.io.Serializable
