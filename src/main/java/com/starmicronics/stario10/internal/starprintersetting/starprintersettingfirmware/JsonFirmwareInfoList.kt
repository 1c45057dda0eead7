/*
 * Serializable wrapper whose firmwareInfo list is the top-level JSON field.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import kotlinx.serialization.Serializable

@Serializable
internal data class JsonFirmwareInfoList(
  val firmwareInfo: List<FirmwareInfo>
)
